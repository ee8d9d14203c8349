/*
 * Dagger factory for TrendFragmentPresenter. get() passes the DataManager from managerProvider to
 * the constructor, then runs the members injector on the new presenter and returns it. A new
 * instance is built per call, and create merely wraps the injector and provider in a factory.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendFragmentPresenter_Factory implements Factory<TrendFragmentPresenter> {
  private final MembersInjector<TrendFragmentPresenter> trendFragmentPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public TrendFragmentPresenter_Factory(
      MembersInjector<TrendFragmentPresenter> trendFragmentPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.trendFragmentPresenterMembersInjector = trendFragmentPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public TrendFragmentPresenter get() {
    TrendFragmentPresenter presenter = new TrendFragmentPresenter(managerProvider.get());
    // Field injection runs after construction, so it applies to the presenter that already holds
    // its manager.
    trendFragmentPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TrendFragmentPresenter> create(
      MembersInjector<TrendFragmentPresenter> trendFragmentPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new TrendFragmentPresenter_Factory(trendFragmentPresenterMembersInjector, managerProvider);
  }
}
