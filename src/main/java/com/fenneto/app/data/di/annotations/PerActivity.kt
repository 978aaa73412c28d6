package com.fenneto.app.data.di.annotations

import javax.inject.Scope

/**
 * Scope of the bindings made once per activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
