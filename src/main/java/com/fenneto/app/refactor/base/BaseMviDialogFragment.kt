/*
 * Base for full-screen MVI dialog fragments whose presenters come from Dagger. Each render keeps
 * the latest view state and the one before it, and both are reset whenever a new view is created.
 * Rx subscriptions added through disposeOnDestroyView are cleared when the view is destroyed. On
 * resume, a top-level fragment in HomeActivity expands the toolbar and applies the subclass's
 * toolbar type.
 */
package com.fenneto.app.refactor.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.hannesdorfmann.mosby3.mvi.MviDialogFragment
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.refactor.utils.LogUtils
import com.fenneto.app.view.UWToolbar

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

abstract class BaseMviDialogFragment<VS : Any, V : BaseView<in VS>, P : BasePresenter<V, VS>> : MviDialogFragment<V, P>(), BaseView<VS>, HasAndroidInjector {

    private var everRendered = false
    private var prevViewState: VS? = null
    /**
     * This is lateinit, so it must not be read before the first render, and everRendered guards
     * that read.
     */
    private lateinit var currentViewState: VS
    private val viewDisposable = CompositeDisposable()

    @Inject
    lateinit var presenter: P

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    protected abstract fun getToolbarType(): UWToolbar.UWToolBarType?

    abstract fun getTitle(): String
    abstract fun getRawTitle(): String

    protected abstract fun showsUpInGA(): Boolean

    override fun createPresenter(): P {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets presenter before later lifecycle steps use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // The window size is set in onStart, once the dialog exists, so that it fills the screen
        // both ways.
        dialog?.let { it.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT) }
    }

    override fun onResume() {
        super.onResume()
        if (activity is HomeActivity) {
            val toolbar = (activity as HomeActivity).toolbar
            toolbar?.let {
                // Only a fragment with no parent fragment changes the toolbar, so nested fragments
                // leave the host's toolbar alone.
                if (parentFragment == null) {
                    it.expand()
                    getToolbarType()?.let {type ->
                        toolbar.setType(type)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new view starts with no history. After renders A and B, prev is A and current is B;
        // after the view is rebuilt and C renders, prev is null and current is C.
        everRendered = false
        prevViewState = null
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // clear disposes every added subscription but keeps the container usable for the next
        // view.
        viewDisposable.clear()
        super.onDestroyView()
    }

    override fun render(vs: VS) {
        if (everRendered) {
            prevViewState = currentViewState
        } else {
            everRendered = true
        }
        currentViewState = vs
        LogUtils.d { "${javaClass.simpleName} render ${vs.toString().replace('\n', ' ')}" }
    }

    protected fun Disposable.disposeOnDestroyView() {
        viewDisposable.add(this)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector
    }
}
