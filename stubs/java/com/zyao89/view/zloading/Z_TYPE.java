// Stand-in for ZLoading's Z_TYPE: the loading animation kinds (the stand-in shows a plain spinner for each).
package com.zyao89.view.zloading;

public enum Z_TYPE {
    CHART_RECT
}
