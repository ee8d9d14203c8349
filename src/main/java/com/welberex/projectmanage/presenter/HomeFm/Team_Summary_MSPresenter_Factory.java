package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for Team_Summary_MSPresenter. Each get() builds the presenter from the
 * DataManager supplied by the provider and then passes the new object to the members injector
 * before returning it. Nothing is cached, so each call produces a separate instance, and the
 * static create method just packages the injector and provider into a factory.
 */
public final class Team_Summary_MSPresenter_Factory implements Factory<Team_Summary_MSPresenter> {
  private final MembersInjector<Team_Summary_MSPresenter> team_Summary_MSPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Team_Summary_MSPresenter_Factory(
      MembersInjector<Team_Summary_MSPresenter> team_Summary_MSPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.team_Summary_MSPresenterMembersInjector = team_Summary_MSPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Team_Summary_MSPresenter get() {
    Team_Summary_MSPresenter presenter = new Team_Summary_MSPresenter(dataManagerProvider.get());
    // The constructor must run before member injection, because the injector fills fields on an
    // existing object.
    team_Summary_MSPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Team_Summary_MSPresenter> create(
      MembersInjector<Team_Summary_MSPresenter> team_Summary_MSPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Team_Summary_MSPresenter_Factory(team_Summary_MSPresenterMembersInjector, dataManagerProvider);
  }
}
