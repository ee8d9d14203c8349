/*
 * Dagger factory that builds a new RetrofitHelper on each get() call, pulling a GankApis instance
 * from the supplied provider at that moment. The static create() only wraps the provider, and
 * nothing is built until get() runs.
 */
package com.welberex.projectmanage.model.http;

import com.welberex.projectmanage.model.http.api.GankApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
    private final Provider<GankApis> gankApisProvider;

    public RetrofitHelper_Factory(Provider<GankApis> gankApisProvider) {
        this.gankApisProvider = gankApisProvider;
    }

    @Override
    public RetrofitHelper get() {
        return new RetrofitHelper(gankApisProvider.get());
    }

    public static Factory<RetrofitHelper> create(Provider<GankApis> gankApisProvider) {
        return new RetrofitHelper_Factory(gankApisProvider);
    }
}
