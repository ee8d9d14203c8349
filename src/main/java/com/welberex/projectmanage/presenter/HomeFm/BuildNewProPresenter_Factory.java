/*
 * Builds BuildNewProPresenter instances for Dagger. get fetches a DataManager from its provider,
 * constructs the presenter with it, and then runs the members injector on that instance before
 * returning it. Every call returns a newly built presenter. create is a static shorthand for the
 * constructor.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildNewProPresenter_Factory implements Factory<BuildNewProPresenter> {
  private final MembersInjector<BuildNewProPresenter> buildNewProPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BuildNewProPresenter_Factory(
      MembersInjector<BuildNewProPresenter> buildNewProPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.buildNewProPresenterMembersInjector = buildNewProPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BuildNewProPresenter get() {
    BuildNewProPresenter presenter = new BuildNewProPresenter(dataManagerProvider.get());
    // The injector needs the constructed presenter, so it runs only after the constructor has
    // returned.
    buildNewProPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BuildNewProPresenter> create(
      MembersInjector<BuildNewProPresenter> buildNewProPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new BuildNewProPresenter_Factory(buildNewProPresenterMembersInjector, dataManagerProvider);
  }
}
