/*
 * Builds ArrangementMissionPresenter instances for Dagger: get constructs one with a DataManager
 * from the provider and then runs the members injector on it before returning. Each get call
 * builds a new presenter, and create is a static shortcut to the constructor.
 */
package com.welberex.projectmanage.twentyversion.fragment.myarrangement;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArrangementMissionPresenter_Factory implements Factory<ArrangementMissionPresenter> {
  private final MembersInjector<ArrangementMissionPresenter> arrangementMissionPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ArrangementMissionPresenter_Factory(
      MembersInjector<ArrangementMissionPresenter> arrangementMissionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.arrangementMissionPresenterMembersInjector = arrangementMissionPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ArrangementMissionPresenter get() {
    // Constructor injection comes first and member injection second, so any injected fields are
    // set on an instance that already holds its DataManager.
    ArrangementMissionPresenter presenter = new ArrangementMissionPresenter(dataManagerProvider.get());
    arrangementMissionPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ArrangementMissionPresenter> create(
      MembersInjector<ArrangementMissionPresenter> arrangementMissionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ArrangementMissionPresenter_Factory(
        arrangementMissionPresenterMembersInjector, dataManagerProvider);
  }
}
