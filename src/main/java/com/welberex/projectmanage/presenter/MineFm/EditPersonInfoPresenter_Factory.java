/*
 * Dagger Factory that builds EditPersonInfoPresenter instances. get() asks the DataManager
 * provider for a value, passes it to the constructor, then runs the members injector on the new
 * object before returning it. create() is a static shortcut for the constructor, and each get()
 * call yields a fresh presenter.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPersonInfoPresenter_Factory implements Factory<EditPersonInfoPresenter> {
  private final MembersInjector<EditPersonInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EditPersonInfoPresenter_Factory(
      MembersInjector<EditPersonInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditPersonInfoPresenter get() {
    EditPersonInfoPresenter instance = new EditPersonInfoPresenter(dataManagerProvider.get());
    // Member injection has to come after construction because it works on the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EditPersonInfoPresenter> create(
      MembersInjector<EditPersonInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EditPersonInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
