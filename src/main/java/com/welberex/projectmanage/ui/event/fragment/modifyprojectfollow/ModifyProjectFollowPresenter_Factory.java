/*
 * Creates ModifyProjectFollowPresenter instances for Dagger. Each get() builds a new presenter
 * with a DataManager from the provider, then runs the members injector on it before returning it,
 * and the static create wraps both dependencies in a new factory.
 */
package com.welberex.projectmanage.ui.event.fragment.modifyprojectfollow;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyProjectFollowPresenter_Factory
    implements Factory<ModifyProjectFollowPresenter> {
  private final MembersInjector<ModifyProjectFollowPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ModifyProjectFollowPresenter_Factory(
      MembersInjector<ModifyProjectFollowPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ModifyProjectFollowPresenter get() {
    ModifyProjectFollowPresenter presenter = new ModifyProjectFollowPresenter(dataManagerProvider.get());
    // Runs after the constructor, so any injected fields are still unset inside the constructor
    // body.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ModifyProjectFollowPresenter> create(
      MembersInjector<ModifyProjectFollowPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ModifyProjectFollowPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
