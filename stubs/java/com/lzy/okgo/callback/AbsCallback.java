// Stand-in for OkGo 3's callback base (com.lzy.okgo.callback): the hooks a request reports to,
// all called on the main thread.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    public void onStart() {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        if (response.getException() != null) {
            Log.w("OkGo", "request failed", response.getException());
        }
    }

    public void onFinish() {
    }

    public void uploadProgress(Progress progress) {
    }

    /** Turns the raw OkHttp response into the body handed to onSuccess. Runs off the main thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
