// Stand-in for TBS X5's document view TbsReaderView (com.tencent.smtt.sdk), which needs the X5
// engine the real SDK downloads onto a device (the served tbssdk 44286's constructor throws
// "Current SDK not support TbsReaderView." here). This view shows a file itself: a PDF's pages
// through the platform's PdfRenderer, a text file as text; other types it can't open (preOpen
// answers false).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private PdfRenderer renderer;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    /** Whether this view can show files of the extension. */
    public boolean preOpen(String fileExt, boolean needDownload) {
        String ext = fileExt == null ? "" : fileExt.toLowerCase();
        return ext.equals("pdf") || ext.equals("txt");
    }

    /** Shows the file of the bundle's "filePath". */
    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath", ""));
        removeAllViews();
        ScrollView scroll = new ScrollView(getContext());
        LinearLayout pages = new LinearLayout(getContext());
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        addView(scroll);
        try {
            if (file.getName().toLowerCase().endsWith(".pdf")) {
                renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    PdfRenderer.Page page = renderer.openPage(i);
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    page.close();
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            } else {
                StringBuilder text = new StringBuilder();
                try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    char[] buffer = new char[4096];
                    int n;
                    while ((n = reader.read(buffer)) >= 0) {
                        text.append(buffer, 0, n);
                    }
                }
                TextView view = new TextView(getContext());
                view.setText(text);
                pages.addView(view);
            }
        } catch (Exception e) {
            TextView error = new TextView(getContext());
            error.setText("无法打开该文件");
            pages.addView(error);
        }
    }

    public void onStop() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }
}
