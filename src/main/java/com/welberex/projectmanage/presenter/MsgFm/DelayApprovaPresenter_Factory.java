/*
 * Builds DelayApprovaPresenter objects for the injector. get() uses the provider's DataManager in
 * the constructor and then runs member injection on the new presenter.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayApprovaPresenter_Factory implements Factory<DelayApprovaPresenter> {
  /**
   * Applied to each presenter only after its constructor completes.
   */
  private final MembersInjector<DelayApprovaPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DelayApprovaPresenter_Factory(
      MembersInjector<DelayApprovaPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DelayApprovaPresenter get() {
    // Nothing is cached: every get() constructs a new presenter from a fresh provider call.
    DelayApprovaPresenter presenter = new DelayApprovaPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static helper that returns a new factory around the given arguments.
   */
  public static Factory<DelayApprovaPresenter> create(
      MembersInjector<DelayApprovaPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DelayApprovaPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
