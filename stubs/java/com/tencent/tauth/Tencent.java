// Stand-in for the QQ open SDK (com.tencent.tauth.Tencent). There is no QQ client here, so a
// share is never sent: it is answered with onError ("QQ not available") on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    /** The error code reported when no QQ client can take the request. */
    private static final int ERROR_NOT_AVAILABLE = -6;

    private final String appId;

    private Tencent(String appId, Context context) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ not available",
                        "no QQ client can share for app " + appId));
            }
        });
    }
}
