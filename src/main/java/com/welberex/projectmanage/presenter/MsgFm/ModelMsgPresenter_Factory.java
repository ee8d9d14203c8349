/*
 * Gives the injector ModelMsgPresenter instances. get() constructs each one with the provider's
 * DataManager, then hands it to the members injector.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelMsgPresenter_Factory implements Factory<ModelMsgPresenter> {
  /**
   * Runs on each presenter after construction, in that fixed order.
   */
  private final MembersInjector<ModelMsgPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ModelMsgPresenter_Factory(
      MembersInjector<ModelMsgPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ModelMsgPresenter get() {
    // Every get() creates a new presenter and queries the provider again.
    ModelMsgPresenter presenter = new ModelMsgPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static method that wraps the injector and provider in a new factory.
   */
  public static Factory<ModelMsgPresenter> create(
      MembersInjector<ModelMsgPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ModelMsgPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
