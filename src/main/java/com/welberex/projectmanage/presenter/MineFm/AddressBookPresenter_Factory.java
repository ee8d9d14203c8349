/*
 * Dagger factory for AddressBookPresenter. get() asks the provider for a DataManager, passes it to
 * the presenter's constructor, then runs the members injector on the new instance before returning
 * it. A new presenter is created on every call.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookPresenter_Factory implements Factory<AddressBookPresenter> {
  private final MembersInjector<AddressBookPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public AddressBookPresenter_Factory(
      MembersInjector<AddressBookPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddressBookPresenter get() {
    AddressBookPresenter instance = new AddressBookPresenter(dataManagerProvider.get());
    // Member injection needs the constructed object, so it comes second.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddressBookPresenter> create(
      MembersInjector<AddressBookPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AddressBookPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
