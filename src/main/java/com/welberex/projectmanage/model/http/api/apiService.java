/*
 * Retrofit interface whose single GET call returns an RxJava Observable of FuliBean from a fixed
 * path.
 */
package com.welberex.projectmanage.model.http.api;

import com.welberex.projectmanage.model.bean.FuliBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 描述:  retrofit的接口api
 */

public interface apiService {

    @GET("api/data/福利/10/1")
    Observable<FuliBean> getFuli();
}
