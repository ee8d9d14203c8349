/*
 * Creates ProDatePresenter objects: get() builds a presenter around a DataManager from the
 * provider, then injects its members, so callers receive a new, fully set-up instance on every
 * call.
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
public final class ProDatePresenter_Factory implements Factory<ProDatePresenter> {
  private final MembersInjector<ProDatePresenter> membersInjector;

  // Queried on every get() call, not once at factory creation.
  private final Provider<DataManager> dataManagerProvider;

  public ProDatePresenter_Factory(
      MembersInjector<ProDatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProDatePresenter get() {
    ProDatePresenter instance =
        new ProDatePresenter(dataManagerProvider.get());
    // Needs the constructed instance, hence it runs after new.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProDatePresenter> create(
      MembersInjector<ProDatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProDatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
