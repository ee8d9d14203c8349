/*
 * Single-instance enum factory whose get() builds a new ImplPreferencesHelper on every call, while
 * create() always returns that one INSTANCE.
 */
package com.welberex.projectmanage.model.prefs;

import dagger.internal.Factory;

public enum ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
    INSTANCE;

    @Override
    public ImplPreferencesHelper get() {
        return new ImplPreferencesHelper();
    }

    public static Factory<ImplPreferencesHelper> create() {
        return INSTANCE;
    }
}
