package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ProMan_SummaryPresenter for Dagger. get() requests a DataManager from the provider,
 * passes it to the constructor, and then runs the members injector on the result. The factory
 * keeps no instance, so each get() returns a separate presenter, and create simply calls the
 * constructor.
 */
public final class ProMan_SummaryPresenter_Factory implements Factory<ProMan_SummaryPresenter> {
  private final MembersInjector<ProMan_SummaryPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProMan_SummaryPresenter_Factory(
      MembersInjector<ProMan_SummaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProMan_SummaryPresenter get() {
    ProMan_SummaryPresenter presenter = new ProMan_SummaryPresenter(dataManagerProvider.get());
    // Member injection happens on the finished object, after the constructor has stored the
    // DataManager.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProMan_SummaryPresenter> create(
      MembersInjector<ProMan_SummaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProMan_SummaryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
