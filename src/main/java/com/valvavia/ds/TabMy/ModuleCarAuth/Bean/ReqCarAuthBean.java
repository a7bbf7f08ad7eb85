/*
 * Gathers the vehicle details of an authentication request (VIN, plate, engine number, brand and
 * model ids) and a local photo path. It turns them into a form field map and a single image upload
 * part.
 */
package com.valvavia.ds.TabMy.ModuleCarAuth.Bean;

import android.text.TextUtils;

import com.valvavia.ds.Util.Network.Request.ParamsMap;

import java.io.File;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReqCarAuthBean implements Serializable {
    //车架号
    public String vin;
    //车辆登记证照片
    public String drivingPic;
    //车牌号
    public String licensePlate;
    //品牌id
    public Integer brand;
    //车型id
    public Integer model;
    //发动机号
    public String engineNo;

    public ParamsMap getMap() {
        ParamsMap paramsMap = new ParamsMap();

        // Only set values are sent: strings that are null or empty and ids that are null are left
        // out, so no key appears with a blank value.
        if (!TextUtils.isEmpty(engineNo)) {
            paramsMap.put("engineNo", engineNo);// 发动机号
        }
        if (!TextUtils.isEmpty(licensePlate)) {
            paramsMap.put("licensePlate", licensePlate);// 车牌号
        }
        if (!TextUtils.isEmpty(vin)) {
            paramsMap.put("vin", vin);// 车架号
        }

        if (brand != null) {
            paramsMap.put("brand", brand);// 品牌id
        }

        if (model != null) {
            paramsMap.put("model", model);// 车型id
        }

        return paramsMap;
    }

    // 返回图片
    public MultipartBody.Part getPart() {
        MultipartBody.Part part = null;
        if (!TextUtils.isEmpty(drivingPic)) {
            // The subtype is everything after the last dot, so "/sdcard/a.jpg" gives "image/jpg";
            // a path without a dot makes lastIndexOf return -1, and the whole path becomes the
            // subtype.
            MediaType MEDIA_TYPE = MediaType.parse("image/" + drivingPic.substring(drivingPic.lastIndexOf(".") + 1));
            RequestBody photoRequestBody = RequestBody.create(MEDIA_TYPE, new File(drivingPic));
            part = MultipartBody.Part.createFormData("drivingPic", new File(drivingPic).getName(), photoRequestBody);
        } else {
            // With no photo path, a part with an empty name and value is returned instead of null,
            // so both branches hand back a part.
            part = MultipartBody.Part.createFormData("", "");
        }
        return part;
    }
}
