/*
 * Builds PhaseReportContentPresenter objects for Dagger's Factory interface. get() takes a
 * DataManager from its provider, passes it to the constructor, runs the members injector on the
 * new object, and then returns it. Each get() call makes a fresh presenter. create() is a static
 * shortcut for the constructor.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhaseReportContentPresenter_Factory implements Factory<PhaseReportContentPresenter> {
  private final MembersInjector<PhaseReportContentPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PhaseReportContentPresenter_Factory(
      MembersInjector<PhaseReportContentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PhaseReportContentPresenter get() {
    PhaseReportContentPresenter instance =
        new PhaseReportContentPresenter(dataManagerProvider.get());
    // Member injection runs only after the constructor returns, so the constructor sees only the
    // DataManager and no injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhaseReportContentPresenter> create(
      MembersInjector<PhaseReportContentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PhaseReportContentPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
