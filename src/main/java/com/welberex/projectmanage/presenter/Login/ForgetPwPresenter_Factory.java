/*
 * Supplies ForgetPwPresenter instances to Dagger. Each get() call first asks the DataManager
 * provider for a value and passes it to the presenter's constructor, then hands the new object to
 * the members injector so any field-level injection runs on it.
 */
package com.welberex.projectmanage.presenter.Login;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwPresenter_Factory implements Factory<ForgetPwPresenter> {
  private final MembersInjector<ForgetPwPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ForgetPwPresenter_Factory(
      MembersInjector<ForgetPwPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPwPresenter get() {
    // Constructor injection has to happen before member injection, because injectMembers works on
    // an instance that already exists.
    ForgetPwPresenter instance = new ForgetPwPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps both dependencies in a new factory; the factory keeps no other
   * state between calls.
   */
  public static Factory<ForgetPwPresenter> create(
      MembersInjector<ForgetPwPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ForgetPwPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
