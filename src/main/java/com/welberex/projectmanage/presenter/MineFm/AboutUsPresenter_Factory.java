/*
 * Supplies AboutUsPresenter instances to Dagger. get() constructs the presenter with a DataManager
 * from the provider and then passes it through the members injector. The static create() method
 * wraps the same two dependencies in a new factory.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final MembersInjector<AboutUsPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public AboutUsPresenter_Factory(
      MembersInjector<AboutUsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AboutUsPresenter get() {
    AboutUsPresenter instance = new AboutUsPresenter(dataManagerProvider.get());
    // Field injection has to follow construction, since it needs the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AboutUsPresenter> create(
      MembersInjector<AboutUsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AboutUsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
