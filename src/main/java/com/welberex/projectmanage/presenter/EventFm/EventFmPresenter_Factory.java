/*
 * Dagger factory that builds an EventFmPresenter from an Activity. get() pulls the Activity from
 * its provider, passes it to the constructor and then applies the members injector before
 * returning the presenter.
 */
package com.welberex.projectmanage.presenter.EventFm;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventFmPresenter_Factory implements Factory<EventFmPresenter> {
  private final MembersInjector<EventFmPresenter> membersInjector;

  private final Provider<Activity> mActivityProvider;

  public EventFmPresenter_Factory(
      MembersInjector<EventFmPresenter> membersInjector, Provider<Activity> mActivityProvider) {
    this.membersInjector = membersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public EventFmPresenter get() {
    EventFmPresenter presenter = new EventFmPresenter(mActivityProvider.get());
    // Member injection needs a finished instance, so it must come after construction. Each get()
    // call builds a new presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<EventFmPresenter> create(
      MembersInjector<EventFmPresenter> membersInjector, Provider<Activity> mActivityProvider) {
    return new EventFmPresenter_Factory(membersInjector, mActivityProvider);
  }
}
