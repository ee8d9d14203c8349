/*
 * Dagger factory for MisWait_Mile_ReportPresenter. get() asks the provider for a DataManager,
 * constructs the presenter with it, then applies member injection. The fully built instance is
 * what get() returns. create() is the static constructor used by wiring code.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MisWait_Mile_ReportPresenter_Factory
    implements Factory<MisWait_Mile_ReportPresenter> {
  private final MembersInjector<MisWait_Mile_ReportPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MisWait_Mile_ReportPresenter_Factory(
      MembersInjector<MisWait_Mile_ReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MisWait_Mile_ReportPresenter get() {
    MisWait_Mile_ReportPresenter presenter =
        new MisWait_Mile_ReportPresenter(dataManagerProvider.get());
    // Injection needs the finished object, so it follows the constructor. A new presenter is made
    // on every get() call.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MisWait_Mile_ReportPresenter> create(
      MembersInjector<MisWait_Mile_ReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MisWait_Mile_ReportPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
