/*
 * Stand-in for the card-number recognizer (Tesseract OCR on the camera's frames): not rebuilt. No
 * OCR package that runs on the JVM under Robolectric is served, and the camera is a device. It
 * turns a frame the way the scanner asks and hands it back uncropped; scanNumber reads no
 * characters and answers "", so the scanner finds no number and the card number is typed or
 * corrected on the card-number correction screen.
 */
package com.valvavia.ds.util.tools;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

import com.valvavia.ds.XqcApplication;

public class TesseractUtil {
    /** Folder whose tessdata/ holds the trained data that the scanner copies from its assets. */
    public static String TESSBASE_PATH = XqcApplication.getInstance().getFilesDir().getAbsolutePath() + "/tesseract";
    /** Digits in a card number. */
    public static int carIdCount = 16;

    private static TesseractUtil instance;

    public static synchronized TesseractUtil getInstance() {
        if (instance == null) {
            instance = new TesseractUtil();
        }
        return instance;
    }

    public static Bitmap rotateToDegrees(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The frame as it is: the stand-in looks for no number's outline in it. */
    public Bitmap catchPhoneRect(Bitmap bitmap, ImageView hintImage) {
        return bitmap;
    }

    /** Reads no characters: answers "". */
    public void scanNumber(Bitmap bitmap, SimpleCallback callback) {
        callback.response("");
    }
}
