// Stand-in for the TBS X5 SDK's QbSdk (com.tencent.smtt.sdk). The X5 browser engine is downloaded by
// the real SDK onto a device and can't be had here, so initialisation reports the core ready and the
// X5 view not loaded (onViewInitFinished(false)): the platform's own WebView and the TbsReaderView
// stand-in are used instead.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
