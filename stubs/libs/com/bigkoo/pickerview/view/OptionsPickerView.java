// Stand-in for Android-PickerView 4.x (not served here), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

/**
 * One to three linked wheels: the second column lists options2.get(first choice), the third
 * options3.get(first).get(second).
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    @Override
    void fillWheels(LinearLayout row) {
        wheel1 = wheel(row, null);
        wheel2 = options2Items == null ? null : wheel(row, null);
        wheel3 = options3Items == null ? null : wheel(row, null);
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            if (options.restoreItem) {
                if (picker == wheel1 && wheel2 != null) {
                    wheel2.setValue(0);
                }
                if (picker != wheel3 && wheel3 != null) {
                    wheel3.setValue(0);
                }
            }
            update(wheel1.getValue(), value(wheel2), value(wheel3));
            if (options.optionsSelectChangeListener != null) {
                options.optionsSelectChangeListener.onOptionsSelectChanged(wheel1.getValue(), value(wheel2), value(wheel3));
            }
        };
        wheel1.setOnValueChangedListener(onChange);
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(onChange);
        }
        if (wheel3 != null) {
            wheel3.setOnValueChangedListener(onChange);
        }
        update(options.option1, options.option2, options.option3);
    }

    /** Fills each wheel with the items its column has for the choice made in the columns before. */
    private void update(int option1, int option2, int option3) {
        option1 = fill(wheel1, options1Items, option1);
        if (wheel2 != null) {
            option2 = fill(wheel2, option1 < options2Items.size() ? options2Items.get(option1) : null, option2);
        }
        if (wheel3 != null) {
            List<List<T>> column = option1 < options3Items.size() ? options3Items.get(option1) : null;
            fill(wheel3, column != null && option2 < column.size() ? column.get(option2) : null, option3);
        }
    }

    private int fill(NumberPicker wheel, List<?> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            labels[i] = text(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
        return wheel.getValue();
    }

    /** An item's text: its getPickerViewText() where it has one, else toString(). */
    private static String text(Object item) {
        if (item == null) {
            return "";
        }
        try {
            // Any public getPickerViewText() is used here; the library calls it only on items that
            // implement its IPickerViewData interface.
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }

    private static int value(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    @Override
    void submit(View v) {
        if (options1Items == null || options1Items.isEmpty()) {
            return;
        }
        options.option1 = wheel1.getValue();
        options.option2 = value(wheel2);
        options.option3 = value(wheel3);
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(options.option1, options.option2, options.option3, v);
        }
    }
}
