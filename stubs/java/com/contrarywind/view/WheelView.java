// Stand-in for Android-PickerView's WheelView: only its DividerType, which the callers pass to the options builder.
package com.contrarywind.view;

public class WheelView {

    public enum DividerType { FILL, WRAP }
}
