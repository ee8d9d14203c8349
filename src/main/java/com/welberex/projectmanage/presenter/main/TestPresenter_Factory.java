/*
 * Supplies TestPresenter instances. get builds each presenter with the DataManager from
 * dataManagerProvider, then has membersInjector fill its injected members before handing it back.
 * A new presenter is made on every call, and create is the static way to obtain this factory.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestPresenter_Factory implements Factory<TestPresenter> {
  private final MembersInjector<TestPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TestPresenter_Factory(
      MembersInjector<TestPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TestPresenter get() {
    TestPresenter instance = new TestPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TestPresenter> create(
      MembersInjector<TestPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TestPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
