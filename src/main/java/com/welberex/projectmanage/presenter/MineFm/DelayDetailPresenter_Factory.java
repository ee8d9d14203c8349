/*
 * Dagger factory for DelayDetailPresenter. get() resolves a DataManager from the provider,
 * constructs a new presenter with it, applies the members injector and returns the result. The
 * factory itself only holds these two dependencies.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayDetailPresenter_Factory implements Factory<DelayDetailPresenter> {
  private final MembersInjector<DelayDetailPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public DelayDetailPresenter_Factory(
      MembersInjector<DelayDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DelayDetailPresenter get() {
    DelayDetailPresenter instance = new DelayDetailPresenter(dataManagerProvider.get());
    // Member injection must follow construction so the injector has an instance to fill.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DelayDetailPresenter> create(
      MembersInjector<DelayDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DelayDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
