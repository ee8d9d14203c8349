/*
 * Supplies TyHomepagePresenter objects. get() pulls a DataManager from the provider, constructs a
 * fresh presenter with it, and then hands that presenter to the members injector before returning
 * it. That order means injected members are never set before the constructor has run. create is a
 * static helper that simply builds a factory from the two dependencies.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TyHomepagePresenter_Factory implements Factory<TyHomepagePresenter> {
  private final MembersInjector<TyHomepagePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TyHomepagePresenter_Factory(
      MembersInjector<TyHomepagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TyHomepagePresenter get() {
    TyHomepagePresenter presenter = new TyHomepagePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TyHomepagePresenter> create(
      MembersInjector<TyHomepagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TyHomepagePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
