/*
 * Builds TrendPresenter instances. get() takes a DataManager from its provider and passes it to
 * the constructor. The members injector then runs on the new object before it is returned, so
 * member injection always follows construction. Every get() call creates a separate presenter, and
 * create is a static shortcut to the constructor.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendPresenter_Factory implements Factory<TrendPresenter> {
  private final MembersInjector<TrendPresenter> membersInjector;

  private final Provider<DataManager> managerProvider;

  public TrendPresenter_Factory(
      MembersInjector<TrendPresenter> membersInjector, Provider<DataManager> managerProvider) {
    this.membersInjector = membersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public TrendPresenter get() {
    TrendPresenter presenter = new TrendPresenter(managerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TrendPresenter> create(
      MembersInjector<TrendPresenter> membersInjector, Provider<DataManager> managerProvider) {
    return new TrendPresenter_Factory(membersInjector, managerProvider);
  }
}
