// Stand-in for OkServer's DownloadTask (com.lzy.okserver.download): downloads one GET request's
// response into OkDownload's folder, keeping its state in progress.
package com.lzy.okserver.download;

import android.text.TextUtils;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable, Comparable<DownloadTask> {

    private static final AtomicLong SEQUENCE = new AtomicLong();

    public final Progress progress;
    private final Request<File, ? extends Request> request;
    private long sequence;
    private volatile boolean removed;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    public DownloadTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    /** Keeps the task in OkDownload's task map under its tag. */
    public DownloadTask save() {
        // This stub keeps the task only in the in-memory map. OkServer's save also writes the
        // task's progress to its database, so the task outlives the process.
        OkDownload.getInstance().getTaskMap().put(progress.tag, this);
        return this;
    }

    /** Queues the download unless it is already waiting, running or done. */
    public void start() {
        synchronized (progress) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING
                    || progress.status == Progress.FINISH) {
                return;
            }
            progress.status = Progress.WAITING;
        }
        sequence = SEQUENCE.incrementAndGet();
        OkDownload.getInstance().getThreadPool().getExecutor().execute(this);
    }

    /** Stops the download, takes the task out of OkDownload's task map and, if asked, deletes its file. */
    public DownloadTask remove(boolean isDeleteFile) {
        removed = true;
        // Only the in-memory entry is dropped here. OkServer's remove also deletes the task's
        // database record.
        OkDownload.getInstance().getTaskMap().remove(progress.tag);
        if (isDeleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        return this;
    }

    @Override
    public int compareTo(DownloadTask other) {
        if (progress.priority != other.progress.priority) {
            return other.progress.priority > progress.priority ? 1 : -1;
        }
        return Long.compare(sequence, other.sequence);
    }

    @Override
    public void run() {
        if (removed) return;
        progress.status = Progress.LOADING;
        progress.exception = null;
        try (Response response = request.getRawCall().execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + progress.url);
            }
            File folder = new File(progress.folder);
            if (!folder.mkdirs() && !folder.isDirectory()) {
                throw new IOException("cannot create " + folder);
            }
            if (TextUtils.isEmpty(progress.fileName)) {
                progress.fileName = fileNameOf(response);
            }
            File file = new File(folder, progress.fileName);
            progress.filePath = file.getAbsolutePath();
            progress.totalSize = body.contentLength();
            progress.currentSize = 0;
            byte[] buffer = new byte[8192];
            // The file is always opened from byte zero and truncated, so a later run starts the
            // download over. OkServer instead resumes from the bytes already on disk, asking for
            // the rest with a Range header.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while (!removed && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress.currentSize += read;
                    if (progress.totalSize > 0) {
                        progress.fraction = progress.currentSize * 1f / progress.totalSize;
                    }
                }
            }
            if (removed) return;
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
        } catch (IOException e) {
            progress.exception = e;
            progress.status = Progress.ERROR;
        }
    }

    private static String fileNameOf(Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int index = disposition.indexOf("filename=");
            if (index >= 0) {
                String name = disposition.substring(index + "filename=".length()).replace("\"", "").trim();
                if (!name.isEmpty()) return name;
            }
        }
        String path = response.request().url().encodedPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        try {
            name = java.net.URLDecoder.decode(name, "UTF-8");
        } catch (Exception ignored) {
        }
        return name.isEmpty() ? String.valueOf(System.currentTimeMillis()) : name;
    }
}
