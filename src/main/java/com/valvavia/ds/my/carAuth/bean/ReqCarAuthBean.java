/*
 * Holds the vehicle authentication form and turns it into request data. getMap builds the text
 * parameters, leaving out blank strings and null ids. getPart wraps the local photo file as a
 * multipart part named drivingPic.
 */
package com.valvavia.ds.my.carAuth.bean;

import android.text.TextUtils;

import com.valvavia.ds.util.network.request.ParamsMap;

import java.io.File;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReqCarAuthBean implements Serializable {
    public String engineNo;
    public String licensePlate;
    public String vin;
    public Integer brand;//品牌id
    public Integer model;//车型id
    public String drivingPic;//本地的照片路径

    public ParamsMap getMap(){
        ParamsMap map = new ParamsMap();
        if (!TextUtils.isEmpty(engineNo)){
            map.put("engineNo", engineNo);
        }
        if (!TextUtils.isEmpty(licensePlate)){
            map.put("licensePlate", licensePlate);
        }
        if (!TextUtils.isEmpty(vin)){
            map.put("vin", vin);
        }
        if (brand!=null){
            map.put("brand", brand);
        }
        if (model!=null){
            map.put("model", model);
        }
        return map;
    }


    /**
     * The media type comes from the file extension. For example, "/x/car.png" gives the suffix
     * "png" and the type "image/png". A path with no dot makes lastIndexOf return -1, so the
     * suffix becomes the whole path.
     */
    public MultipartBody.Part getPart() {
        MultipartBody.Part part = null;
        if (!TextUtils.isEmpty(drivingPic)) {
            String suffix = "";
            suffix = drivingPic.substring(drivingPic.lastIndexOf(".") + 1);
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/" + suffix), new File(drivingPic));
            part = MultipartBody.Part.createFormData("drivingPic", new File(drivingPic).getName(), fileBody);
        } else {
            // Without a photo path it still returns a part, one with an empty name and an empty
            // value, instead of null.
            part = MultipartBody.Part.createFormData( "", "");
        }
        return part;
    }
}
