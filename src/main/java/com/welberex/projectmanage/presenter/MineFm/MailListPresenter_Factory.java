/*
 * Dagger Factory for MailListPresenter. It holds a members injector and a DataManager provider.
 * Each get() call draws a DataManager from the provider, constructs a new presenter with it, and
 * applies member injection before returning. The static create() wraps the constructor.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailListPresenter_Factory implements Factory<MailListPresenter> {
  private final MembersInjector<MailListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MailListPresenter_Factory(
      MembersInjector<MailListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MailListPresenter get() {
    MailListPresenter instance = new MailListPresenter(dataManagerProvider.get());
    // Runs only after the constructor has finished, so injected members are set on a fully built
    // presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MailListPresenter> create(
      MembersInjector<MailListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MailListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
