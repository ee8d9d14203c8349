/*
 * Builds a RelatedMyDynamicPresenter for Dagger: get takes a DataManager from the provider, passes
 * it to the constructor, then runs members injection on the new object and returns it. Every get
 * call yields a new presenter, and create is the static way to build the factory.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedMyDynamicPresenter_Factory implements Factory<RelatedMyDynamicPresenter> {
  private final MembersInjector<RelatedMyDynamicPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RelatedMyDynamicPresenter_Factory(
          MembersInjector<RelatedMyDynamicPresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RelatedMyDynamicPresenter get() {
    RelatedMyDynamicPresenter presenter = new RelatedMyDynamicPresenter(dataManagerProvider.get());
    // Runs after construction, so injected members are applied to a fully built presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<RelatedMyDynamicPresenter> create(
          MembersInjector<RelatedMyDynamicPresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    return new RelatedMyDynamicPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
