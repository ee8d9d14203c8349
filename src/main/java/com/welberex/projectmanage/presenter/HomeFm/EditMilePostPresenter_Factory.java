/*
 * Dagger factory for EditMilePostPresenter. Each get() call builds a new presenter from the
 * provided DataManager and then runs the members injector on it before returning it.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMilePostPresenter_Factory implements Factory<EditMilePostPresenter> {
  private final MembersInjector<EditMilePostPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EditMilePostPresenter_Factory(
      MembersInjector<EditMilePostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditMilePostPresenter get() {
    // Constructor injection happens before members injection, so the DataManager is already set
    // for anything injected afterwards.
    EditMilePostPresenter presenter = new EditMilePostPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<EditMilePostPresenter> create(
      MembersInjector<EditMilePostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Static helper that builds the factory from its injector and provider.
    return new EditMilePostPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
