// Stand-in for the image selector's ISNav (com.yuyh.library.imgsel): keeps the app's ImageLoader
// and opens the selector screen, which answers the request code with the picked paths in the
// "result" string-list extra.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

public final class ISNav {
    private static final ISNav INSTANCE = new ISNav();
    private ImageLoader imageLoader;

    private ISNav() {
    }

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        imageLoader = loader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void toListActivity(Activity source, ISListConfig config, int requestCode) {
        Intent intent = new Intent(source, ISListActivity.class);
        intent.putExtra(ISListActivity.EXTRA_CONFIG, config);
        source.startActivityForResult(intent, requestCode);
    }
}
