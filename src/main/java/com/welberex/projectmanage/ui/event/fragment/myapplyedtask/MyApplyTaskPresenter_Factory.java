/*
 * Dagger factory for MyApplyTaskPresenter. Each get() pulls a DataManager from its provider,
 * constructs a new presenter with it, then runs member injection on that instance before returning
 * it, so every call yields a separate presenter.
 */
package com.welberex.projectmanage.ui.event.fragment.myapplyedtask;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyApplyTaskPresenter_Factory implements Factory<MyApplyTaskPresenter> {
  private final MembersInjector<MyApplyTaskPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyApplyTaskPresenter_Factory(
      MembersInjector<MyApplyTaskPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyApplyTaskPresenter get() {
    MyApplyTaskPresenter instance =
        new MyApplyTaskPresenter(dataManagerProvider.get());
    // Member injection runs only after the constructor returns, so any injected fields are still
    // unset while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyApplyTaskPresenter> create(
      MembersInjector<MyApplyTaskPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyApplyTaskPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
