/*
 * Adapter over the download tasks held by OkDownload. updateData copies the tasks into values and
 * starts a polling loop on the main thread. refresh redraws every row, then posts itself again
 * after 500 ms while any task is waiting or loading, and stops otherwise. The registered flag
 * keeps at most one loop pending, and unRegister cancels it. A tap opens a finished file or
 * restarts a failed or unstarted task, which resumes polling. A confirmed long press removes the
 * task and its file.
 */
package com.welberex.projectmanage.ui.mine.download;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.callback.MyFileDelCallBackUtils;
import com.welberex.projectmanage.tool.FileTypeTools;
import com.welberex.projectmanage.ui.event.activity.PreviewFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的下载：OkDownload 的任务列表。下载中的行每半秒刷新一次进度；点已完成的文件即预览，
 * 点失败的任务重新下载，长按删除任务和文件。Each task carries its ApkModel as extra1.
 */
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {

    /**
     * updateData type: every task.
     */
    public static final int TYPE_ALL = 0;

    private Context context;
    private List<DownloadTask> values = new ArrayList<>();
    /**
     * Bound to the main looper so refresh, which touches the adapter, runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while a refresh run is posted or running; follow() checks it so repeated taps and
     * updates do not stack extra loops.
     */
    private boolean registered;

    private Runnable refresh = new Runnable() {
        @Override
        public void run() {
            notifyDataSetChanged();
            for (DownloadTask task : values) {
                // Example: with one task LOADING and two FINISH it posts again in 500 ms; once
                // none is waiting or loading, the loop ends after this last redraw.
                if (task.progress.status == Progress.WAITING || task.progress.status == Progress.LOADING) {
                    handler.postDelayed(this, 500);
                    return;
                }
            }
            registered = false;
        }
    };

    public DownloadAdapter(Context context) {
        this.context = context;
    }

    /**
     * Reads the tasks again and follows their progress until all have ended.
     */
    public void updateData(int type) {
        values.clear();
        // Any type other than TYPE_ALL leaves the list empty.
        if (type == TYPE_ALL) {
            values.addAll(OkDownload.getInstance().getTaskMap().values());
        }
        notifyDataSetChanged();
        // Polling starts even when no task is active; refresh then redraws once and clears
        // registered.
        follow();
    }

    /**
     * Stops following the tasks' progress (the screen is going away).
     */
    public void unRegister() {
        // Dropping the pending callback and the flag together lets a later updateData or retry
        // start polling again.
        handler.removeCallbacks(refresh);
        registered = false;
    }

    private void follow() {
        if (!registered) {
            registered = true;
            handler.post(refresh);
        }
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dowload_file, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final DownloadTask task = values.get(position);
        final Progress progress = task.progress;
        ApkModel model = (ApkModel) progress.extra1;
        // Falls back to the task tag when the task carries no ApkModel or the model has no name.
        String name = model != null && model.name != null ? model.name : progress.tag;
        holder.tv_title.setText(name);
        // The icon is picked from the saved file name when known, otherwise from the shown name.
        holder.iv_icon.setImageResource(FileTypeTools.getFileType(progress.fileName != null ? progress.fileName : name));
        holder.tv_content.setText(statusText(progress));
        // A total of zero or less means the size is not known yet, so only the downloaded amount
        // is shown instead of a pair such as 3 MB/10 MB.
        if (progress.totalSize > 0) {
            holder.tv_size.setText(Formatter.formatFileSize(context, progress.currentSize) + "/"
                    + Formatter.formatFileSize(context, progress.totalSize));
        } else {
            holder.tv_size.setText(Formatter.formatFileSize(context, progress.currentSize));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is checked when tapped; waiting, loading and any other state fall
                // through and do nothing.
                if (progress.status == Progress.FINISH) {
                    Intent intent = new Intent(context, PreviewFileActivity.class);
                    intent.putExtra("filePath", progress.filePath);
                    context.startActivity(intent);
                } else if (progress.status == Progress.ERROR || progress.status == Progress.NONE) {
                    task.start();
                    // Restarting needs polling back on, as the loop may already have stopped.
                    follow();
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(context).setMessage("确定删除该文件吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                remove(task);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                return true;
            }
        });
    }

    private void remove(DownloadTask task) {
        // Removes the task from OkDownload first, passing false, and then deletes its file here
        // when a path is known.
        task.remove(false);
        if (task.progress.filePath != null) {
            new File(task.progress.filePath).delete();
        }
        values.remove(task);
        notifyDataSetChanged();
        // Tells whatever listens through MyFileDelCallBackUtils that a file is gone.
        MyFileDelCallBackUtils.callUpdate();
    }

    private String statusText(Progress progress) {
        switch (progress.status) {
            case Progress.WAITING:
                return "等待中";
            case Progress.LOADING:
                // fraction is a share of one, so 0.427 shows as 下载中 42%; the int cast drops the
                // rest and never rounds up.
                return "下载中 " + (int) (progress.fraction * 100) + "%";
            case Progress.FINISH:
                return "已完成";
            case Progress.ERROR:
                return "下载失败，点击重试";
            default:
                return "未开始";
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_title;
        TextView tv_content;
        TextView tv_size;

        ViewHolder(View view) {
            super(view);
            iv_icon = view.findViewById(R.id.iv_file_icon);
            tv_title = view.findViewById(R.id.tv_file_title);
            tv_content = view.findViewById(R.id.tv_file_content);
            tv_size = view.findViewById(R.id.tv_file_size);
            // The row layout has a date and a checkbox this list does not use, so both are hidden.
            view.findViewById(R.id.tv_file_date).setVisibility(View.GONE);
            view.findViewById(R.id.cb_res).setVisibility(View.GONE);
        }
    }
}
