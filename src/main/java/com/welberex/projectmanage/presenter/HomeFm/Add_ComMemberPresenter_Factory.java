/*
 * Builds Add_ComMemberPresenter instances for Dagger. get takes a DataManager from its provider
 * and passes it to the constructor. It then lets the members injector fill the new presenter's
 * injectable members before returning it, and it makes a new presenter on each call. create is a
 * static shorthand for the constructor.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Add_ComMemberPresenter_Factory implements Factory<Add_ComMemberPresenter> {
  private final MembersInjector<Add_ComMemberPresenter> add_ComMemberPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Add_ComMemberPresenter_Factory(
      MembersInjector<Add_ComMemberPresenter> add_ComMemberPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.add_ComMemberPresenterMembersInjector = add_ComMemberPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Add_ComMemberPresenter get() {
    Add_ComMemberPresenter presenter = new Add_ComMemberPresenter(dataManagerProvider.get());
    // Member injection runs after construction because it works on the finished instance, which
    // already holds its DataManager.
    add_ComMemberPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Add_ComMemberPresenter> create(
      MembersInjector<Add_ComMemberPresenter> add_ComMemberPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Add_ComMemberPresenter_Factory(add_ComMemberPresenterMembersInjector, dataManagerProvider);
  }
}
