/*
 * Supplies an HttpHelper on demand: each get() pulls a RetrofitHelper from its provider, hands it
 * to AppModule.provideHttpHelper and returns the result, refusing null.
 */
package com.welberex.projectmanage.di.module;

import com.welberex.projectmanage.model.http.HttpHelper;
import com.welberex.projectmanage.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AppModule_ProvideHttpHelperFactory(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HttpHelper get() {
    // The provider is asked again on every call, and this factory keeps nothing between calls, so
    // any reuse comes from the provider.
    HttpHelper provided = module.provideHttpHelper(retrofitHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor; neither checks its arguments for null.
   */
  public static Factory<HttpHelper> create(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, retrofitHelperProvider);
  }
}
