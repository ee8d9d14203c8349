/*
 * Builds Pro_TrendPresenter instances for Dagger. Each get() call constructs a new presenter from
 * the DataManager its provider supplies, then hands it to the members injector so that field and
 * method injection run on the finished object.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Pro_TrendPresenter_Factory implements Factory<Pro_TrendPresenter> {
  private final MembersInjector<Pro_TrendPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Pro_TrendPresenter_Factory(
      MembersInjector<Pro_TrendPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Pro_TrendPresenter get() {
    // Members injection has to come after construction because it needs the instance. The provider
    // is asked for a DataManager again on every call.
    Pro_TrendPresenter presenter = new Pro_TrendPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Pro_TrendPresenter> create(
      MembersInjector<Pro_TrendPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Pro_TrendPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
