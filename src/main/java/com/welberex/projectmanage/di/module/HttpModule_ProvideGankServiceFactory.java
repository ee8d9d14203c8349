/*
 * Produces the GankApis service: get() pulls a Retrofit from its provider and has
 * HttpModule.provideGankService create the interface implementation from it.
 */
package com.welberex.projectmanage.di.module;

import com.welberex.projectmanage.model.http.api.GankApis;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideGankServiceFactory implements Factory<GankApis> {
  private final HttpModule module;
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideGankServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GankApis get() {
    // retrofit.create makes a new service object on each call, even when the provider hands back
    // the same Retrofit.
    GankApis provided = module.provideGankService(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GankApis> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideGankServiceFactory(module, retrofitProvider);
  }
}
