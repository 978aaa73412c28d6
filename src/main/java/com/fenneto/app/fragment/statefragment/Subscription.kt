package com.fenneto.app.fragment.statefragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class Subscription<T> (private val stateSubject: BehaviorSubject<T>, private val actionSubject: Subject<(T) -> T>) {
    var previousState: T? = null
    private val disposables = CompositeDisposable()

    val state: T
        get() = stateSubject.value!!

    fun reduce(action: (T) -> T) {
        actionSubject.onNext(action)
    }

    // Held until dispose(), which the owning screen calls when its view is destroyed.
    fun subscribe(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun dispose() = disposables.clear()

    // Derives a child subscription whose state is mapped from this one; its actions
    // are mapped back onto this subscription through reducerMapper when given.
    fun <R> convert(mapper: (T) -> R, reducerMapper: ((T, R) -> T)? = null): Subscription<R> {
        val stateSubject = BehaviorSubject.create<R>()
        val actionSubject = PublishSubject.create<(R) -> R>()

        // The parent replays its value on subscribe, so a child of a valued parent has a state
        // immediately.
        this.stateSubject.map(mapper).subscribe(stateSubject)
        // Without reducerMapper, reduce on the child reaches nothing; its state only follows the
        // parent.
        if (reducerMapper != null) {
            actionSubject.map { reducer: (R) -> R ->
                {
                    // The child reducer runs on the child's current value, then reducerMapper
                    // merges that result into the parent state.
                    oldState: T -> val newChildState = stateSubject.value?.let(reducer)
                                   reducerMapper.invoke(oldState, newChildState!!)
                }
            }.subscribe(this.actionSubject)
        }

        return Subscription(stateSubject, actionSubject)
    }
}
