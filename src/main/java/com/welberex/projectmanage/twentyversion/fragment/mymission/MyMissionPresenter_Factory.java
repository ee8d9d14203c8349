/*
 * Dagger factory for MyMissionPresenter: each get call builds a new presenter with the DataManager
 * from its provider, then runs the members injector on it. create is the static entry that wires
 * both dependencies.
 */
package com.welberex.projectmanage.twentyversion.fragment.mymission;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMissionPresenter_Factory implements Factory<MyMissionPresenter> {
  private final MembersInjector<MyMissionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyMissionPresenter_Factory(
      MembersInjector<MyMissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyMissionPresenter get() {
    // Members are injected only after construction, since injectMembers needs the built instance.
    MyMissionPresenter presenter = new MyMissionPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MyMissionPresenter> create(
      MembersInjector<MyMissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyMissionPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
