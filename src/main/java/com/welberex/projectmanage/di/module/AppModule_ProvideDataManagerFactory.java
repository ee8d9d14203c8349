/*
 * Builds a DataManager on each get: it fetches an HttpHelper and a PreferencesHelper from their
 * providers, passes both to AppModule.provideDataManager, and rejects a null result.
 */
package com.welberex.projectmanage.di.module;

import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.http.HttpHelper;
import com.welberex.projectmanage.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;
  private final Provider<HttpHelper> httpHelperProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideDataManagerFactory(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // Java evaluates arguments left to right, so the HttpHelper chain, which reaches down to
    // OkHttpClient on a first call, is built before the PreferencesHelper, and an exception there
    // means the preferences side is never created.
    DataManager provided = module.provideDataManager(httpHelperProvider.get(), preferencesHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataManager> create(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider, preferencesHelperProvider);
  }
}
