/*
 * Implements every callback of GSYVideoPlayer's VideoAllCallBack with an empty body, so each event
 * is ignored.
 */
package com.dorteren.sport.main.game.impl

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

/**
 * Declared open so a subclass can override only the callbacks it needs and keep the empty handling
 * for the rest.
 */
open class VideoAllCallbackImpl : VideoAllCallBack {
    override fun B(url: String?, vararg objects: Any) {
    }

    override fun a(url: String?, vararg objects: Any) {
    }

    override fun b(url: String?, vararg objects: Any) {
    }

    override fun c(url: String?, vararg objects: Any) {
    }

    override fun d(url: String?, vararg objects: Any) {
    }

    override fun e(url: String?, vararg objects: Any) {
    }

    /**
     * Like every other callback here, this does nothing; each one receives the URL, which may be
     * null, and any extra arguments as a vararg array.
     */
    override fun onStartPrepared(url: String?, vararg objects: Any) {
    }

    override fun g(url: String?, vararg objects: Any) {
    }

    override fun h(url: String?, vararg objects: Any) {
    }

    override fun onPrepared(url: String?, vararg objects: Any) {
    }

    override fun k(url: String?, vararg objects: Any) {
    }

    override fun l(url: String?, vararg objects: Any) {
    }

    override fun m(url: String?, vararg objects: Any) {
    }

    override fun n(url: String?, vararg objects: Any) {
    }

    override fun o(url: String?, vararg objects: Any) {
    }

    override fun p(url: String?, vararg objects: Any) {
    }

    override fun q(url: String?, vararg objects: Any) {
    }

    override fun s(url: String?, vararg objects: Any) {
    }

    override fun t(url: String?, vararg objects: Any) {
    }

    override fun u(url: String?, vararg objects: Any) {
    }

    override fun v(url: String?, vararg objects: Any) {
    }

    override fun w(url: String?, vararg objects: Any) {
    }

    override fun y(url: String?, vararg objects: Any) {
    }
}
