/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the states a header or
 * footer is told about through onStateChanged. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    RefreshReleased,
    LoadReleased,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
