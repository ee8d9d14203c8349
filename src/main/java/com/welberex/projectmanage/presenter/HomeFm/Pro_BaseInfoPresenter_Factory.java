/*
 * Dagger factory for Pro_BaseInfoPresenter. get() builds the presenter with a DataManager from the
 * provider, then applies the members injector to that instance, so field injection always follows
 * construction. The static create method wraps both dependencies into a new factory.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Pro_BaseInfoPresenter_Factory implements Factory<Pro_BaseInfoPresenter> {
  private final MembersInjector<Pro_BaseInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Pro_BaseInfoPresenter_Factory(
      MembersInjector<Pro_BaseInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Pro_BaseInfoPresenter get() {
    Pro_BaseInfoPresenter presenter = new Pro_BaseInfoPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Pro_BaseInfoPresenter> create(
      MembersInjector<Pro_BaseInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Pro_BaseInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
