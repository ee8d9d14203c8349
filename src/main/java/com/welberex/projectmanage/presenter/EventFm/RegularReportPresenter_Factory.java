/*
 * Builds RegularReportPresenter objects: get() passes a DataManager from the provider into the
 * constructor, then runs member injection on the new presenter, so each call returns a separate,
 * fully injected instance.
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
public final class RegularReportPresenter_Factory implements Factory<RegularReportPresenter> {
  private final MembersInjector<RegularReportPresenter> membersInjector;

  // Read once per get(), so the DataManager a presenter receives is whatever this provider yields
  // at that moment.
  private final Provider<DataManager> dataManagerProvider;

  public RegularReportPresenter_Factory(
      MembersInjector<RegularReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegularReportPresenter get() {
    RegularReportPresenter instance =
        new RegularReportPresenter(dataManagerProvider.get());
    // Must follow construction; member injection needs the built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegularReportPresenter> create(
      MembersInjector<RegularReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RegularReportPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
