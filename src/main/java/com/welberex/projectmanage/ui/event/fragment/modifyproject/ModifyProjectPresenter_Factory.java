/*
 * Builds ModifyProjectPresenter instances for Dagger. get constructs a new presenter from the
 * provider's current DataManager and then runs the members injector on it, so constructor
 * injection comes before field and method injection. Each get call yields a fresh instance, and
 * create is the static entry point that wires both dependencies.
 */
package com.welberex.projectmanage.ui.event.fragment.modifyproject;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyProjectPresenter_Factory implements Factory<ModifyProjectPresenter> {
  private final MembersInjector<ModifyProjectPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ModifyProjectPresenter_Factory(
      MembersInjector<ModifyProjectPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ModifyProjectPresenter get() {
    ModifyProjectPresenter instance =
        new ModifyProjectPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModifyProjectPresenter> create(
      MembersInjector<ModifyProjectPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ModifyProjectPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
