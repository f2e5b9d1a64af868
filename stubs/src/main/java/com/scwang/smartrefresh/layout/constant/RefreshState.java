// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served in its 1.x packages): the layout's refresh state.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish
}
