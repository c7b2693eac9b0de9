package com.hl.ui.tab;

/**
 * View for a single tab, bound to one info object.
 */
public interface IHlTabView<T> {
    /**
     * 初始化view信息
     * @param info
     */
    void initView(T info);

    /**
     * 设置被选中的view
     * @param nextInfo
     */
    void onSelected(T nextInfo);

    /**
     * 更新要被刷新的tab数据
     * @param info
     */
    void updateView(T info);


}
