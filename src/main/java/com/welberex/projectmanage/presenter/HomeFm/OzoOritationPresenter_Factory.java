/*
 * Builds OzoOritationPresenter instances for Dagger. get() takes a DataManager from the provider,
 * calls the @Inject constructor, then runs the members injector on the new object before returning
 * it. Each get() call makes a new presenter.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OzoOritationPresenter_Factory implements Factory<OzoOritationPresenter> {
  private final MembersInjector<OzoOritationPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public OzoOritationPresenter_Factory(
      MembersInjector<OzoOritationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OzoOritationPresenter get() {
    OzoOritationPresenter presenter = new OzoOritationPresenter(dataManagerProvider.get());
    // Member injection runs only after construction, so nothing it sets can be used inside the
    // constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<OzoOritationPresenter> create(
      MembersInjector<OzoOritationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new OzoOritationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
