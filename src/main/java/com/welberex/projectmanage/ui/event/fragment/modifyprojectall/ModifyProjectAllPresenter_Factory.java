/*
 * Creates ModifyProjectAllPresenter instances for Dagger. Each get() builds a new presenter with a
 * DataManager taken from the provider, then runs the members injector on it before returning it,
 * and the static create wraps both dependencies in a new factory.
 */
package com.welberex.projectmanage.ui.event.fragment.modifyprojectall;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyProjectAllPresenter_Factory
    implements Factory<ModifyProjectAllPresenter> {
  private final MembersInjector<ModifyProjectAllPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ModifyProjectAllPresenter_Factory(
      MembersInjector<ModifyProjectAllPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ModifyProjectAllPresenter get() {
    ModifyProjectAllPresenter presenter = new ModifyProjectAllPresenter(dataManagerProvider.get());
    // Members injection runs after the constructor, so any injected fields are still unset while
    // the constructor body runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ModifyProjectAllPresenter> create(
      MembersInjector<ModifyProjectAllPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ModifyProjectAllPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
