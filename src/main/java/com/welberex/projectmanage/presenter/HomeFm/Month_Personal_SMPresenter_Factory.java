/*
 * Produces Month_Personal_SMPresenter instances for Dagger. get() first pulls a DataManager from
 * its provider and passes it to the constructor, then calls the members injector on the new
 * object. Nothing is cached, so every call returns a distinct presenter.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Month_Personal_SMPresenter_Factory implements Factory<Month_Personal_SMPresenter> {
  private final MembersInjector<Month_Personal_SMPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Month_Personal_SMPresenter_Factory(
      MembersInjector<Month_Personal_SMPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Month_Personal_SMPresenter get() {
    Month_Personal_SMPresenter instance = new Month_Personal_SMPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method equivalent to the public constructor; both dependencies are kept and
   * consulted on each get().
   */
  public static Factory<Month_Personal_SMPresenter> create(
      MembersInjector<Month_Personal_SMPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Month_Personal_SMPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
