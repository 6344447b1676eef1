// Stand-in for SmartRefreshLayout 1.x's api.RefreshLayout: the 2.x RefreshLayout under its old name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
