/*
 * Factory that Dagger uses to supply SingImWaitingTaskMilePresenter. get first builds the
 * presenter from a DataManager taken from the provider. It then hands the instance to the members
 * injector, and only then returns it, so construction always precedes member injection. No
 * instance is cached: every get produces a new presenter. create just calls the constructor.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingImWaitingTaskMilePresenter_Factory implements Factory<SingImWaitingTaskMilePresenter> {
  private final MembersInjector<SingImWaitingTaskMilePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SingImWaitingTaskMilePresenter_Factory(
      MembersInjector<SingImWaitingTaskMilePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SingImWaitingTaskMilePresenter get() {
    SingImWaitingTaskMilePresenter instance = new SingImWaitingTaskMilePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SingImWaitingTaskMilePresenter> create(
      MembersInjector<SingImWaitingTaskMilePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SingImWaitingTaskMilePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
