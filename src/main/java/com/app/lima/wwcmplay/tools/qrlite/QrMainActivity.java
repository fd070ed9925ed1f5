/*
 * Starts the camera app, takes the small bitmap it returns and searches it for a QR code, then
 * shows the decoded text or a not-found message. The button starts the capture with
 * REQUEST_PICTURE, and onActivityResult checks that code before decoding. decode turns the
 * bitmap's pixels into the binary image that QRCodeReader accepts.
 */
package com.app.lima.wwcmplay.tools.qrlite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import b.b.c.j;

import com.app.lima.wwcmplay.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads a QR code from a picture taken by the camera app and shows its text.
 */
public class QrMainActivity extends j {

    /**
     * This code is matched in onActivityResult, so results of any other request are ignored.
     */
    public static final int REQUEST_PICTURE = 1;

    public Button scanButton;
    public TextView resultText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr);
        scanButton = findViewById(R.id.qr_scan);
        resultText = findViewById(R.id.qr_result);
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PICTURE);
            }
        });
    }

    /** The camera app returns a small picture under "data" in the result's extras. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, another request or a missing result intent returns early and leaves
        // the previous text unchanged.
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null) {
            return;
        }
        String text = decode((Bitmap) data.getExtras().get("data"));
        if (text == null) {
            resultText.setText(R.string.qr_not_found);
        } else {
            // A decoded text replaces whatever the view showed before, including an earlier
            // not-found message.
            resultText.setText(text);
        }
    }

    /** Returns the text of the QR code in the bitmap, or null when there is none. */
    public static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The array holds one ARGB int per pixel, read row by row with a stride equal to the
        // width; for example, a 160 by 120 bitmap fills 19,200 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // RGBLuminanceSource turns the colours into brightness values, and HybridBinarizer splits
        // them into black and white using local thresholds, which is the input QRCodeReader
        // decodes.
        BinaryBitmap binaryBitmap = new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new HashMap<>();
        // This makes the reader spend more time searching, which helps with a small,
        // low-resolution camera picture.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new QRCodeReader().decode(binaryBitmap, hints).getText();
        } catch (ReaderException e) {
            // ReaderException covers both a code that is not found and one that fails its checks;
            // both are reported as null.
            return null;
        }
    }
}
