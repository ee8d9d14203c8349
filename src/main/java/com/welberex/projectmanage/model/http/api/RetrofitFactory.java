/*
 * Lazily builds and caches one Retrofit-backed apiService. It registers the Gson converter so
 * response bodies parse into objects, and the RxJava2 call adapter so interface methods can return
 * Rx types.
 */
package com.welberex.projectmanage.model.http.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One apiService for the requests made outside DataManager, on GankApis.HOST.
 */
public class RetrofitFactory {

    private static apiService service;

    /**
     * Synchronized so two threads calling it first at the same time cannot each build a service;
     * later calls return the cached instance.
     */
    public static synchronized apiService getInstance() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(GankApis.HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(apiService.class);
        }
        return service;
    }
}
