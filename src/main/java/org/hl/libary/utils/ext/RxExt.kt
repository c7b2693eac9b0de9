/*
 * Provides Rx helpers that run subscription work on the io scheduler and deliver results on the
 * Android main thread, plus a shorthand for adding a Disposable to a CompositeDisposable.
 */
@file:JvmName("RxExt")

package org.hl.libary.utils.ext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 在 io 线程订阅，在主线程回调
 */
fun <T : Any> Single<T>.applyOn(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Observable<T>.applyOn(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * The JVM names keep these from clashing with the extensions above, which compile to the same
 * static applyOn(Single) and applyOn(Observable).
 */
@JvmName("applyOnSingle")
fun <T : Any> applyOn(single: Single<T>): Single<T> = single.applyOn()

@JvmName("applyOnObservable")
fun <T : Any> applyOn(observable: Observable<T>): Observable<T> = observable.applyOn()

/**
 * 交给 bag 统一释放
 */
infix fun Disposable.disposedBy(bag: CompositeDisposable) {
    // Once the bag has been disposed, add disposes this Disposable at once instead of keeping it.
    bag.add(this)
}
