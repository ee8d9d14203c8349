/*
 * Supplies PublicTemplatePresenter objects to Dagger. get() builds the presenter from the
 * DataManager provider's current value, then calls injectMembers on it, so any member injection is
 * complete before the caller sees the presenter.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicTemplatePresenter_Factory implements Factory<PublicTemplatePresenter> {
  private final MembersInjector<PublicTemplatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PublicTemplatePresenter_Factory(
      MembersInjector<PublicTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PublicTemplatePresenter get() {
    // The provider is consulted on every call, so scoping decides whether presenters share a
    // DataManager.
    PublicTemplatePresenter presenter = new PublicTemplatePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PublicTemplatePresenter> create(
      MembersInjector<PublicTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PublicTemplatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
