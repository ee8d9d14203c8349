/*
 * Builds AddressListPresenter instances for Dagger. get pulls a DataManager from its provider,
 * constructs the presenter with it, then runs the members injector on that instance before
 * returning it. Each call yields a new presenter. create is a static shorthand for the
 * constructor.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final MembersInjector<AddressListPresenter> addressListPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AddressListPresenter_Factory(
      MembersInjector<AddressListPresenter> addressListPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.addressListPresenterMembersInjector = addressListPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddressListPresenter get() {
    AddressListPresenter presenter = new AddressListPresenter(dataManagerProvider.get());
    // Injection waits until the constructor has run, because it needs the built presenter to work
    // on.
    addressListPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AddressListPresenter> create(
      MembersInjector<AddressListPresenter> addressListPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AddressListPresenter_Factory(addressListPresenterMembersInjector, dataManagerProvider);
  }
}
