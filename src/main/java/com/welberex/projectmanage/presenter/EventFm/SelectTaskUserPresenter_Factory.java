/*
 * Acts as a Dagger factory for SelectTaskUserPresenter. Each get call asks the provider for a
 * DataManager and constructs a fresh presenter with it. It then applies the members injector to
 * that instance before returning it, which keeps constructor injection ahead of member injection.
 * The static create method only wraps the constructor.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTaskUserPresenter_Factory implements Factory<SelectTaskUserPresenter> {
  private final MembersInjector<SelectTaskUserPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SelectTaskUserPresenter_Factory(
      MembersInjector<SelectTaskUserPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectTaskUserPresenter get() {
    SelectTaskUserPresenter instance = new SelectTaskUserPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectTaskUserPresenter> create(
      MembersInjector<SelectTaskUserPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SelectTaskUserPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
