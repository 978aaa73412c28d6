package com.fenneto.app.data.di.annotations

import javax.inject.Scope

/**
 * Scope of the bindings that live as long as one activity's subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
