/*
 * Builds a QR bitmap of Constants.SHARE_URL each time the view is created and shows it in the
 * layout's image view. createQrBitmap encodes the text with zxing's QRCodeWriter into a BitMatrix.
 * It then copies that matrix into a black-and-white pixel array and wraps the array in an
 * ARGB_8888 bitmap. If encoding fails, the image view keeps whatever the layout gives it.
 */
package com.welberex.projectmanage.widget.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.Constants;

import java.util.EnumMap;
import java.util.Map;

/**
 * 邀请用的二维码（分享链接 Constants.SHARE_URL，由 zxing 编码）
 */
public class QrDialogFragment extends DialogFragment {

    /**
     * Side length in pixels of the square bitmap; 480 × 480 × 4 bytes is about 0.9 MB for each
     * bitmap built.
     */
    private static final int QR_SIZE = 480;

    public static QrDialogFragment newInstance() {
        return new QrDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tools_dialog_qr, container, false);
        ImageView iv = view.findViewById(R.id.iv_tools_dialog_qr);
        Bitmap bitmap = createQrBitmap(Constants.SHARE_URL, QR_SIZE);
        if (bitmap != null) {
            iv.setImageBitmap(bitmap);
        }
        return view;
    }

    private static Bitmap createQrBitmap(String content, int size) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII characters in the content be encoded correctly.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Leaves a quiet zone of one module around the code instead of the writer's default
        // border.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // Row-major order: the module at column x, row y goes to index y * size + x; for example,
        // (10, 2) goes to 970 when size is 480.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }
}
