// Stand-in for Android-PickerView's TimePickerView: year..second wheels kept within the date range; returnData hands the date to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[6];
    /** The value shown at index 0 of each wheel. */
    private final int[] first = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : day(1900, 0, 1);
        end = options.endDate != null ? options.endDate : day(2100, 11, 31);
        Calendar date = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        }
        if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            wheels[i] = newWheel();
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        fill(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), date.get(Calendar.YEAR));
        fillMonths(date.get(Calendar.MONTH) + 1);
        fillDays(date.get(Calendar.DAY_OF_MONTH));
        fill(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, date.get(Calendar.MINUTE));
        fill(5, 0, 59, date.get(Calendar.SECOND));
        wheels[0].setOnValueChangedListener((p, o, n) -> {
            fillMonths(value(1));
            fillDays(value(2));
        });
        wheels[1].setOnValueChangedListener((p, o, n) -> fillDays(value(2)));
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private int value(int wheel) {
        return first[wheel] + wheels[wheel].getValue();
    }

    private void fill(int wheel, int from, int to, int selected) {
        String[] texts = new String[to - from + 1];
        for (int i = 0; i < texts.length; i++) {
            // Each item's text carries the wheel's label here, while Android-PickerView by default
            // draws the label once, beside the centre item only.
            texts[i] = (from + i) + mPickerOptions.labels[wheel];
        }
        first[wheel] = from;
        setTexts(wheels[wheel], texts, selected - from);
    }

    /** Months 1..12, cut at the range's ends in its first and last year. */
    private void fillMonths(int selected) {
        int year = value(0);
        int from = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int to = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        fill(1, from, to, Math.max(from, Math.min(selected, to)));
    }

    /** Days of the chosen month, cut at the range's ends in its first and last month. */
    private void fillDays(int selected) {
        int year = value(0);
        int month = value(1);
        Calendar c = day(year, month - 1, 1);
        int from = 1;
        int to = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1) {
            from = start.get(Calendar.DAY_OF_MONTH);
        }
        if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) {
            to = end.get(Calendar.DAY_OF_MONTH);
        }
        fill(2, from, to, Math.max(from, Math.min(selected, to)));
    }

    @Override
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        // With no time-select listener set, this throws a NullPointerException, while
        // Android-PickerView checks the listener for null and skips the call.
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }
}
