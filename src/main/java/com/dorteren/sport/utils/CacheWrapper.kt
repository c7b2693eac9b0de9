/*
 * Shares one run of a subclass's source among all callers. The latest value is held in a
 * BehaviorSubject and replayed to each new subscriber. The source runs again only after clear, a
 * load with reRequest, or an error.
 */
package com.dorteren.sport.utils

import android.annotation.SuppressLint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

abstract class CacheWrapper<T : Any> {
    private var cache: BehaviorSubject<T>? = null

    abstract fun createSource(): Observable<T>

    private fun emitValue(subject: BehaviorSubject<T>, o: T) {
        subject.onNext(o)
    }

    private fun clearOnError(wrapper: CacheWrapper<T>, e: Throwable) {
       wrapper.clear()
    }

    fun clear() {
        cache = null
    }

    @SuppressLint("CheckResult")
    fun load(reRequest: Boolean = false): Observable<T> {
        if (reRequest)
            clear()

        // The subject is stored before subscribing, so a second load made while the request is
        // running reuses it instead of starting another.
        if (cache == null) {
            val subject = BehaviorSubject.create<T>()
            cache = subject
            val source = createSource()
            source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ o -> emitValue(subject, o) }, { e -> subject.onError(e) })
        }

        return cache!!.doOnError { e -> clearOnError(this, e) }

    }
}
