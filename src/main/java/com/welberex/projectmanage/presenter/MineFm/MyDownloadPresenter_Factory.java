/*
 * Dagger Factory building MyDownloadPresenter. It keeps a members injector and a DataManager
 * provider. Each get() call asks the provider for a DataManager, constructs a new presenter with
 * it, then injects members before returning. The static create() simply constructs the factory
 * from those two dependencies.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDownloadPresenter_Factory implements Factory<MyDownloadPresenter> {
  private final MembersInjector<MyDownloadPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyDownloadPresenter_Factory(
      MembersInjector<MyDownloadPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyDownloadPresenter get() {
    MyDownloadPresenter instance = new MyDownloadPresenter(dataManagerProvider.get());
    // Member injection must come after the constructor has produced the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyDownloadPresenter> create(
      MembersInjector<MyDownloadPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyDownloadPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
