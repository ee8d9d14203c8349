/*
 * Dagger module exposing the Activity that hosts the Fragment captured at construction.
 */
package com.welberex.projectmanage.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.welberex.projectmanage.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The activity the fragment is attached to.
     */
    @Provides
    @ActivityScope
    public Activity provideActivity() {
        // Null before the fragment is attached or after it detaches;
        // FragmentModule_ProvideActivityFactory then throws.
        return fragment.getActivity();
    }
}
