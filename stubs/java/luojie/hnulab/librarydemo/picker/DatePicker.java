// Stands in for DatePicker of the luojie.hnulab.librarydemo picker library (not served here): a
// bottom dialog with year, month and day wheels (NumberPickers) kept inside a date range; OK
// reports the date as strings (month and day with two digits).
package luojie.hnulab.librarydemo.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatePicker {

    /** Marker for the date listeners; the app uses OnYearMonthDayPickListener. */
    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity mActivity;
    private int[] mStart = {1900, 1, 1};
    private int[] mEnd = {2100, 12, 31};
    private int[] mSelected;
    private int mTopPadding;
    private int mPadding;
    private int mTextColor = Color.BLACK;
    private int mCancelTextColor = Color.BLACK;
    private int mSubmitTextColor = Color.BLACK;
    private int mTopLineColor = Color.LTGRAY;
    private int mTopLineHeight = 1;
    private int mDividerColor = Color.LTGRAY;
    private OnDatePickListener mListener;
    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;

    /** mode 0: year, month and day, the only mode here. */
    public DatePicker(Activity activity, int mode) {
        mActivity = activity;
    }

    public void setRangeStart(int year, int month, int day) {
        mStart = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        mEnd = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        mSelected = new int[]{year, month, day};
    }

    /** Padding above and below the cancel and OK texts, in pixels. */
    public void setTopPadding(int topPadding) {
        mTopPadding = topPadding;
    }

    /** NumberPicker shows one row above and one below the chosen one; the offset does not change it. */
    public void setOffset(int offset) {
    }

    /** Padding left and right of each wheel, in pixels. */
    public void setPadding(int padding) {
        mPadding = padding;
    }

    /** Wheel text colour (from Android 10 on, where NumberPicker takes one). */
    public void setTextColor(int textColor) {
        mTextColor = textColor;
    }

    public void setCancelTextColor(int color) {
        mCancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        mSubmitTextColor = color;
    }

    public void setTopLineColor(int color) {
        mTopLineColor = color;
    }

    /** Height of the line under the cancel and OK texts, in pixels. */
    public void setTopLineHeight(int height) {
        mTopLineHeight = height;
    }

    /** Colour of the lines between the wheels. */
    public void setDividerColor(int color) {
        mDividerColor = color;
    }

    /** NumberPicker spaces its rows itself; the multiplier does not change it. */
    public void setLineSpaceMultiplier(float multiplier) {
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        mListener = listener;
    }

    public void show() {
        Dialog dialog = new Dialog(mActivity);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout top = new LinearLayout(mActivity);
        TextView cancel = button("Cancel", mCancelTextColor, v -> dialog.dismiss());
        TextView submit = button("OK", mSubmitTextColor, v -> {
            dialog.dismiss();
            if (mListener instanceof OnYearMonthDayPickListener) {
                ((OnYearMonthDayPickListener) mListener).onDatePicked(String.valueOf(mYear.getValue()),
                        twoDigits(mMonth.getValue()), twoDigits(mDay.getValue()));
            }
        });
        top.addView(cancel);
        top.addView(new View(mActivity), new LinearLayout.LayoutParams(0, 1, 1));
        top.addView(submit);
        root.addView(top);
        View line = new View(mActivity);
        line.setBackgroundColor(mTopLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mTopLineHeight));
        LinearLayout wheels = new LinearLayout(mActivity);
        mYear = wheel(wheels, false);
        mMonth = wheel(wheels, true);
        mDay = wheel(wheels, true);
        root.addView(wheels);

        mYear.setMinValue(mStart[0]);
        mYear.setMaxValue(mEnd[0]);
        int[] selected = mSelected != null ? mSelected : mStart;
        mYear.setValue(selected[0]);
        updateMonths();
        mMonth.setValue(selected[1]);
        updateDays();
        mDay.setValue(selected[2]);
        mYear.setOnValueChangedListener((picker, oldValue, newValue) -> updateMonths());
        mMonth.setOnValueChangedListener((picker, oldValue, newValue) -> updateDays());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView button(String text, int color, View.OnClickListener listener) {
        TextView view = new TextView(mActivity);
        view.setText(text);
        view.setTextColor(color);
        view.setPadding(mTopPadding / 2, mTopPadding / 3, mTopPadding / 2, mTopPadding / 3);
        view.setOnClickListener(listener);
        return view;
    }

    private NumberPicker wheel(LinearLayout wheels, boolean withDivider) {
        if (withDivider) {
            View divider = new View(mActivity);
            divider.setBackgroundColor(mDividerColor);
            wheels.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        NumberPicker picker = new NumberPicker(mActivity);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setPadding(mPadding, 0, mPadding, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(mTextColor);
        }
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Months of the chosen year that lie in the range. */
    private void updateMonths() {
        int year = mYear.getValue();
        mMonth.setMinValue(year == mStart[0] ? mStart[1] : 1);
        mMonth.setMaxValue(year == mEnd[0] ? mEnd[1] : 12);
        updateDays();
    }

    /** Days of the chosen month that lie in the range. */
    private void updateDays() {
        int year = mYear.getValue();
        int month = mMonth.getValue();
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        mDay.setMinValue(year == mStart[0] && month == mStart[1] ? mStart[2] : 1);
        mDay.setMaxValue(year == mEnd[0] && month == mEnd[1] ? Math.min(mEnd[2], days) : days);
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
