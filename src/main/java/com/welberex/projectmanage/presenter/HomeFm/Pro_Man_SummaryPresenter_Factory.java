/*
 * Dagger factory for Pro_Man_SummaryPresenter. get() pulls a DataManager from the provider, passes
 * it to the constructor, and then runs the members injector on the new instance before returning
 * it. Because of this order, injected fields are set only after construction. create is the static
 * method that pairs the two dependencies in a new factory.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Pro_Man_SummaryPresenter_Factory implements Factory<Pro_Man_SummaryPresenter> {
  private final MembersInjector<Pro_Man_SummaryPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Pro_Man_SummaryPresenter_Factory(
      MembersInjector<Pro_Man_SummaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Pro_Man_SummaryPresenter get() {
    Pro_Man_SummaryPresenter presenter = new Pro_Man_SummaryPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Pro_Man_SummaryPresenter> create(
      MembersInjector<Pro_Man_SummaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Pro_Man_SummaryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
