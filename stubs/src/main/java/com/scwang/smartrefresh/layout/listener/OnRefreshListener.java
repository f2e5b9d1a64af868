// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served in its 1.x packages): told when the user pulls far enough to refresh.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
