// Stand-in for Android-PickerView's CustomListener: handed the app's own picker layout to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
