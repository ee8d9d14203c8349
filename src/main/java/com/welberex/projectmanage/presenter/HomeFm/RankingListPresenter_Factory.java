package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates RankingListPresenter objects for Dagger: the constructor receives the provider's
 * DataManager, and the members injector then runs on the new object. create is a static shortcut
 * for the constructor.
 */
public final class RankingListPresenter_Factory implements Factory<RankingListPresenter> {
  private final MembersInjector<RankingListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RankingListPresenter_Factory(
      MembersInjector<RankingListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RankingListPresenter get() {
    // Constructor injection happens first and member injection second, so injected members are
    // already set when the presenter is returned.
    RankingListPresenter presenter = new RankingListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<RankingListPresenter> create(
      MembersInjector<RankingListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RankingListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
