/*
 * Dagger factory that builds a new PrivacyPagePresentter on every get(). The constructor receives
 * the DataManager from its provider, then the members injector fills any injected fields or
 * methods, so the object is complete only after both steps.
 */
package com.welberex.projectmanage.ui.mine.activity.privacypage;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPagePresentter_Factory implements Factory<PrivacyPagePresentter> {
  private final MembersInjector<PrivacyPagePresentter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PrivacyPagePresentter_Factory(
      MembersInjector<PrivacyPagePresentter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PrivacyPagePresentter get() {
    PrivacyPagePresentter presenter = new PrivacyPagePresentter(dataManagerProvider.get());
    // Runs after construction because member injection needs an existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PrivacyPagePresentter> create(
      MembersInjector<PrivacyPagePresentter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PrivacyPagePresentter_Factory(membersInjector, dataManagerProvider);
  }
}
