/*
 * Builds Mission_AssignComPresenter instances: each get() takes a DataManager from the manager
 * provider, passes it to the constructor, and runs the members injector on the new presenter
 * before returning it.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Mission_AssignComPresenter_Factory implements Factory<Mission_AssignComPresenter> {
  private final MembersInjector<Mission_AssignComPresenter> membersInjector;

  // Named after the presenter's constructor parameter, manager; it supplies the DataManager read
  // on each get().
  private final Provider<DataManager> managerProvider;

  public Mission_AssignComPresenter_Factory(
      MembersInjector<Mission_AssignComPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    this.membersInjector = membersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public Mission_AssignComPresenter get() {
    Mission_AssignComPresenter instance =
        new Mission_AssignComPresenter(managerProvider.get());
    // Runs only after the constructor returns, because member injection works on a built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Mission_AssignComPresenter> create(
      MembersInjector<Mission_AssignComPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    return new Mission_AssignComPresenter_Factory(membersInjector, managerProvider);
  }
}
