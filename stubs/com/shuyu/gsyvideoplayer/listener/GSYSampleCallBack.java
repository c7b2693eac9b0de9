// Stand-in for GSYVideoPlayer's GSYSampleCallBack: every VideoAllCallBack method as a no-op.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void B(String url, Object... objects) {
    }

    @Override
    public void a(String url, Object... objects) {
    }

    @Override
    public void b(String url, Object... objects) {
    }

    @Override
    public void c(String url, Object... objects) {
    }

    @Override
    public void d(String url, Object... objects) {
    }

    @Override
    public void e(String url, Object... objects) {
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void g(String url, Object... objects) {
    }

    @Override
    public void h(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void k(String url, Object... objects) {
    }

    @Override
    public void l(String url, Object... objects) {
    }

    @Override
    public void m(String url, Object... objects) {
    }

    @Override
    public void n(String url, Object... objects) {
    }

    @Override
    public void o(String url, Object... objects) {
    }

    @Override
    public void p(String url, Object... objects) {
    }

    @Override
    public void q(String url, Object... objects) {
    }

    @Override
    public void s(String url, Object... objects) {
    }

    @Override
    public void t(String url, Object... objects) {
    }

    @Override
    public void u(String url, Object... objects) {
    }

    @Override
    public void v(String url, Object... objects) {
    }

    @Override
    public void w(String url, Object... objects) {
    }

    @Override
    public void y(String url, Object... objects) {
    }
}
