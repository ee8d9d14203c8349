/*
 * Builds MyTempPresenter for Dagger: each get creates a new presenter from the provider's
 * DataManager and then runs member injection on it.
 */
package com.welberex.projectmanage.ui.mine.activity.mytemp;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTempPresenter_Factory implements Factory<MyTempPresenter> {
  private final MembersInjector<MyTempPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyTempPresenter_Factory(
      MembersInjector<MyTempPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyTempPresenter get() {
    // Constructor injection comes first, so the presenter already holds its DataManager when
    // injectMembers fills any injected fields or methods.
    MyTempPresenter presenter = new MyTempPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MyTempPresenter> create(
      MembersInjector<MyTempPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Only wraps the two providers; nothing is built until get is called.
    return new MyTempPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
