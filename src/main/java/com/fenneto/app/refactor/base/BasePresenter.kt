/*
 * Changes passed to reduce go into a subject that bindIntents folds with scan, so every state is
 * built from the one before it. Equal consecutive states are dropped, and the rest are rendered on
 * the UI scheduler. View actions are one-off events forwarded only while a view is attached.
 * Streams passed to subscribeToView run until unbindIntents.
 */
package com.fenneto.app.refactor.base

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * MVI presenter: partial changes passed to [reduce] are folded by [stateReducer] into the view
 * state, starting from [initialState], and rendered; [viewActions] go to the attached view.
 */
abstract class BasePresenter<V : BaseView<in VS>, VS : Any>(
    private val schedulerProvider: BaseSchedulerProvider
) : MviBasePresenter<V, VS>() {

    abstract val initialState: VS

    val viewActions: PublishSubject<ViewAction> = PublishSubject.create()

    /**
     * A PublishSubject, so any change passed to reduce before bindIntents subscribes is lost.
     */
    private val partialChanges = PublishSubject.create<PartialChange>()
    private val intentDisposables = CompositeDisposable()
    private var viewActionsDisposable: Disposable? = null

    abstract fun stateReducer(vs: VS, change: PartialChange): VS

    fun reduce(change: PartialChange) {
        partialChanges.onNext(change)
    }

    /**
     * Keeps an intent stream running until the presenter is destroyed.
     */
    protected fun subscribeToView(observable: Observable<*>) {
        // An error is printed and ends that stream instead of crashing the app.
        intentDisposables.add(observable.subscribe({}, { it.printStackTrace() }))
    }

    override fun bindIntents() {
        // scan emits initialState first, so the view gets a state before any change.
        // distinctUntilChanged compares states with equals.
        val states = partialChanges
            .scan(initialState) { vs, change -> stateReducer(vs, change) }
            .distinctUntilChanged()
            .observeOn(schedulerProvider.ui())
        subscribeViewState(states) { view, viewState -> view.render(viewState) }
    }

    override fun attachView(view: V) {
        super.attachView(view)
        // Actions sent while no view is attached are dropped, because the subject keeps no
        // history.
        viewActionsDisposable = viewActions
            .observeOn(schedulerProvider.ui())
            .subscribe { view.executeAction(it) }
    }

    override fun detachView() {
        viewActionsDisposable?.dispose()
        super.detachView()
    }

    override fun unbindIntents() {
        // clear disposes of the streams but leaves the container usable, so intents can be bound
        // again.
        intentDisposables.clear()
        super.unbindIntents()
    }
}
