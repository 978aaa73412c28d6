/*
 * Extension helpers over RxJava Observable and Single that combine, filter, map and wrap streams;
 * JvmName exposes them to Java as RxUtils.
 */
@file:JvmName("RxUtils")

package com.fenneto.app.refactor.utils

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

/**
 * The unchecked cast works for any T because accept never reads its argument.
 */
fun <T> empty(): Consumer<T> = EMPTY_CONSUMER as Consumer<T>
/**
 * Emits once both sources have emitted, then whenever either does, passing this source's latest
 * value: a then 1 gives a, then 2 gives a again.
 */
inline fun <F, S> Observable<F>.combineLatestWithFirst(second: Observable<S>): Observable<F> =
        Observable.combineLatest(this, second, BiFunction { result: F, _: S -> result })

inline fun Observable<*>.ignoreSource(): Observable<Ignore> = map { Ignore }

/**
 * Emits only when this source emits; its values arriving before other's first emission are
 * dropped.
 */
inline fun <F, S> Observable<F>.withLatestOf(other: Observable<S>) = withLatestFrom(other, BiFunction { f: F, s: S -> Pair(f, s) })

inline fun <T : Any> T.justObservable(): Observable<T> = Observable.just(this)

inline fun <T> ObservableOnSubscribe<T>.createObservable(): Observable<T> = Observable.create<T>(this)
inline fun <T> SingleOnSubscribe<T>.createSingle(): Single<T> = Single.create(this)


inline fun <reified T> Observable<out Any>.filterByType() = this.filter { it is T }.map { it as T }
