/*
 * Produces BriefingPresenter instances. get() builds each presenter with the provider's
 * DataManager and then injects its members.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BriefingPresenter_Factory implements Factory<BriefingPresenter> {
  /**
   * Injects members into each presenter after its constructor has run.
   */
  private final MembersInjector<BriefingPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BriefingPresenter_Factory(
      MembersInjector<BriefingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BriefingPresenter get() {
    // A new presenter and a fresh provider lookup happen on every get().
    BriefingPresenter presenter = new BriefingPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static factory method that returns a new factory wrapping the injector and provider.
   */
  public static Factory<BriefingPresenter> create(
      MembersInjector<BriefingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new BriefingPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
