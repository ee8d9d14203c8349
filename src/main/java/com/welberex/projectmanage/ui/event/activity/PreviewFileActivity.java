/*
 * Opens a local document named by the "filePath" intent extra and renders it inside a
 * TbsReaderView that fills the tbsView container. initEventAndData creates and attaches the reader
 * view, then initDoc splits the path, checks that the file exists and hands it to displayFile.
 * displayFile makes sure the temp folder exists, asks the reader to preOpen by file extension, and
 * only then calls openFile with a bundle holding the file and temp paths. onDestroy stops the
 * reader view.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.TbsReaderView;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.SimpleActivity;
import com.welberex.projectmanage.tool.ToastTool;

import java.io.File;

public class PreviewFileActivity extends SimpleActivity implements TbsReaderView.ReaderCallback {
    private TbsReaderView mTbsReaderView;
    private ImageView back;
    RelativeLayout mRelativeLayout;
    /**
     * Temp folder at the root of external storage, passed to the reader as "tempPath"; mkdir below
     * creates only this last level.
     */
    private String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";

    private void initDoc() {
        String filePath = getIntent().getStringExtra("filePath");
        Log.e("文件预览地址",filePath+"??");
        if (TextUtils.isEmpty(filePath)) {
            ToastTool.showImgToast(this,"找不到该文件",R.mipmap.ic_fault_login);
            return;
        }

        // Splits at the last '/', so docNme keeps the slash: "/sdcard/a/report.docx" gives first
        // "/sdcard/a" and docNme "/report.docx", which new File(first, docNme) joins back
        // together.
        int index = filePath.lastIndexOf("/");
        String docNme = filePath.substring(index, filePath.length());

        String first = filePath.substring(0, index);

        Logger.e("first:" + first + "---docNme:" + docNme + "----path:" + first + docNme);

        File file = new File(first, docNme);
        if (file.exists()) {
            Log.e("print", "本地存在");
            displayFile(file.toString(), docNme);
        } else {
            ToastTool.showImgToast(this, "找不到该文件", R.mipmap.ic_fault_login);
        }
    }

    private void displayFile(String fileDir, String filename) {
        //确保TbsReaderTemp文件夹存在

        File bsReaderTempFile = new File(tbsReaderTemp);
        if (!bsReaderTempFile.exists()) {
            Log.d("print", "准备创建/TbsReaderTemp！！");
            // A failed mkdir is only logged; the document is still opened.
            boolean mkdir = bsReaderTempFile.mkdir();
            if (!mkdir) {
                Log.d("print", "创建/TbsReaderTemp失败！！！！！");
            }
        }
        Bundle localBundle = new Bundle();
        Log.d("print", "filePath" + fileDir);
        Log.d("print", "tempPath" + tbsReaderTemp);
        localBundle.putString("filePath", fileDir);
        localBundle.putString("tempPath", tbsReaderTemp);
        // preOpen is given the extension taken from docNme; if it returns false, openFile is
        // skipped and the user sees no message.
        boolean result = mTbsReaderView.preOpen(getFileType(filename), false);
        Log.d("print", "查看文档---" + result);
        if (result) {
            mTbsReaderView.openFile(localBundle);
        }
    }

    /**
     * Returns the text after the last '.', e.g. "/archive.tar.gz" gives "gz"; returns "" when the
     * name is empty or has no dot.
     */
    private String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            Log.d("print", "paramString---->null");
            return str;
        }
        Log.d("print", "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            Log.d("print", "i <= -1");
            return str;
        }
        str = paramString.substring(i + 1);
        Log.d("print", "paramString.substring(i + 1)------>" + str);
        return str;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader created in initEventAndData.
        mTbsReaderView.onStop();
    }

    @Override
    public void initEventAndData() {
        back = (ImageView) findViewById(R.id.back);
        // Must exist before initDoc runs, because displayFile calls preOpen and openFile on it.
        mTbsReaderView = new TbsReaderView(this, this);
        mRelativeLayout = (RelativeLayout) this.findViewById(R.id.tbsView);
        mRelativeLayout.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initDoc();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void clicks() {

    }

    @Override
    public int layoutId() {
        return R.layout.layout_preview_file;
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }
}
