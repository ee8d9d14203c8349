/*
 * Builds SplashPresenter for Dagger. get pulls an Activity from activityProvider, constructs the
 * presenter with it, and then applies membersInjector before returning. Each call produces a new
 * instance, and create is a static helper that returns a new factory.
 */
package com.welberex.projectmanage.presenter.main;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> membersInjector, Provider<Activity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = new SplashPresenter(activityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector, Provider<Activity> activityProvider) {
    return new SplashPresenter_Factory(membersInjector, activityProvider);
  }
}
