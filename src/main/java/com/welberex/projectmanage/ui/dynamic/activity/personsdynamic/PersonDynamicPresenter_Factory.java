/*
 * Builds PersonDynamicPresenter objects for Dagger. get() fetches a DataManager from the provider,
 * constructs the presenter with it, and runs the members injector before returning. create wraps
 * the two collaborators in a new factory.
 */
package com.welberex.projectmanage.ui.dynamic.activity.personsdynamic;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonDynamicPresenter_Factory implements Factory<PersonDynamicPresenter> {
  private final MembersInjector<PersonDynamicPresenter> membersInjector;

  /**
   * Queried on every get(), so whether presenters share a DataManager is decided by the provider's
   * scope.
   */
  private final Provider<DataManager> dataManagerProvider;

  public PersonDynamicPresenter_Factory(
      MembersInjector<PersonDynamicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonDynamicPresenter get() {
    PersonDynamicPresenter presenter = new PersonDynamicPresenter(dataManagerProvider.get());
    // Members are injected only after the constructor has run.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PersonDynamicPresenter> create(
      MembersInjector<PersonDynamicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PersonDynamicPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
