/*
 * Drives the QR reader activity through a simulated camera round trip under Robolectric. The
 * helper clicks the scan button, checks that an image-capture request was started, and hands a
 * bitmap back as the camera's result. Each test then reads the text the activity shows: one test
 * feeds a real QR code drawn pixel by pixel, the other a blank white picture.
 */
package com.app.lima.wwcmplay.tools.qrlite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;

import com.app.lima.wwcmplay.R;
import com.app.lima.wwcmplay.tools.MenuLaunch;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrMainActivityTest {

    /** Takes a picture through the activity's button; the camera app's result is handed in. */
    private QrMainActivity takePicture(Bitmap picture) {
        QrMainActivity activity = MenuLaunch.open(QrMainActivity.class, 4);
        activity.scanButton.performClick();
        // Takes the intent the click started for a result; receiveResult needs this same request
        // to route the answer back to the activity.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        // A capture request without an output location gets its picture back as a Bitmap in the
        // "data" extra, so the activity is expected to read it from there.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        return activity;
    }

    @Test
    public void readsTheQrCodeInThePicture() throws Exception {
        // Encoding straight at 200 by 200 makes the matrix the same size as the bitmap, so pixel
        // (x, y) copies module cell (x, y) one to one, quiet margin included.
        BitMatrix matrix = new QRCodeWriter().encode("https://example.org/qr?id=7", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        assertEquals("https://example.org/qr?id=7", takePicture(picture).resultText.getText().toString());
    }

    @Test
    public void pictureWithoutCodeSaysSo() {
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // An all-white picture has no finder patterns, so decoding fails and the activity must
        // show the qr_not_found string instead of a result.
        picture.eraseColor(Color.WHITE);
        QrMainActivity activity = takePicture(picture);
        assertEquals(activity.getString(R.string.qr_not_found), activity.resultText.getText().toString());
    }
}
