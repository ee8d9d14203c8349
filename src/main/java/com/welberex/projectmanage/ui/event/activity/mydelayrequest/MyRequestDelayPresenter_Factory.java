/*
 * Produces MyRequestDelayPresenter instances for dependency injection. It pulls a DataManager from
 * its provider, constructs the presenter with it, and then runs the members injector on the new
 * instance.
 */
package com.welberex.projectmanage.ui.event.activity.mydelayrequest;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRequestDelayPresenter_Factory implements Factory<MyRequestDelayPresenter> {
  private final MembersInjector<MyRequestDelayPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyRequestDelayPresenter_Factory(
      MembersInjector<MyRequestDelayPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyRequestDelayPresenter get() {
    // Each get builds a fresh presenter. The provider decides whether the DataManager instance is
    // shared between presenters.
    MyRequestDelayPresenter instance =
        new MyRequestDelayPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<MyRequestDelayPresenter> create(
      MembersInjector<MyRequestDelayPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyRequestDelayPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
