/*
 * Holds one picture in three forms: a Uri, a File and a remote URL string.
 */
package com.valvavia.ds.station.station.bean;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;

public class ResFeedBackPicItem implements Serializable {
    public Uri picUri;
    public String picOssUrl;
    public File imgFile;
}
