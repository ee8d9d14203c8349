// Stand-in for OkServer's OkDownload (com.lzy.okserver): keeps the download tasks by tag, the
// folder the files go to and the pool that runs them.
package com.lzy.okserver;

import android.os.Environment;

import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.download.DownloadThreadPool;
import com.lzy.okserver.task.XExecutor;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class OkDownload {

    private static volatile OkDownload instance;

    private final ConcurrentHashMap<String, DownloadTask> taskMap = new ConcurrentHashMap<>();
    private final DownloadThreadPool threadPool = new DownloadThreadPool();
    private String folder;

    private OkDownload() {
        folder = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "download" + File.separator;
    }

    public static OkDownload getInstance() {
        if (instance == null) {
            synchronized (OkDownload.class) {
                if (instance == null) {
                    instance = new OkDownload();
                }
            }
        }
        return instance;
    }

    /** The task already kept under this tag, or a new one for the request (kept once saved). */
    public static DownloadTask request(String tag, Request<java.io.File, ? extends Request> request) {
        DownloadTask task = getInstance().taskMap.get(tag);
        // Unlike OkServer, whose request() puts a new task into the task map at once, this stub
        // returns the new task without keeping it, so a second call with the same tag before
        // anything stores the task builds another one.
        if (task == null) {
            task = new DownloadTask(tag, request);
        }
        return task;
    }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public String getFolder() {
        return folder;
    }

    public DownloadThreadPool getThreadPool() {
        return threadPool;
    }

    public ConcurrentHashMap<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    public void addOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.getExecutor().addOnAllTaskEndListener(listener);
    }

    public void removeOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.getExecutor().removeOnAllTaskEndListener(listener);
    }
}
