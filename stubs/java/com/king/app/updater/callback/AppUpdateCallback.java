// Stand-in for AppUpdater (com.king.app.updater.callback.AppUpdateCallback): download progress and
// the downloaded file.
package com.king.app.updater.callback;

import java.io.File;

public interface AppUpdateCallback {

    /**
     * progress is the number of bytes read so far, total the length of the file (-1 when the
     * server does not say); isChange is true when the whole percent changed since the last call.
     */
    void onProgress(int progress, int total, boolean isChange);

    void onFinish(File file);
}
