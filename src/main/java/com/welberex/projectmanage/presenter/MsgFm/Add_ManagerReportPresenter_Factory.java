/*
 * Builds Add_ManagerReportPresenter instances for the injector. get() obtains a DataManager from
 * the provider, calls the presenter's constructor with it, then runs member injection on the
 * finished object.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Add_ManagerReportPresenter_Factory implements Factory<Add_ManagerReportPresenter> {
  /**
   * Applied in get() after construction, so injected fields are set only after the constructor has
   * stored dataManager.
   */
  private final MembersInjector<Add_ManagerReportPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Add_ManagerReportPresenter_Factory(
      MembersInjector<Add_ManagerReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Add_ManagerReportPresenter get() {
    // Each call constructs a new presenter and asks the provider for a DataManager again. Whether
    // that DataManager is shared depends on the provider, not on this factory.
    Add_ManagerReportPresenter presenter = new Add_ManagerReportPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that simply wraps the two arguments in a new factory.
   */
  public static Factory<Add_ManagerReportPresenter> create(
      MembersInjector<Add_ManagerReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Add_ManagerReportPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
