/*
 * Dagger factory for Complete_NoticePresenter. Each get() call builds a new presenter from the
 * DataManager provider, then runs the members injector on it. The returned instance therefore has
 * its injected members set after the constructor. The static create method takes the same two
 * dependencies as the constructor and wraps them in a new factory.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Complete_NoticePresenter_Factory implements Factory<Complete_NoticePresenter> {
  private final MembersInjector<Complete_NoticePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Complete_NoticePresenter_Factory(
      MembersInjector<Complete_NoticePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Complete_NoticePresenter get() {
    Complete_NoticePresenter presenter = new Complete_NoticePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Complete_NoticePresenter> create(
      MembersInjector<Complete_NoticePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Complete_NoticePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
