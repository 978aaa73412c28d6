/*
 * Base fragment for MVI screens that keeps the latest and the previous rendered view state,
 * reports screen views, and sets up the host toolbar on resume. Each call to render stores the new
 * state, and after the first render it moves the old state into prevViewState so subclasses can
 * compare the two. onViewCreated and renderAll reset this, so the next render counts as the first.
 * Disposables registered through disposeOnDestroyView are cleared in onDestroyView.
 */
package com.fenneto.app.refactor.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper

import com.hannesdorfmann.mosby3.mvi.MviFragment
import com.fenneto.app.HomeActivity
import com.fenneto.app.events.LocaleUpdateEvent
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.refactor.utils.LogUtils
import com.fenneto.app.view.UWToolbar

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base MVI Fragment
 */
abstract class BaseMviFragment<VS : Any, V : BaseView<VS>, P : BasePresenter<V, VS>> :
    MviFragment<V, P>(), BaseView<VS> {
    protected lateinit var currentViewState: VS
    protected var prevViewState: VS? = null

    protected var visibleToUser = false

    private var everRendered: Boolean = false
    private val viewDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment with no parent counts as visible on attach, while a nested fragment stays
        // hidden until setUserVisibleHint marks it visible.
        visibleToUser = parentFragment == null
        // A screen view is sent only when the subclass opts in, has a raw title and is visible, so
        // both attach and a true visibility hint can send one.
        if (showsUpInGA() && rawTitle != null && visibleToUser) {
            val bundle = Bundle()
            bundle.putString("name", rawTitle)
            UWEventHelper.trackEvent(Event.SCREEN_VIEW, bundle)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
        if (showsUpInGA() && rawTitle != null && visibleToUser) {
            val bundle = Bundle()
            bundle.putString("name", rawTitle)
            UWEventHelper.trackEvent(Event.SCREEN_VIEW, bundle)
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new view has drawn nothing yet, so the next render must count as the first, with
        // prevViewState null.
        everRendered = false
        prevViewState = null
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container able to accept subscriptions after the view
        // is recreated.
        viewDisposable.clear()
        super.onDestroyView()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        activity.let { activity ->
            if (activity is HomeActivity) {
                // This is called with null on every resume, so implementations must accept a null
                // event.
                onLocaleUpdateEvent(null)
                activity.toolbar?.run {
                    // Only top-level fragments expand the toolbar, and a null toolbarType keeps
                    // the current type.
                    if (parentFragment == null) {
                        expand()
                        toolbarType?.let { setType(it) }
                    }
                }
            }
        }
    }

    protected abstract fun showsUpInGA(): Boolean

    abstract val rawTitle: String?

    @Subscribe(threadMode = ThreadMode.MAIN)
    abstract fun onLocaleUpdateEvent(event: LocaleUpdateEvent?)

    abstract val title: String

    protected abstract val toolbarType: UWToolbar.UWToolBarType?

    override fun render(viewState: VS) {
        // Copy viewstate into a user friendly var, while preserving the currentViewState
        if (everRendered) {
            // currentViewState is lateinit, and the flag keeps the first render from reading it.
            // For example, rendering A and then B leaves prev as A and current as B.
            prevViewState = currentViewState
        } else {
            everRendered = true
        }
        currentViewState = viewState
        LogUtils.d { "${javaClass.simpleName} render ${viewState.toString().replace('\n', ' ')}" }
    }

    protected fun Disposable.disposeOnDestroyView(): Unit {
        viewDisposable.add(this)
    }

    // Renders the current view state again as if it were the first render
    protected fun renderAll() {
        // currentViewState must already be set, so this needs at least one earlier render.
        everRendered = false
        prevViewState = null
        render(currentViewState)
    }
}
