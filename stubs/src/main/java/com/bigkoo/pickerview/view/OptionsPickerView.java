// Stand-in for Android-PickerView's OptionsPickerView: one to three linked wheels of options; reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    /**
     * Android's NumberPicker takes the place of the library's own wheel views in this stub.
     */
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        initViews("optionspicker");
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        wheels.removeAllViews();
        wheel1 = addWheel();
        wheel2 = options2 != null ? addWheel() : null;
        wheel3 = options3 != null ? addWheel() : null;
        wheel1.setOnValueChangedListener((p, o, n) -> fill(2, 0));
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((p, o, n) -> fill(3, 0));
        }
        int[] sel = mPickerOptions.selectOptions;
        fill(1, sel[0]);
        if (wheel2 != null) {
            fill(2, sel[1]);
        }
        if (wheel3 != null) {
            fill(3, sel[2]);
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.selectOptions = new int[]{option1, option2, option3};
        if (options1 != null) {
            setPicker(options1, options2, options3);
        }
    }

    /** Fills wheel level (1..3) with the options under the current choices, selecting index. */
    private void fill(int level, int index) {
        List<?> items;
        NumberPicker wheel;
        if (level == 1) {
            items = options1;
            wheel = wheel1;
        } else if (level == 2) {
            items = at(options2, wheel1.getValue());
            wheel = wheel2;
        } else {
            items = wheel2 == null ? null : at(at(options3, wheel1.getValue()), wheel2.getValue());
            wheel = wheel3;
        }
        if (wheel == null) {
            return;
        }
        if (items == null) {
            items = Collections.emptyList();
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        setValues(wheel, texts);
        wheel.setValue(Math.max(0, Math.min(index, texts.length - 1)));
        if (level < 3) {
            fill(level + 1, 0);
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // This stub passes null as the View, where the library passes the clicked view.
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheel1 == null ? 0 : wheel1.getValue(),
                    wheel2 == null ? 0 : wheel2.getValue(),
                    wheel3 == null ? 0 : wheel3.getValue(), null);
        }
    }
}
