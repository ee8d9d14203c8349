// Stand-in for LFilePicker (com.leon.lfilepickerlibrary): collects the picker's options and starts
// LFilePickerActivity for a result.
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;

public class LFilePicker {

    private Activity activity;
    private int requestCode;
    private final Intent options = new Intent();

    public LFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public LFilePicker withTitle(String title) {
        options.putExtra(LFilePickerActivity.EXTRA_TITLE, title);
        return this;
    }

    /** The list has one plain look, whatever the style number. */
    public LFilePicker withIconStyle(int style) {
        return this;
    }

    /** Several files may be ticked, or one tap picks one. */
    public LFilePicker withMutilyMode(boolean multiMode) {
        options.putExtra(LFilePickerActivity.EXTRA_MULTI_MODE, multiMode);
        return this;
    }

    public LFilePicker withMaxNum(int maxNum) {
        options.putExtra(LFilePickerActivity.EXTRA_MAX_NUM, maxNum);
        return this;
    }

    public LFilePicker withStartPath(String path) {
        options.putExtra(LFilePickerActivity.EXTRA_START_PATH, path);
        return this;
    }

    /** Shown when confirming with nothing chosen. */
    public LFilePicker withNotFoundBooks(String message) {
        options.putExtra(LFilePickerActivity.EXTRA_NOT_FOUND, message);
        return this;
    }

    /** With false only files smaller than withFileSize are listed, with true only larger ones. */
    public LFilePicker withIsGreater(boolean isGreater) {
        options.putExtra(LFilePickerActivity.EXTRA_IS_GREATER, isGreater);
        return this;
    }

    /** In bytes. */
    public LFilePicker withFileSize(long fileSize) {
        options.putExtra(LFilePickerActivity.EXTRA_FILE_SIZE, fileSize);
        return this;
    }

    /** True chooses files, false chooses the folder shown. */
    public LFilePicker withChooseMode(boolean chooseFile) {
        options.putExtra(LFilePickerActivity.EXTRA_CHOOSE_FILE, chooseFile);
        return this;
    }

    public void start() {
        if (activity == null) throw new IllegalStateException("withActivity was not called");
        Intent intent = new Intent(options);
        intent.setClass(activity, LFilePickerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
