// Stand-in for the image selector's ImageLoader (com.yuyh.library.imgsel.common): shows the
// picture at a path in an ImageView, as the app chooses (e.g. with Glide).
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
