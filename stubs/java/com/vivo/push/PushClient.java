// Stand-in for the vivo push SDK (com.vivo.push.PushClient). There is no vivo push service here,
// so turning push on is answered with a "not supported" state on the main thread.
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushClient {

    /** The state reported when the device has no vivo push service. */
    private static final int STATE_NOT_SUPPORTED = 101;

    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void turnOnPush(final IPushActionListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStateChanged(STATE_NOT_SUPPORTED);
            }
        });
    }
}
