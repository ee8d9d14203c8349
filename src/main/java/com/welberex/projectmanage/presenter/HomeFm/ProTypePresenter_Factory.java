/*
 * Dagger factory for ProTypePresenter. get() takes a DataManager from the provider, constructs the
 * presenter, and then runs the members injector on that instance before returning it. create is
 * the static entry that wraps both dependencies into a new factory.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProTypePresenter_Factory implements Factory<ProTypePresenter> {
  private final MembersInjector<ProTypePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProTypePresenter_Factory(
      MembersInjector<ProTypePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProTypePresenter get() {
    ProTypePresenter presenter = new ProTypePresenter(dataManagerProvider.get());
    // Members injection runs only after the constructor has finished, so any injected fields are
    // filled in on an instance that already exists.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProTypePresenter> create(
      MembersInjector<ProTypePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProTypePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
