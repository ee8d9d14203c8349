/*
 * Creates ProbationPresenter objects on demand. get passes the DataManager from
 * dataManagerProvider into the constructor and then runs membersInjector on the result, so
 * injected fields are set only after the constructor has finished. Each call returns a new
 * presenter, and create is a static helper for building this factory.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProbationPresenter_Factory implements Factory<ProbationPresenter> {
  private final MembersInjector<ProbationPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProbationPresenter_Factory(
      MembersInjector<ProbationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProbationPresenter get() {
    ProbationPresenter instance = new ProbationPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProbationPresenter> create(
      MembersInjector<ProbationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProbationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
