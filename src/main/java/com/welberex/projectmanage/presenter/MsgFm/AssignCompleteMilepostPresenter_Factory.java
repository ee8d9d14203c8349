/*
 * Creates AssignCompleteMilepostPresenter objects for the injector in two steps. The DataManager
 * from the provider goes to the constructor, and the membersInjector then fills any injectable
 * members on the new instance.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignCompleteMilepostPresenter_Factory implements Factory<AssignCompleteMilepostPresenter> {
  /**
   * Runs after the constructor on each new presenter, so members it sets can rely on dataManager
   * already being assigned.
   */
  private final MembersInjector<AssignCompleteMilepostPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AssignCompleteMilepostPresenter_Factory(
      MembersInjector<AssignCompleteMilepostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AssignCompleteMilepostPresenter get() {
    // A fresh presenter is built on every get(), and the provider is queried each time.
    AssignCompleteMilepostPresenter presenter = new AssignCompleteMilepostPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static helper that returns a factory holding the given injector and provider unchanged.
   */
  public static Factory<AssignCompleteMilepostPresenter> create(
      MembersInjector<AssignCompleteMilepostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AssignCompleteMilepostPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
