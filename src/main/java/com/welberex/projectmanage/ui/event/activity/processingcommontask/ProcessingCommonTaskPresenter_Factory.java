/*
 * Creates ProcessingCommonTaskPresenter objects for Dagger. get() takes a DataManager from its
 * provider, passes it to the constructor, then has the members injector fill the new presenter's
 * injectable members. Nothing is cached, so every get() call returns a new presenter.
 */
package com.welberex.projectmanage.ui.event.activity.processingcommontask;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessingCommonTaskPresenter_Factory
    implements Factory<ProcessingCommonTaskPresenter> {
  private final MembersInjector<ProcessingCommonTaskPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProcessingCommonTaskPresenter_Factory(
      MembersInjector<ProcessingCommonTaskPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProcessingCommonTaskPresenter get() {
    ProcessingCommonTaskPresenter presenter = new ProcessingCommonTaskPresenter(dataManagerProvider.get());
    // Runs after construction, so members it injects are not yet set inside the constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProcessingCommonTaskPresenter> create(
      MembersInjector<ProcessingCommonTaskPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProcessingCommonTaskPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
