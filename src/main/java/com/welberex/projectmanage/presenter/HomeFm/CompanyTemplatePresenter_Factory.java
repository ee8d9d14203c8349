/*
 * Dagger factory that builds CompanyTemplatePresenter. get() takes a DataManager from the
 * provider, constructs the presenter with it, and then runs the members injector on that instance
 * before returning it, so each call yields a new presenter.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyTemplatePresenter_Factory implements Factory<CompanyTemplatePresenter> {
  private final MembersInjector<CompanyTemplatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CompanyTemplatePresenter_Factory(
      MembersInjector<CompanyTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompanyTemplatePresenter get() {
    // Constructor injection runs first, so the presenter already holds its DataManager when
    // members injection runs.
    CompanyTemplatePresenter presenter = new CompanyTemplatePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CompanyTemplatePresenter> create(
      MembersInjector<CompanyTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Static entry point that pairs the members injector with the DataManager provider and returns
    // the new factory.
    return new CompanyTemplatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
