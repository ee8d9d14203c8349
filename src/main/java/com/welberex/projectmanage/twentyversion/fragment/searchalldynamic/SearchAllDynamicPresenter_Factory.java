/*
 * Dagger factory that builds a new SearchAllDynamicPresenter on every get(). It takes a
 * DataManager from the provider for the constructor, then lets the members injector fill any
 * injected members. create() only wraps the two arguments in a new factory.
 */
package com.welberex.projectmanage.twentyversion.fragment.searchalldynamic;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAllDynamicPresenter_Factory implements Factory<SearchAllDynamicPresenter> {
  private final MembersInjector<SearchAllDynamicPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SearchAllDynamicPresenter_Factory(
      MembersInjector<SearchAllDynamicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchAllDynamicPresenter get() {
    SearchAllDynamicPresenter presenter = new SearchAllDynamicPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so injected members are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SearchAllDynamicPresenter> create(
      MembersInjector<SearchAllDynamicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SearchAllDynamicPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
