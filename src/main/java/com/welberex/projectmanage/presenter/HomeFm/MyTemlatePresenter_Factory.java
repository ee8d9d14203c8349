/*
 * Builds MyTemlatePresenter objects for Dagger by constructing each one with the DataManager from
 * its provider and then running the members injector on it. Every get() call creates and returns a
 * new presenter.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTemlatePresenter_Factory implements Factory<MyTemlatePresenter> {
  private final MembersInjector<MyTemlatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyTemlatePresenter_Factory(
      MembersInjector<MyTemlatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyTemlatePresenter get() {
    MyTemlatePresenter instance = new MyTemlatePresenter(dataManagerProvider.get());
    // Member injection is applied to the constructed object, so members marked for injection are
    // set before get() returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyTemlatePresenter> create(
      MembersInjector<MyTemlatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyTemlatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
