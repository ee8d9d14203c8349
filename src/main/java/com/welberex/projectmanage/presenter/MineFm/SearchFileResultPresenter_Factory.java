/*
 * Supplies SearchFileResultPresenter objects on request. get() obtains a DataManager from
 * dataManagerProvider, passes it to the constructor, then runs membersInjector on the new
 * presenter before returning it. Nothing is cached between calls. create() is a static way to
 * build the factory.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFileResultPresenter_Factory implements Factory<SearchFileResultPresenter> {
  private final MembersInjector<SearchFileResultPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SearchFileResultPresenter_Factory(
      MembersInjector<SearchFileResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchFileResultPresenter get() {
    SearchFileResultPresenter instance =
        new SearchFileResultPresenter(dataManagerProvider.get());
    // Must run after construction, since it injects into the already built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchFileResultPresenter> create(
      MembersInjector<SearchFileResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SearchFileResultPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
