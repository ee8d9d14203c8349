/*
 * Converts the login JSON to and from LoginSuccessBean with Gson, and builds paged list request
 * beans from it. The no-argument getter and updateLoginSuccessBean read and write the copy stored
 * through SaveUtils.
 */
package com.welberex.projectmanage.tool;

import com.google.gson.Gson;
import com.welberex.projectmanage.model.bean.BaseRequestListBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;

public class BeanTool {
    /*
     * 封装请求参数，返回数据请求的bean类
     *
     * */
    public static BaseRequestListBean getRequestListBean(String json, int projectId, int pageNum, int pageSize) {
        // Only the company id is taken from the login data; for a null JSON string Gson returns
        // null, and the next call on it throws a NullPointerException.
        LoginSuccessBean loginSuccessBean = new Gson().fromJson(json, LoginSuccessBean.class);
        BaseRequestListBean bean = new BaseRequestListBean();
        bean.setPageNum(pageNum);
        bean.setPageSize(pageSize);
        bean.setComId(loginSuccessBean.getCompanyId());
        bean.setProjectId(projectId);
        // The user id is always set to 1 and is not read from the login data.
        bean.setUserId(1);
        return bean;
    }

    //转化bean派
    public static LoginSuccessBean getLoginSuccessBean(String json) {
        return new Gson().fromJson(json, LoginSuccessBean.class);
    }

    //转化bean派
    public static LoginSuccessBean getLoginSuccessBean() {
        // Returns null if SaveUtils.getuserinfo yields null or an empty string.
        return new Gson().fromJson(SaveUtils.getuserinfo(), LoginSuccessBean.class);
    }


    //更新本地数据
    public static void updateLoginSuccessBean(LoginSuccessBean loginSuccessBean) {
        String json = new Gson().toJson(loginSuccessBean);
        SaveUtils.save_userinfo(json);
    }
}
