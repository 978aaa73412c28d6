/*
 * Runs the same state loop as the activity variant, but for a fragment: reducers pushed through
 * subscription are applied on the main thread while resumed, and each new state reaches
 * stateChanged and every registered group. State and subscription are created in onCreate and
 * outlive view recreation. UWCreateView inflates getLayout() and hands the view to
 * initializeItems. Unlike the activity, onResume subscribes without checking for an existing
 * subscription, relying on onPause to dispose the previous pair first.
 */
package com.fenneto.app.fragment.statefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenneto.app.fragment.BaseHomeFragment
import com.fenneto.app.view.UWToolbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

abstract class StateFragment<T> : BaseHomeFragment() {
    private lateinit var stateSubject: BehaviorSubject<T>
    private val actionSubject = PublishSubject.create<(T) -> T>()
    private var stateSubjectDisposable: Disposable? = null
    private var actionSubjectDisposable: Disposable? = null
    private val groups: ArrayList<Group> = arrayListOf()

    lateinit var subscription: Subscription<T>
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stateSubject = BehaviorSubject.createDefault(initializeState())
        subscription = Subscription(stateSubject, actionSubject)
    }

    abstract fun getLayout(): Int
    abstract fun initializeItems(vg : ViewGroup)
    abstract fun initializeState(): T
    abstract fun stateChanged(state: T)

    fun registerGroup(item: Group) {
        groups.add(item)
    }

    /**
     * Groups are matched with equals, and every non-matching group is hidden, so passing an
     * unregistered group hides them all.
     */
    fun switchGroup(group: Group) {
        groups.forEach {
            if (it == group) {
                it.show()
            } else {
                it.hide()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        groups.forEach {
            it.onResume()
        }
        actionSubjectDisposable = actionSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            val previousState = stateSubject.value
                            val newState = stateSubject.value?.let { currentState -> it(currentState) }
                            // A reducer result equal to the current state emits nothing. Otherwise
                            // previousState is set before onNext, so listeners can read it.
                            if (newState != previousState) {
                                subscription.previousState = previousState
                                newState?.let {
                                    stateSubject.onNext(it)
                                }
                            }
                        }
                )

        // The BehaviorSubject replays its current value on subscribe, so views are refreshed on
        // every resume.
        stateSubjectDisposable = stateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    stateChanged(it)
                    groups.forEach {
                        it.stateChanged()
                    }
                }

        if (stateSubject.value != null) {
            actionSubject.onNext { it }
        }
    }

    override fun onPause() {
        super.onPause()
        groups.forEach {
            it.onPause()
        }
        actionSubjectDisposable?.dispose()
        stateSubjectDisposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // What initializeItems subscribed is released; the next view subscribes again.
        subscription.dispose()
    }

    override fun UWCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        // The inflater is asserted non-null. The view is not attached to container here, and
        // initializeItems receives it before it is returned.
        val vg = inflater!!.inflate(getLayout(), container, false) as ViewGroup
        initializeItems(vg)
        return vg
    }

    override fun showsUpInGA(): Boolean {
        return true
    }

    /**
     * Every subclass gets the TITLE toolbar unless it overrides this again.
     */
    override fun getToolbarType(): UWToolbar.UWToolBarType {
        return UWToolbar.UWToolBarType.TITLE
    }
}
