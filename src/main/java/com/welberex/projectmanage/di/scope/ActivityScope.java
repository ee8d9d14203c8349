package com.welberex.projectmanage.di.scope;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of the activity and fragment components: one instance per component.
 */
@Scope
@Retention(RUNTIME)
public @interface ActivityScope {
}
