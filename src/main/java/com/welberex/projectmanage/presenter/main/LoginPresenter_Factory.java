/*
 * Builds LoginPresenter for Dagger. get takes a DataManager from mActivityProvider, passes it to
 * the constructor, then runs membersInjector on the new object before returning it. Each get call
 * makes a fresh presenter, and create is a static shortcut to the constructor.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<DataManager> mActivityProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector, Provider<DataManager> mActivityProvider) {
    this.membersInjector = membersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(mActivityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector, Provider<DataManager> mActivityProvider) {
    return new LoginPresenter_Factory(membersInjector, mActivityProvider);
  }
}
