/*
 * Dagger factory for EditPersonImgPresenter. get() resolves a DataManager from the provider,
 * constructs a new presenter with it, runs the members injector on that instance and returns it.
 * The factory holds only these two dependencies and builds a fresh presenter on every call.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPersonImgPresenter_Factory implements Factory<EditPersonImgPresenter> {
  private final MembersInjector<EditPersonImgPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public EditPersonImgPresenter_Factory(
      MembersInjector<EditPersonImgPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditPersonImgPresenter get() {
    EditPersonImgPresenter instance = new EditPersonImgPresenter(dataManagerProvider.get());
    // Member injection follows construction because the injector fills fields of an existing
    // instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EditPersonImgPresenter> create(
      MembersInjector<EditPersonImgPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EditPersonImgPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
