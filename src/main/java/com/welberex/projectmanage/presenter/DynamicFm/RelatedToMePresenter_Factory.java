/*
 * Creates RelatedToMePresenter objects for Dagger. get() asks dataManagerProvider for a
 * DataManager, constructs the presenter with it, and then injects its members. create() is a
 * static shortcut for the constructor.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RelatedToMePresenter_Factory implements Factory<RelatedToMePresenter> {
  private final MembersInjector<RelatedToMePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RelatedToMePresenter_Factory(
      MembersInjector<RelatedToMePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RelatedToMePresenter get() {
    RelatedToMePresenter instance = new RelatedToMePresenter(dataManagerProvider.get());
    // Runs after the constructor, so any injected fields are filled only once the object exists.
    // Each get() call builds a separate presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RelatedToMePresenter> create(
      MembersInjector<RelatedToMePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RelatedToMePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
