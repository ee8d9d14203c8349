/*
 * Helpers for files in a lifeLine folder on external storage. writeSDcard opens and closes a named
 * file there, getDefaultFilePath gives that file's absolute path only if it exists, and
 * fileIsExists checks any path.
 */
package com.welberex.projectmanage.component;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    public static void writeSDcard(String pfileName){
        FileOutputStream outputStream  = null ;
        try {
            //判断SD卡是否存在
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                // Opening the stream creates the file or truncates it to zero bytes. If the
                // lifeLine folder is missing, the call throws, and the catch below logs the error
                // and returns.
                File file=new File(Environment.getExternalStorageDirectory()+"/lifeLine/", pfileName);
                outputStream = new FileOutputStream(file.getCanonicalPath());
            }
            // Null here means storage was not mounted, so no stream was opened and there is
            // nothing to close.
            if (outputStream == null)
                return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getDefaultFilePath(String fileName) {
        String filepath = "";
        // Returns an empty string when the file is absent, so callers must test for that rather
        // than for null.
        File file = new File(Environment.getExternalStorageDirectory()+"/lifeLine/", fileName);
        if (file.exists()) {
            filepath = file.getAbsolutePath();
        }
        return filepath;
    }

    /**
     * 判断文件是否存在
     */
    public static boolean fileIsExists(String strFile) {
        // A null path makes new File throw NullPointerException, which is caught here and reported
        // as false.
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
