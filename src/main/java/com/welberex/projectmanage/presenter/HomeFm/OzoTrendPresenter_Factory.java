package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates OzoTrendPresenter for Dagger. get() pulls a DataManager from the provider, passes it to
 * the constructor, and then applies the members injector to the new presenter. No instance is
 * cached, so each get() call constructs one.
 */
public final class OzoTrendPresenter_Factory implements Factory<OzoTrendPresenter> {
  private final MembersInjector<OzoTrendPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public OzoTrendPresenter_Factory(
      MembersInjector<OzoTrendPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OzoTrendPresenter get() {
    OzoTrendPresenter presenter = new OzoTrendPresenter(dataManagerProvider.get());
    // Member injection follows construction, so injected members are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<OzoTrendPresenter> create(
      MembersInjector<OzoTrendPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new OzoTrendPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
