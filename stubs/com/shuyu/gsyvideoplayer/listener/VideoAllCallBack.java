// Stand-in for GSYVideoPlayer's VideoAllCallBack: the 23 player callbacks, under the short names the code
// implements except onStartPrepared and onPrepared, the two the stand-in player fires.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void B(String url, Object... objects);
    void a(String url, Object... objects);
    void b(String url, Object... objects);
    void c(String url, Object... objects);
    void d(String url, Object... objects);
    void e(String url, Object... objects);
    void onStartPrepared(String url, Object... objects);
    void g(String url, Object... objects);
    void h(String url, Object... objects);
    void onPrepared(String url, Object... objects);
    void k(String url, Object... objects);
    void l(String url, Object... objects);
    void m(String url, Object... objects);
    void n(String url, Object... objects);
    void o(String url, Object... objects);
    void p(String url, Object... objects);
    void q(String url, Object... objects);
    void s(String url, Object... objects);
    void t(String url, Object... objects);
    void u(String url, Object... objects);
    void v(String url, Object... objects);
    void w(String url, Object... objects);
    void y(String url, Object... objects);
}
