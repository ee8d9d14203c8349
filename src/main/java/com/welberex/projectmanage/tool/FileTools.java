/*
 * Static helpers that open viewer screens for files, videos and pictures. The first three put the
 * given URLs and names into an Intent under fixed string keys and start the matching activity. The
 * picture helper instead hands the list to PictureSelector's external preview.
 */
package com.welberex.projectmanage.tool;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreFile;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreVideo;
import com.welberex.projectmanage.ui.event.activity.PreviewFileActivity;

import java.util.ArrayList;
import java.util.List;

public class FileTools {

    public static void visisFiles(Activity activity, ArrayList<String> urlList, ArrayList<String> nameList) {
        Intent intent = new Intent();
        // The keys "fileList" and "fileName" must match what ExploreFile reads, and the two lists
        // are not checked for equal length.
        intent.putStringArrayListExtra("fileList", urlList);
        intent.putStringArrayListExtra("fileName", nameList);
        intent.setClass(activity, ExploreFile.class);
        activity.startActivity(intent);
    }

    public static void visitSingleFile(Activity activity, String url) {
        Intent intent = new Intent();
        // A single path goes under "filePath", unlike the list keys used by the other helpers.
        intent.putExtra("filePath", url);
        intent.setClass(activity, PreviewFileActivity.class);
        activity.startActivity(intent);
    }

    //播放视频
    public static void visitVideos(Activity activity, ArrayList<String> urlList, ArrayList<String> nameList) {
        Intent intent = new Intent();
        // The video list uses its own key "videoList" but shares the "fileName" key with
        // visisFiles.
        intent.putStringArrayListExtra("videoList", urlList);
        intent.putStringArrayListExtra("fileName", nameList);
        intent.setClass(activity, ExploreVideo.class);
        activity.startActivity(intent);
    }

    public static void visitPics(Activity activity, int position, List<LocalMedia> picUrls) {
        // position is the index in picUrls of the picture shown first.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_blue_style)
                .openExternalPreview(position, picUrls);
    }


}
