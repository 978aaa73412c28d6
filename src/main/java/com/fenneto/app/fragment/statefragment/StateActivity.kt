/*
 * Keeps screen state in a BehaviorSubject and applies reducer functions pushed through a
 * PublishSubject, redrawing the activity and its registered groups on each change. onCreate must
 * run before anything touches subscription, since both subjects and the Subscription wrapping them
 * are created there. The two RxJava subscriptions live only between onResume and onPause, so
 * reducers pushed while paused are dropped rather than queued.
 */
package com.fenneto.app.fragment.statefragment

import android.os.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

abstract class StateActivity<T> : BaseActivity() {
    private lateinit var stateSubject: BehaviorSubject<T>
    private val actionSubject = PublishSubject.create<(T) -> T>()
    private var stateSubjectDisposable: Disposable? = null
    private var actionSubjectDisposable: Disposable? = null
    private val components: ArrayList<Group> = arrayListOf()
    protected lateinit var subscription : Subscription<T>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        stateSubject = BehaviorSubject.createDefault(initializeState())
        subscription = Subscription(stateSubject, actionSubject)
    }

    abstract fun initializeState(): T
    abstract fun stateChanged(state: T)

    fun registerComponent(item: Group) {
        components.add(item)
    }

    fun switchComponent(group: Group) {
        components.forEach {
            if (it == group) {
                it.show()
            } else {
                it.hide()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        components.forEach {
            it.onResume()
        }
        resumeSubjects()
    }

    protected fun resumeSubjects() {

        // This only subscribes when no live subscription exists, so calling resumeSubjects twice
        // does not apply each action twice.
        if (actionSubjectDisposable == null || actionSubjectDisposable!!.isDisposed) {
            actionSubjectDisposable = actionSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            {
                                // Actions run on the main thread one at a time. previousState is
                                // stored before onNext, so stateChanged can compare against it.
                                val previousState = stateSubject.value
                                val newState = stateSubject.value?.let { currentState -> it(currentState) }
                                // The comparison uses equals, so a reducer that returns an equal
                                // state, such as { it }, emits nothing and leaves previousState
                                // untouched.
                                if (newState != previousState) {
                                    subscription.previousState = previousState
                                    newState?.let {
                                        stateSubject.onNext(it)
                                    }
                                }
                            }
                    )
        }

        if (stateSubjectDisposable == null || stateSubjectDisposable!!.isDisposed) {
            // Subscribing replays the current value, so stateChanged and every group's
            // stateChanged run once on each resume: the activity first, then the groups in
            // registration order.
            stateSubjectDisposable = stateSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        stateChanged(it)
                        components.forEach {
                            it.stateChanged()
                        }
                    }
        }


        if (stateSubject.value != null) {
            actionSubject.onNext { it }
        }
    }

    override fun onPause() {
        super.onPause()
        components.forEach {
            it.onPause()
        }
        pauseSubjects()
    }

    protected fun pauseSubjects() {
        // Disposing both subscriptions lets the next resumeSubjects call subscribe again.
        actionSubjectDisposable?.dispose()
        stateSubjectDisposable?.dispose()
    }
}
