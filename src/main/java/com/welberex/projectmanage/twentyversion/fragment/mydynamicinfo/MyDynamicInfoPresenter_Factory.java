/*
 * Dagger factory for MyDynamicInfoPresenter: each get call builds a new presenter from the
 * DataManager provider, then runs the members injector on it before returning it. create is the
 * static entry that wires both dependencies into a factory.
 */
package com.welberex.projectmanage.twentyversion.fragment.mydynamicinfo;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDynamicInfoPresenter_Factory implements Factory<MyDynamicInfoPresenter> {
  private final MembersInjector<MyDynamicInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyDynamicInfoPresenter_Factory(
      MembersInjector<MyDynamicInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyDynamicInfoPresenter get() {
    // Constructor injection has to come first because injectMembers works on the already built
    // instance.
    MyDynamicInfoPresenter presenter = new MyDynamicInfoPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MyDynamicInfoPresenter> create(
      MembersInjector<MyDynamicInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyDynamicInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
