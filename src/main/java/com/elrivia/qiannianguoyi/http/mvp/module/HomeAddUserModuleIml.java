/*
 * Saves a user profile and uploads an image. addUser puts eleven fields into a map and posts it as
 * UTF-8 JSON to DataService.addOrEidtUser. upLoadImage builds a multipart form from a file and a
 * name field and posts it to DataService.upLoadImage. Both pass the call, the activity and the
 * callback to HttpUtil.obserableUtils. Nothing here links the uploaded image to the avatar value.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.HomeAddUserContract;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HomeAddUserModuleIml implements HomeAddUserContract.HomeAddUserContractModule {
    @Override
    public void addUser(String telPhone, String userName, String sexNo, String avatar, String age, int height, String weight0, int isPublic, int isFamilyMember, String memo, String guid, RxAppCompatActivity activity,IBaseHttpResultCallBack<String> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("telPhone", telPhone);
        map.put("userName", userName);
        map.put("sexNo", sexNo);
        map.put("avatar", avatar);
        map.put("age", age);
        // height, isPublic and isFamilyMember are ints and go out as JSON numbers. age and weight0
        // are Strings and go out quoted, and any null String argument is dropped by Gson.
        map.put("height", height);
        map.put("weight0", weight0);
        map.put("isPublic", isPublic);
        map.put("isFamilyMember", isFamilyMember);
        map.put("memo", memo);
        map.put("guid", guid);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpUtil.obserableUtils(DataService.getService().addOrEidtUser(requestBody),activity,callBack);
    }

    @Override
    public void upLoadImage(String dataType, File headImage, RxAppCompatActivity activity,IBaseHttpResultCallBack<String> callBack) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("fileName", dataType);
        body.put("file", headImage);
        // MultipartBody.FORM makes the body multipart/form-data, and the parts below are added as
        // form fields.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // HashMap gives no fixed iteration order, so the file part and the fileName part may
        // appear in either order in the body.
        for (String key : body.keySet()) {
            Object value = body.get(key);
            if (value instanceof File) {
                // 判断是否是文件
                File file = (File) value;
                builder.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("*/*"), file));
            } else {
                // String.valueOf turns a null value into the text "null", which is not empty, so
                // only a value whose text is "" is skipped. A null dataType or a null headImage is
                // therefore sent as the text "null".
                if (TextUtils.isEmpty(String.valueOf(value))) {
                    continue;
                }
                builder.addFormDataPart(key, String.valueOf(value));
            }
        }
        HttpUtil.obserableUtils(DataService.getService().upLoadImage(builder.build()),activity,callBack);
    }
}
