package com.welberex.projectmanage.presenter;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * What a presenter told its view, in order, as "method" or "method:argument". Presenters answer on
 * the main thread after their request ran on the io scheduler, so take() runs the main looper
 * until the call arrives.
 */
public class ViewCalls {

    private final List<String> calls = new ArrayList<>();

    public synchronized void add(String method, Object argument) {
        calls.add(argument == null ? method : method + ":" + argument);
    }

    /** Removes the first call to method and returns its argument ("" when it had none). */
    public String take(String method) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            synchronized (this) {
                for (int i = 0; i < calls.size(); i++) {
                    String call = calls.get(i);
                    if (call.equals(method) || call.startsWith(method + ":")) {
                        calls.remove(i);
                        return call.length() == method.length() ? "" : call.substring(method.length() + 1);
                    }
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no call to " + method + "; calls: " + calls);
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public synchronized boolean contains(String method) {
        for (String call : calls) {
            if (call.equals(method) || call.startsWith(method + ":")) {
                return true;
            }
        }
        return false;
    }
}
