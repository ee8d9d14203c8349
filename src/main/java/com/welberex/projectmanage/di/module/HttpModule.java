/*
 * Builds the network stack as singletons in a chain: a default OkHttpClient feeds a Retrofit
 * instance, which in turn creates the GankApis service implementation.
 */
package com.welberex.projectmanage.di.module;

import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.http.api.GankApis;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

    @Provides
    @Singleton
    OkHttpClient provideClient() {
        // Plain builder with no interceptors or timeouts set, so the library defaults apply.
        return new OkHttpClient.Builder().build();
    }

    /**
     * The app's server; answers are read by Gson and handed out as RxJava2 Flowables.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    GankApis provideGankService(Retrofit retrofit) {
        // Retrofit turns the GankApis interface into a working implementation, so its methods must
        // carry annotations Retrofit understands.
        return retrofit.create(GankApis.class);
    }
}
