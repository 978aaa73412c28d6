/*
 * Base for MVI activities whose presenter and event handlers come from Dagger. onCreate injects,
 * sets the layout from layoutId, runs the subclass's init and registers the activity with
 * Application. onResume and onPause resume and pause the session with the analytics handlers.
 * onResume also loads the text dictionary when it is missing and runs the version check.
 */
package com.fenneto.app.refactor.base

import android.os.Bundle

import ca.torratec.app.core.event.handler.AdjustHandler
import ca.torratec.app.core.event.handler.UWLyticsHandler

import com.hannesdorfmann.mosby3.mvi.MviActivity
import com.fenneto.app.Application
import com.fenneto.app.data.services.SessionService
import com.fenneto.app.data.services.UWText

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

abstract class BaseMviActivity<VS, V : BaseView<in VS>, P : BasePresenter<V, *>> : MviActivity<V, BasePresenter<V, *>>(), HasAndroidInjector, BaseView<VS> {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var presenter: P

    @Inject
    lateinit var adjustHandler: AdjustHandler

    @Inject
    lateinit var uwLyticsHander: UWLyticsHandler

    /**
     * Hands back the injected presenter instead of building one, so injection must finish before
     * the MVI base asks for it.
     */
    override fun createPresenter(): P {
        return presenter
    }

    protected open fun androidInject() {
        AndroidInjection.inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return injector
    }

    abstract fun layoutId() : Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the fields are set before the framework
        // restores fragments that may ask this activity's injector for theirs.
        androidInject()
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        // init runs after setContentView, so subclasses can look up views from layoutId there.
        init(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
        Application.setActivity(this)
    }

    override fun onResume() {
        super.onResume()

        SessionService.resume(uwLyticsHander, adjustHandler)

        if (!UWText.isDictionaryLoaded()) {
            UWText.setup(null)
        }

        Application.isCurrentVersionOk()
    }

    override fun onPause() {
        super.onPause()
        SessionService.pause()
    }

    abstract fun init(savedInstanceState: Bundle?)
}
