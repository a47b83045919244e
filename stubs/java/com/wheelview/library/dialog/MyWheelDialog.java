// Stands in for MyWheelDialog of the com.wheelview.library wheel dialog module (not served
// here): a bottom dialog with province, city and county wheels (NumberPickers) over a small
// built-in region table with administrative codes; OK and Cancel go to the listener.
package com.wheelview.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MyWheelDialog extends Dialog {

    public interface OnWheelClickLitener {
        void onOKClick(String province, String provinceId, String city, String cityId, String county, String countyId);

        void onCancelClick();
    }

    /** One row per county: province, its code, city, its code, county, its code. */
    private static final String[][] REGIONS = {
            {"北京市", "110000", "北京市", "110100", "东城区", "110101"},
            {"北京市", "110000", "北京市", "110100", "朝阳区", "110105"},
            {"上海市", "310000", "上海市", "310100", "黄浦区", "310101"},
            {"上海市", "310000", "上海市", "310100", "浦东新区", "310115"},
            {"广东省", "440000", "广州市", "440100", "越秀区", "440104"},
            {"广东省", "440000", "广州市", "440100", "天河区", "440106"},
            {"广东省", "440000", "深圳市", "440300", "福田区", "440304"},
            {"广东省", "440000", "深圳市", "440300", "南山区", "440305"},
            {"湖南省", "430000", "长沙市", "430100", "芙蓉区", "430102"},
            {"湖南省", "430000", "长沙市", "430100", "岳麓区", "430104"},
    };

    private final NumberPicker mProvince;
    private final NumberPicker mCity;
    private final NumberPicker mCounty;
    private final List<String[]> mProvinces = distinct(null, -1, 1);
    private List<String[]> mCities;
    private List<String[]> mCounties;

    public MyWheelDialog(Context context, OnWheelClickLitener listener) {
        super(context);
        LinearLayout wheels = new LinearLayout(context);
        mProvince = wheel(wheels);
        mCity = wheel(wheels);
        mCounty = wheel(wheels);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout top = new LinearLayout(context);
        top.addView(button("Cancel", v -> listener.onCancelClick()));
        top.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        top.addView(button("OK", v -> {
            String[] county = mCounties.get(mCounty.getValue());
            listener.onOKClick(county[0], county[1], county[2], county[3], county[4], county[5]);
        }));
        root.addView(top);
        root.addView(wheels);
        fill(mProvince, mProvinces, 0);
        updateCities();
        mProvince.setOnValueChangedListener((picker, oldValue, newValue) -> updateCities());
        mCity.setOnValueChangedListener((picker, oldValue, newValue) -> updateCounties());

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setPadding(30, 24, 30, 24);
        view.setOnClickListener(listener);
        return view;
    }

    private NumberPicker wheel(LinearLayout wheels) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * The first row of each distinct code in column codeColumn, among the rows whose column
     * parentColumn is parentCode (all rows when parentCode is null).
     */
    private static List<String[]> distinct(String parentCode, int parentColumn, int codeColumn) {
        List<String[]> rows = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        for (String[] row : REGIONS) {
            if ((parentCode == null || row[parentColumn].equals(parentCode)) && !codes.contains(row[codeColumn])) {
                codes.add(row[codeColumn]);
                rows.add(row);
            }
        }
        return rows;
    }

    /** Shows the names (column nameColumn) of rows on the wheel and selects the first. */
    private static void fill(NumberPicker picker, List<String[]> rows, int nameColumn) {
        String[] names = new String[rows.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = rows.get(i)[nameColumn];
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }

    private void updateCities() {
        mCities = distinct(mProvinces.get(mProvince.getValue())[1], 1, 3);
        fill(mCity, mCities, 2);
        updateCounties();
    }

    private void updateCounties() {
        mCounties = distinct(mCities.get(mCity.getValue())[3], 3, 5);
        fill(mCounty, mCounties, 4);
    }
}
