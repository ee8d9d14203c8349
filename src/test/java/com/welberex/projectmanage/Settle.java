package com.welberex.projectmanage;

import stubserver.StubServer;

/**
 * Lets a screen settle once what a test waits for is there: screens often load twice (as they are
 * created and as they resume) or reload after an action, and a tap right after the first answer
 * would race the next one, which a user's wouldn't. Runs the app until the backend stand-in has
 * been quiet a moment (at most two seconds).
 */
public final class Settle {

    private Settle() {
    }

    public static void after(Runnable runApp) {
        for (long end = System.currentTimeMillis() + 2000; !StubServer.quiet(200) && System.currentTimeMillis() < end; ) {
            runApp.run();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        runApp.run();
    }
}
