/*
 * Supplies the PreferencesHelper: get() takes an ImplPreferencesHelper from its provider, passes
 * it to AppModule.providePreferencesHelper and returns what comes back, throwing
 * NullPointerException when that is null.
 */
package com.welberex.projectmanage.di.module;

import com.welberex.projectmanage.model.prefs.ImplPreferencesHelper;
import com.welberex.projectmanage.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;
  /**
   * Asked once per get(); this factory holds no instance of its own between calls.
   */
  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    this.module = module;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    PreferencesHelper provided = module.providePreferencesHelper(implPreferencesHelperProvider.get());
    // Rejecting null here makes a missing value fail at provision time instead of at its first
    // use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PreferencesHelper> create(AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, implPreferencesHelperProvider);
  }
}
