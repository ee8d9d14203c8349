/*
 * Provides SearchFiePresenter instances. get() takes a DataManager from the provider, constructs
 * the presenter, applies membersInjector, and returns it. Each call builds a new object, and
 * create() builds a factory from the same injector and provider.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFiePresenter_Factory implements Factory<SearchFiePresenter> {
  private final MembersInjector<SearchFiePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SearchFiePresenter_Factory(
      MembersInjector<SearchFiePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchFiePresenter get() {
    SearchFiePresenter instance = new SearchFiePresenter(dataManagerProvider.get());
    // Member injection needs the constructed instance, so it always follows the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchFiePresenter> create(
      MembersInjector<SearchFiePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SearchFiePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
