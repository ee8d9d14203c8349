package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates SelectMilePosTPresenter objects for Dagger. The DataManager from the provider goes into
 * the constructor, and the members injector then runs on the result. create wraps the constructor
 * as a static call.
 */
public final class SelectMilePosTPresenter_Factory implements Factory<SelectMilePosTPresenter> {
  private final MembersInjector<SelectMilePosTPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SelectMilePosTPresenter_Factory(
      MembersInjector<SelectMilePosTPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectMilePosTPresenter get() {
    // The provider is asked on each get(), so one DataManager is shared across presenters only if
    // the provider is scoped that way.
    SelectMilePosTPresenter presenter = new SelectMilePosTPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SelectMilePosTPresenter> create(
      MembersInjector<SelectMilePosTPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SelectMilePosTPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
