/*
 * Builds AddressListPrsenter instances for Dagger. get asks the provider for a DataManager,
 * constructs the presenter with it, and then lets the members injector fill that instance before
 * returning it. A fresh presenter comes back on every call. create is a static shorthand for the
 * constructor.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListPrsenter_Factory implements Factory<AddressListPrsenter> {
  private final MembersInjector<AddressListPrsenter> addressListPrsenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AddressListPrsenter_Factory(
      MembersInjector<AddressListPrsenter> addressListPrsenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.addressListPrsenterMembersInjector = addressListPrsenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddressListPrsenter get() {
    AddressListPrsenter prsenter = new AddressListPrsenter(dataManagerProvider.get());
    // Member injection runs on the finished instance, so it has to follow the constructor call.
    addressListPrsenterMembersInjector.injectMembers(prsenter);
    return prsenter;
  }

  public static Factory<AddressListPrsenter> create(
      MembersInjector<AddressListPrsenter> addressListPrsenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AddressListPrsenter_Factory(addressListPrsenterMembersInjector, dataManagerProvider);
  }
}
