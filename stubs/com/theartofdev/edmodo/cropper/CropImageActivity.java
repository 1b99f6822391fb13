/*
 * Stand-in for the image-cropper library's crop screen (com.theartofdev.edmodo:android-image-cropper,
 * not served by any registry). It has no interactive frame: it takes the largest centred area of
 * the requested aspect ratio (the whole image when the ratio isn't fixed), cuts an oval out of it
 * for CropShape.OVAL, writes the result to the cache folder and returns its uri.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops as soon as the screen is created, then finishes, returning the file's uri under RESULT_OK
 * or any exception thrown under the library's error code; the library's real screen instead waits
 * for the user to adjust and confirm the frame.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            Uri output = crop(intent);
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, output));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                    new Intent().putExtra(CropImage.EXTRA_RESULT_ERROR, e));
        }
        finish();
    }

    private Uri crop(Intent intent) throws IOException {
        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        if (source == null) {
            throw new IOException("No image to crop");
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (intent.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT, false)) {
            int aspectX = Math.max(1, intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 1));
            int aspectY = Math.max(1, intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1));
            if ((long) width * aspectY > (long) height * aspectX) {
                width = height * aspectX / aspectY;
            } else {
                height = width * aspectY / aspectX;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        if (CropImageView.CropShape.OVAL.name().equals(intent.getStringExtra(CropImage.EXTRA_SHAPE))) {
            Bitmap oval = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(oval);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawOval(new RectF(0, 0, width, height), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(cropped, 0, 0, paint);
            cropped = oval;
        }
        String formatName = intent.getStringExtra(CropImage.EXTRA_FORMAT);
        Bitmap.CompressFormat format = formatName == null
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis()
                + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality is fixed at 90 here, whereas the library takes it from the output-quality
            // option the caller sets.
            cropped.compress(format, 90, out);
        }
        return Uri.fromFile(file);
    }
}
