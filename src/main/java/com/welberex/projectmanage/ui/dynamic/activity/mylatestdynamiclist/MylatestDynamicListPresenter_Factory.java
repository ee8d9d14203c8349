/*
 * Builds MylatestDynamicListPresenter objects for Dagger. get() takes a DataManager from its
 * provider and passes it to the constructor. It then runs the members injector on the new
 * presenter before returning it. The static create method builds a factory from the same two
 * collaborators.
 */
package com.welberex.projectmanage.ui.dynamic.activity.mylatestdynamiclist;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MylatestDynamicListPresenter_Factory implements Factory<MylatestDynamicListPresenter> {
  private final MembersInjector<MylatestDynamicListPresenter> membersInjector;

  /**
   * The provider is asked once per get() call, so whether two presenters share a DataManager
   * depends on that provider's scope.
   */
  private final Provider<DataManager> dataManagerProvider;

  public MylatestDynamicListPresenter_Factory(
      MembersInjector<MylatestDynamicListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MylatestDynamicListPresenter get() {
    MylatestDynamicListPresenter presenter = new MylatestDynamicListPresenter(dataManagerProvider.get());
    // Runs after construction, so any field or method injection works on a fully built presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MylatestDynamicListPresenter> create(
      MembersInjector<MylatestDynamicListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MylatestDynamicListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
