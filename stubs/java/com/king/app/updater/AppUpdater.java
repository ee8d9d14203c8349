// Stand-in for AppUpdater (com.king.app.updater.AppUpdater): downloads the APK at the given URL
// through OkHttp into the app's download folder and reports progress and the finished file to the
// AppUpdateCallback on the main thread. One download runs at a time; stop() cancels it.
package com.king.app.updater;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.king.app.updater.callback.AppUpdateCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AppUpdater {

    private static final String TAG = "AppUpdater";

    private static OkHttpClient client;
    /** The download in progress, shared by every AppUpdater so that any of them can stop it. */
    private static Call currentCall;

    public static class Builder {

        private String url;

        /** The URL of the APK to download. */
        public Builder serUrl(String url) {
            this.url = url;
            return this;
        }

        public AppUpdater build(Context context) {
            return new AppUpdater(context, url);
        }
    }

    private final Context context;
    private final String url;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AppUpdateCallback callback;

    private AppUpdater(Context context, String url) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.url = url;
    }

    public AppUpdater setUpdateCallback(AppUpdateCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Starts the download, unless one is already running. */
    public void start() {
        if (TextUtils.isEmpty(url)) {
            Log.w(TAG, "no download URL");
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "bad download URL: " + url, e);
            return;
        }
        final File file = new File(downloadDir(), fileName(request));
        synchronized (AppUpdater.class) {
            if (currentCall != null && !currentCall.isCanceled()) {
                Log.w(TAG, "a download is already running");
                return;
            }
            if (client == null) {
                client = new OkHttpClient();
            }
            currentCall = client.newCall(request);
            currentCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    finished(call);
                    Log.w(TAG, "download failed: " + url, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        save(response, file);
                        finished(call);
                        // The callback only gets the file here; AppUpdater itself also installs
                        // the downloaded APK by default and shows a download notification, and
                        // this stub does neither.
                        final AppUpdateCallback cb = callback;
                        if (cb != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    cb.onFinish(file);
                                }
                            });
                        }
                    } catch (IOException e) {
                        // A bad HTTP status or a broken stream ends the same way: the partial file
                        // is deleted, a line is logged, and no callback is made.
                        finished(call);
                        file.delete();
                        Log.w(TAG, "download failed: " + url, e);
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }

    /** Cancels the download in progress, whichever AppUpdater started it. */
    public void stop() {
        synchronized (AppUpdater.class) {
            if (currentCall != null) {
                currentCall.cancel();
                currentCall = null;
            }
        }
    }

    private static void finished(Call call) {
        synchronized (AppUpdater.class) {
            if (currentCall == call) {
                currentCall = null;
            }
        }
    }

    private void save(Response response, File file) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response");
        }
        final int total = (int) body.contentLength();
        byte[] buffer = new byte[8192];
        int read;
        int progress = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress += read;
                int percent = total > 0 ? (int) (progress * 100L / total) : -1;
                final boolean isChange = percent != lastPercent;
                lastPercent = percent;
                final int done = progress;
                final AppUpdateCallback cb = callback;
                // With a known length only whole-percent steps are posted, so the main thread
                // gets at most about a hundred calls.
                if (cb != null && (isChange || total <= 0)) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onProgress(done, total, isChange);
                        }
                    });
                }
            }
        }
    }

    private File downloadDir() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getCacheDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static String fileName(Request request) {
        String name = request.url().pathSegments().isEmpty() ? ""
                : request.url().pathSegments().get(request.url().pathSegments().size() - 1);
        if (TextUtils.isEmpty(name)) {
            name = "update";
        }
        return name.endsWith(".apk") ? name : name + ".apk";
    }
}
