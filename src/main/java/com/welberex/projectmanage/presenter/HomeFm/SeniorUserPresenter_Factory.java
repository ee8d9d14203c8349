package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SeniorUserPresenter objects to Dagger. get() passes the manager provider's value to the
 * constructor, then runs the members injector before returning the presenter.
 */
public final class SeniorUserPresenter_Factory implements Factory<SeniorUserPresenter> {
  private final MembersInjector<SeniorUserPresenter> membersInjector;

  private final Provider<DataManager> managerProvider;

  public SeniorUserPresenter_Factory(
      MembersInjector<SeniorUserPresenter> membersInjector, Provider<DataManager> managerProvider) {
    this.membersInjector = membersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public SeniorUserPresenter get() {
    // Member injection runs after construction, so members set by injection exist before the
    // presenter is handed out.
    SeniorUserPresenter presenter = new SeniorUserPresenter(managerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SeniorUserPresenter> create(
      MembersInjector<SeniorUserPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    return new SeniorUserPresenter_Factory(membersInjector, managerProvider);
  }
}
