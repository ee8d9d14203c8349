/*
 * Supplies CompleteNoticePresenter to the injector. Each get() constructs it with the provider's
 * DataManager, then applies member injection.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteNoticePresenter_Factory implements Factory<CompleteNoticePresenter> {
  /**
   * Always applied after construction, so field injection never precedes the constructor.
   */
  private final MembersInjector<CompleteNoticePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CompleteNoticePresenter_Factory(
      MembersInjector<CompleteNoticePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompleteNoticePresenter get() {
    // Each call yields a separate presenter and asks the provider for a DataManager anew.
    CompleteNoticePresenter presenter = new CompleteNoticePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static creator that packages the injector and provider into a new factory.
   */
  public static Factory<CompleteNoticePresenter> create(
      MembersInjector<CompleteNoticePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CompleteNoticePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
