/*
 * Provides SelectNoticeUserPresenter instances to Dagger. get() obtains a DataManager from
 * dataManagerProvider, passes it to the presenter's constructor, and then lets the MembersInjector
 * finish setting up the object. create() builds the factory from the same two arguments.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectNoticeUserPresenter_Factory implements Factory<SelectNoticeUserPresenter> {
  private final MembersInjector<SelectNoticeUserPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SelectNoticeUserPresenter_Factory(
      MembersInjector<SelectNoticeUserPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectNoticeUserPresenter get() {
    SelectNoticeUserPresenter instance = new SelectNoticeUserPresenter(dataManagerProvider.get());
    // Injection follows construction, so members it sets cannot be used inside the constructor.
    // Every get() call returns a new presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectNoticeUserPresenter> create(
      MembersInjector<SelectNoticeUserPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SelectNoticeUserPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
