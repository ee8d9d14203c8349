/*
 * Factory that supplies EnterPriseCreatePresenter instances: it constructs each one with a
 * DataManager from the provider and then injects its members.
 */
package com.welberex.projectmanage.presenter.Login;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterPriseCreatePresenter_Factory
    implements Factory<EnterPriseCreatePresenter> {
  private final MembersInjector<EnterPriseCreatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EnterPriseCreatePresenter_Factory(
      MembersInjector<EnterPriseCreatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EnterPriseCreatePresenter get() {
    // No instance is reused; each get call constructs a new presenter.
    EnterPriseCreatePresenter instance =
        new EnterPriseCreatePresenter(dataManagerProvider.get());
    // Member injection follows construction, so injected members are set only after the
    // constructor has run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EnterPriseCreatePresenter> create(
      MembersInjector<EnterPriseCreatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EnterPriseCreatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
