/*
 * Dagger factory for the abnormal-project presenter. get makes a new presenter from the
 * DataManager provider and then applies the members injector to it, so every call returns a
 * separate instance. create returns a factory built from the given injector and provider.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbnormalProjectPresenter_Factory implements Factory<AbnormalProjectPresenter> {
  private final MembersInjector<AbnormalProjectPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public AbnormalProjectPresenter_Factory(
      MembersInjector<AbnormalProjectPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AbnormalProjectPresenter get() {
    AbnormalProjectPresenter instance = new AbnormalProjectPresenter(dataManagerProvider.get());
    // Field injection has to follow the constructor call, because the instance must exist before
    // its members can be set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AbnormalProjectPresenter> create(
      MembersInjector<AbnormalProjectPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AbnormalProjectPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
