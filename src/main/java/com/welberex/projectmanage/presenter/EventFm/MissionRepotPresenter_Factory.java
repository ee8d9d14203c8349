/*
 * Produces MissionRepotPresenter objects: get() first constructs one with a DataManager from the
 * provider and only then injects its members, returning a fresh presenter per call rather than
 * caching one.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionRepotPresenter_Factory implements Factory<MissionRepotPresenter> {
  private final MembersInjector<MissionRepotPresenter> membersInjector;

  // Asked once per get() call, so whether presenters share a DataManager depends on this
  // provider's own scope.
  private final Provider<DataManager> dataManagerProvider;

  public MissionRepotPresenter_Factory(
      MembersInjector<MissionRepotPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MissionRepotPresenter get() {
    MissionRepotPresenter instance =
        new MissionRepotPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  // Wraps the two providers without calling either.
  public static Factory<MissionRepotPresenter> create(
      MembersInjector<MissionRepotPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MissionRepotPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
