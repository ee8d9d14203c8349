/*
 * Builds AppendSummaryPresenter instances for Dagger. get obtains a DataManager from its provider,
 * passes it to the constructor, and then runs the members injector on the new presenter before
 * handing it back. A new presenter is made on each call. create is a static shorthand for the
 * constructor.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppendSummaryPresenter_Factory implements Factory<AppendSummaryPresenter> {
  private final MembersInjector<AppendSummaryPresenter> appendSummaryPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AppendSummaryPresenter_Factory(
      MembersInjector<AppendSummaryPresenter> appendSummaryPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.appendSummaryPresenterMembersInjector = appendSummaryPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AppendSummaryPresenter get() {
    AppendSummaryPresenter presenter = new AppendSummaryPresenter(dataManagerProvider.get());
    // This step comes after construction because the injector fills members of an instance that
    // must already exist.
    appendSummaryPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AppendSummaryPresenter> create(
      MembersInjector<AppendSummaryPresenter> appendSummaryPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AppendSummaryPresenter_Factory(appendSummaryPresenterMembersInjector, dataManagerProvider);
  }
}
