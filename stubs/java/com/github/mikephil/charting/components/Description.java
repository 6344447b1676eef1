// Stand-in for MPAndroidChart's Description: the chart's corner text switch (no text is ever set, so none is drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
