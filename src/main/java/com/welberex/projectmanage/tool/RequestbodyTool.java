package com.welberex.projectmanage.tool;

import com.google.gson.Gson;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Request bodies for the server: JSON from a bean or a map, and multipart form parts for files.
 */
public class RequestbodyTool {

    /**
     * The bean's fields, or the map's entries, as a JSON object (Gson leaves out null fields).
     */
    public static RequestBody getBody(Object bean) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(bean));
    }

    /**
     * A body holding the saved user's company and user id.
     */
    public static RequestBody getBaseRequestBody() {
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("comId", loginSuccessBean.getCompanyId());
        map.put("userId", loginSuccessBean.getId());
        return getBody(map);
    }

    public static MultipartBody.Builder getBodyBuilder() {
        return new MultipartBody.Builder().setType(MultipartBody.FORM);
    }

    public static RequestBody getFileBody(File file) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }
}
