/*
 * Creates an empty .jpg file in the shared Pictures directory for a camera to write into.
 */
package com.valvavia.ds.util.tools;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files for pictures the camera takes.
 */
public class PictureUtils {

    /**
     * A new empty file in the public pictures folder (inside the fileprovider's external path),
     * for the camera to write into.
     */
    public static File createPublicImageFile() throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A missing folder that cannot be created raises IOException here, rather than causing a
        // failed write later.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The timestamp is to the second, and createTempFile then adds random digits before .jpg,
        // so two shots in the same second still get distinct files.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + "_";
        return File.createTempFile(name, ".jpg", dir);
    }
}
