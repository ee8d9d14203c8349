/*
 * Supplies the Activity passed to its constructor as an ActivityScope binding; the constructor
 * accepts null, but ActivityModule_ProvideActivityFactory throws NullPointerException when that
 * null is requested.
 */
package com.welberex.projectmanage.di.module;

import android.app.Activity;

import com.welberex.projectmanage.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
