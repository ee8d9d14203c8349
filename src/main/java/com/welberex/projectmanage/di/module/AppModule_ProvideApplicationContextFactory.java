/*
 * Wraps AppModule.provideApplicationContext as a Factory: get returns the App the module holds, or
 * throws NullPointerException if the module was built with null, and that error surfaces on the
 * first getContext call of DaggerAppComponent.
 */
package com.welberex.projectmanage.di.module;

import com.welberex.projectmanage.app.App;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    App provided = module.provideApplicationContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
