package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies Persernal_Summary_MSPresenter to Dagger. get() takes a DataManager from the provider,
 * constructs the presenter with it, then applies the members injector before returning the
 * instance. The static create method only wraps the constructor, and every get() call builds a new
 * presenter rather than reusing one.
 */
public final class Persernal_Summary_MSPresenter_Factory implements Factory<Persernal_Summary_MSPresenter> {
  private final MembersInjector<Persernal_Summary_MSPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Persernal_Summary_MSPresenter_Factory(
      MembersInjector<Persernal_Summary_MSPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Persernal_Summary_MSPresenter get() {
    Persernal_Summary_MSPresenter presenter = new Persernal_Summary_MSPresenter(dataManagerProvider.get());
    // The members injector receives the already constructed presenter, so it can only set members
    // outside the constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Persernal_Summary_MSPresenter> create(
      MembersInjector<Persernal_Summary_MSPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Persernal_Summary_MSPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
