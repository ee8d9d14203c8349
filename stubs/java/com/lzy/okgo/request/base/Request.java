// Stand-in for OkGo 3's request base (com.lzy.okgo.request.base): url, tag and parameters of one
// call; execute runs it on OkHttp's threads and reports to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Progress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            List<String> values = params.get(key);
            if (values == null) {
                values = new ArrayList<>();
                params.put(key, values);
            }
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, float value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, char value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public Map<String, List<String>> getParams() {
        return params;
    }

    /** Builds the body the call sends, or null for a call without one. */
    protected abstract RequestBody generateRequestBody();

    /** Builds the OkHttp request from the url, the parameters and the body. */
    public abstract okhttp3.Request generateRequest(RequestBody body);

    public Call getRawCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(generateRequestBody()));
    }

    public void execute(final AbsCallback<T> callback) {
        final Handler main = OkGo.getInstance().getDelivery();
        callback.onStart();
        RequestBody body = generateRequestBody();
        if (body != null) {
            body = new ProgressRequestBody(body, new ProgressRequestBody.Listener() {
                @Override
                public void onProgress(final Progress progress) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.uploadProgress(progress);
                        }
                    });
                }
            });
        }
        final Call call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest(body));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(main, c, callback, 0, e);
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                int code = response.code();
                // This stub sends every non-2xx code to onError without calling convertResponse,
                // whereas OkGo 3 reports only 404 and codes from 500 up as network errors and
                // converts the body of the other codes.
                if (!response.isSuccessful()) {
                    String text = null;
                    try {
                        text = response.body() == null ? null : response.body().string();
                    } catch (IOException ignored) {
                    } finally {
                        response.close();
                    }
                    deliverError(main, c, callback, code,
                            new IOException("HTTP " + code + " " + response.message() + (text == null ? "" : ": " + text)));
                    return;
                }
                final T converted;
                try {
                    converted = callback.convertResponse(response);
                } catch (Throwable t) {
                    deliverError(main, c, callback, code, t);
                    return;
                }
                final com.lzy.okgo.model.Response<T> result = new com.lzy.okgo.model.Response<>(converted, code, null);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (c.isCanceled()) return;
                        try {
                            callback.onSuccess(result);
                        } finally {
                            callback.onFinish();
                        }
                    }
                });
            }
        });
    }

    private void deliverError(Handler main, final Call call, final AbsCallback<T> callback, int code, Throwable t) {
        final com.lzy.okgo.model.Response<T> result = new com.lzy.okgo.model.Response<>(null, code, t);
        main.post(new Runnable() {
            @Override
            public void run() {
                // A cancelled call (cancelTag, usually from onDestroy) reports nothing any more.
                if (call.isCanceled()) return;
                try {
                    callback.onError(result);
                } finally {
                    callback.onFinish();
                }
            }
        });
    }
}
