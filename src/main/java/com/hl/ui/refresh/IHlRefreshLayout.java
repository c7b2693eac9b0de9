package com.hl.ui.refresh;

/**
 * Contract a refresh container implements: one-time setup, ending a refresh, and installing its
 * header.
 */
public interface IHlRefreshLayout {
    /**
     * 初始化方法
     */
    void init();

    /**
     * 完成刷新
     */
    void stopRefresh();

    /**
     * 设置刷新头部
     * @param head
     */
    void setRefreshHead(IHlRefreshHead head);
}
