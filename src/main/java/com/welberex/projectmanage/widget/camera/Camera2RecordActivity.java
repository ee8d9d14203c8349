/*
 * Records one video clip with the legacy Camera API and MediaRecorder on a full-screen preview
 * built in code. The camera is opened and previewed in surfaceCreated and released in
 * surfaceDestroyed. The first tap starts recording, and a main-thread tick updates the progress
 * bar every 100 ms until the maximum length stops the recording. A tap after the minimum length
 * stops it earlier. stopRecord always finishes the activity: on success it returns the file path,
 * and on failure it deletes the file and returns RESULT_CANCELED. Leaving while recording goes
 * through the same stop path from onPause.
 */
package com.welberex.projectmanage.widget.camera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welberex.projectmanage.R;

import java.io.File;

/**
 * 录像界面：点一下开始，再点一下停止（不足 Camera2Config.RECORD_MIN_TIME 秒不停，满 RECORD_MAX_TIME 秒自动停）。
 * 录好后以结果码 22222 返回，视频文件路径在 "three" 里；没有相机或录不了时以 RESULT_CANCELED 返回。
 */
public class Camera2RecordActivity extends Activity implements SurfaceHolder.Callback {

    /**
     * Result code callers compare against to detect a finished recording.
     */
    public static final int RESULT_RECORDED = 22222;

    private SurfaceView surfaceView;
    private ProgressBar progressBar;
    private TextView tvRecord;
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private String videoPath;
    /**
     * True from a successful start until stopRecord; both the tick and the tap handler branch on
     * it.
     */
    private boolean recording;
    private long startTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Progress is in milliseconds, matching a bar maximum of RECORD_MAX_TIME * 1000. With 10s, the
     * maximum is 10000 and 2.5s shows 2500.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick that was already queued when recording ended does nothing.
            if (!recording) {
                return;
            }
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            progressBar.setProgress((int) elapsed);
            // At or past the maximum the tick stops recording instead of reposting itself.
            if (elapsed >= Camera2Config.RECORD_MAX_TIME * 1000L) {
                stopRecord();
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);

        surfaceView = new SurfaceView(this);
        FrameLayout.LayoutParams previewParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.addView(surfaceView, previewParams);
        surfaceView.getHolder().addCallback(this);

        LinearLayout bottom = new LinearLayout(this);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // Maximum in milliseconds, so the tick can pass elapsed time directly.
        progressBar.setMax(Camera2Config.RECORD_MAX_TIME * 1000);
        progressBar.getProgressDrawable().setColorFilter(getResources().getColor(Camera2Config.RECORD_PROGRESS_VIEW_COLOR),
                android.graphics.PorterDuff.Mode.SRC_IN);
        bottom.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvRecord = new TextView(this);
        tvRecord.setTextColor(0xFFFFFFFF);
        tvRecord.setTextSize(18);
        tvRecord.setPadding(40, 40, 40, 40);
        tvRecord.setText(R.string.tools_record_start);
        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!recording) {
                    startRecord();
                } else if (SystemClock.elapsedRealtime() - startTime < Camera2Config.RECORD_MIN_TIME * 1000L) {
                    Toast.makeText(Camera2RecordActivity.this, R.string.tools_record_too_short, Toast.LENGTH_SHORT).show();
                } else {
                    stopRecord();
                }
            }
        });
        bottom.addView(tvRecord);
        root.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open returns null when there is no back-facing camera and throws when the
            // camera cannot be opened; both cases end the activity with RESULT_CANCELED.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            // Rotates the preview 90 degrees for portrait, matching the orientation hint given to
            // the recorder.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
        // Caps the preview height at PREVIEW_MAX_HEIGHT pixels, based on the height the view has
        // at this point.
        if (surfaceView.getHeight() > Camera2Config.PREVIEW_MAX_HEIGHT) {
            lp.height = Camera2Config.PREVIEW_MAX_HEIGHT;
            surfaceView.setLayoutParams(lp);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The recorder is released first because releaseRecorder locks the camera again before the
        // camera itself is released.
        releaseRecorder();
        releaseCamera();
    }

    private void startRecord() {
        if (camera == null) {
            return;
        }
        File dir = new File(Camera2Config.PATH_SAVE_VIDEO);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name is built from the current time in milliseconds.
        videoPath = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            // MediaRecorder can use the camera only after unlock. The setters must follow this
            // order: sources, then profile, then output and preview, then prepare and start.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            mediaRecorder.setOutputFile(videoPath);
            mediaRecorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            mediaRecorder.setOrientationHint(90);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Releasing relocks the camera. The activity then ends cancelled, without a file path.
            releaseRecorder();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        recording = true;
        // Taken after start succeeds; the minimum-length check and the progress bar both measure
        // from here.
        startTime = SystemClock.elapsedRealtime();
        tvRecord.setText(R.string.tools_record_stop);
        handler.post(tick);
    }

    private void stopRecord() {
        // The flag is cleared and the tick removed first, so a pending tick cannot call stopRecord
        // a second time.
        recording = false;
        handler.removeCallbacks(tick);
        boolean ok = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded. That
            // case counts as failure and the partial file is deleted.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        releaseRecorder();
        if (ok) {
            Intent intent = new Intent();
            // The caller reads the video path from the "three" extra.
            intent.putExtra("three", videoPath);
            setResult(RESULT_RECORDED, intent);
        } else {
            new File(videoPath).delete();
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            // reset before release, then lock to give the camera back to this activity for preview
            // and release.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            if (camera != null) {
                camera.lock();
            }
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The preview is stopped before the camera is released.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pause during recording saves what has been recorded, even if it is shorter than the
        // minimum, and finishes.
        if (recording) {
            stopRecord();
        }
    }
}
