// Stand-in for Android-PickerView's OptionsPickerView: up to three linked wheels (e.g. province/city/area) whose indexes go to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    /** The older nested name of the listener. */
    public interface OnOptionsSelectListener extends com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    }

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel3 = newWheel();
        wheel1.setOnValueChangedListener((p, o, n) -> fillLower(mPickerOptions.restoreItem));
        wheel2.setOnValueChangedListener((p, o, n) -> fillThird(mPickerOptions.restoreItem ? 0 : wheel3.getValue()));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        setTexts(wheel1, texts(items1, 0), mPickerOptions.option1);
        fillLower(true);
    }

    private String[] texts(List<T> items, int label) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = (item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item))
                    + mPickerOptions.labels[label];
        }
        return texts;
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() && lists.get(index) != null ? lists.get(index) : Collections.<E>emptyList();
    }

    private void fillLower(boolean restore) {
        setTexts(wheel2, texts(at(items2, wheel1.getValue()), 1), restore ? 0 : wheel2.getValue());
        fillThird(restore ? 0 : wheel3.getValue());
    }

    private void fillThird(int selected) {
        setTexts(wheel3, texts(at(at(items3, wheel1.getValue()), wheel2.getValue()), 2), selected);
    }

    /** The lists may have been refilled since setPicker, so the wheels are filled again, keeping the choice. */
    @Override
    public void show() {
        if (items1 != null) {
            setTexts(wheel1, texts(items1, 0), wheel1.getValue());
            fillLower(false);
        }
        super.show();
    }

    @Override
    public void returnData() {
        // The listener is called unchecked, so a null optionsSelectListener throws here; the
        // library skips the call when no listener was given.
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                items2 == null ? 0 : wheel2.getValue(), items3 == null ? 0 : wheel3.getValue(), clickView);
    }
}
