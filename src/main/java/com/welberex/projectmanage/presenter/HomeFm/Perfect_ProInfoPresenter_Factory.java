package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces Perfect_ProInfoPresenter for Dagger. The constructor stores a members injector and a
 * DataManager provider. get() asks the provider for a DataManager, builds the presenter, runs
 * member injection on it and returns it. create is a static shortcut for the constructor, and each
 * get() yields a fresh presenter.
 */
public final class Perfect_ProInfoPresenter_Factory implements Factory<Perfect_ProInfoPresenter> {
  private final MembersInjector<Perfect_ProInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Perfect_ProInfoPresenter_Factory(
      MembersInjector<Perfect_ProInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Perfect_ProInfoPresenter get() {
    Perfect_ProInfoPresenter presenter = new Perfect_ProInfoPresenter(dataManagerProvider.get());
    // Injection must come after construction because it works on an existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Perfect_ProInfoPresenter> create(
      MembersInjector<Perfect_ProInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Perfect_ProInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
