// Stand-in for MPAndroidChart's Legend: the colour key under the chart, drawn when enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
