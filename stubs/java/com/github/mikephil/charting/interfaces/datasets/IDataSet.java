// Stand-in for MPAndroidChart's IDataSet: what callers switch on a data set of any kind.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();
}
