/*
 * Builds MyWorkCirclePresenter for dependency injection. Each get constructs a new presenter with
 * the DataManager from dataManagerProvider, then lets the members injector fill any injected
 * fields.
 */
package com.welberex.projectmanage.ui.event.activity.mywordcircle;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWorkCirclePresenter_Factory implements Factory<MyWorkCirclePresenter> {
  private final MembersInjector<MyWorkCirclePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyWorkCirclePresenter_Factory(
      MembersInjector<MyWorkCirclePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyWorkCirclePresenter get() {
    MyWorkCirclePresenter instance = new MyWorkCirclePresenter(dataManagerProvider.get());
    // Runs after the constructor, so injected fields are still unset during construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that wraps the two arguments in a new factory.
   */
  public static Factory<MyWorkCirclePresenter> create(
      MembersInjector<MyWorkCirclePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyWorkCirclePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
