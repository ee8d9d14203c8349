/*
 * Dagger factory for InvitComNewUserPresenter. Every call to get() builds a fresh presenter from
 * whatever DataManager the provider returns at that moment, then runs the members injector on it.
 * Whether repeated calls share one DataManager depends entirely on how that provider is scoped,
 * not on this class.
 */
package com.welberex.projectmanage.presenter.Login;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitComNewUserPresenter_Factory implements Factory<InvitComNewUserPresenter> {
  private final MembersInjector<InvitComNewUserPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public InvitComNewUserPresenter_Factory(
      MembersInjector<InvitComNewUserPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InvitComNewUserPresenter get() {
    // The provider is queried on every get(), never cached here.
    InvitComNewUserPresenter instance = new InvitComNewUserPresenter(dataManagerProvider.get());
    // Runs after construction so injected fields can be set on the finished object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InvitComNewUserPresenter> create(
      MembersInjector<InvitComNewUserPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new InvitComNewUserPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
