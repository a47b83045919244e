/*
 * Lets a user pick a quantity between 1 and a stock limit with a minus button, a plus button and
 * an editable number field, and reports each accepted value to an OnAmountChangeListener. Button
 * clicks change the shared amount field and write it into the field. Every text change, typed or
 * set in code, passes through afterTextChanged, which parses the text into amount and caps it at
 * goods_storage before notifying the listener. An editor action key also parses and reports the
 * field. onViewClickListener hears only button presses, whether or not the amount moved.
 */
package com.welvetor.heart.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.welvetor.heart.R;

/**
 * 展示数量的自定义view
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private TextView btnDecrease;
    private TextView btnIncrease;
    private EditText etAmount;

    /**
     * Receives each accepted amount; while null, changes are kept locally and reported to no one.
     */
    private OnAmountChangeListener mListener;
    private onViewClickListener onViewClickListener;

    private Context context;

    public void setOnViewClickChangeListener(AmountView.onViewClickListener onClickListener) {
        this.onViewClickListener = onClickListener;
    }

    public interface onViewClickListener {
        void onClick(View view);
    }

    //默认库存100
    private int goods_storage = 100;
    //默认数量起始值
    private int amount = 1;

    public AmountView(Context context) {
        this(context, null);
    }

    /**
     * Inflates view_amount into this layout, so the three child ids must exist in that layout
     * before the listeners and sizes below are attached.
     */
    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = (EditText) findViewById(R.id.etAmount);
        btnDecrease = (TextView) findViewById(R.id.btnDecrease);
        btnIncrease = (TextView) findViewById(R.id.btnIncrease);

        //设置点击事件
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);

        // With this view as watcher, any setText, including those in onClick and setAmount, runs
        // afterTextChanged.
        etAmount.addTextChangedListener(this);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // An unset button width falls back to WRAP_CONTENT, and an unset field width falls back
        // to 80 px.
        int btnWidth = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnWidth, LayoutParams.WRAP_CONTENT);
        int tvWidth = typedArray.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 80);
        // A size of 0 means unset, and the checks below then keep the text size given by the
        // layout.
        int tvTextSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        int btnTextSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        typedArray.recycle();


        // One params object is shared by both buttons.
        LinearLayout.LayoutParams btnLp = new LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btnLp);
        btnIncrease.setLayoutParams(btnLp);

        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        LinearLayout.LayoutParams tvLp = new LayoutParams(tvWidth, LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(tvLp);

        if (tvTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }
        etAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 非未指定/搜索的输入法动作，或无按键事件时，提交数量
                if (actionId != EditorInfo.IME_ACTION_UNSPECIFIED && actionId != EditorInfo.IME_ACTION_SEARCH || event == null) {
                    hideSoftKeyboard();
                    String amountStr = etAmount.getText().toString().trim();
                    // Empty text leaves amount as it was and reports nothing, but the action is
                    // still consumed.
                    if (!amountStr.isEmpty()) {
                        amount = Integer.valueOf(amountStr);
                        if (mListener != null) {
                            mListener.onAmountChange(AmountView.this, amount);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    /**
     * Changing the limit does not recheck the current amount; the new cap applies at the next
     * click or text change.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    /**
     * 设置amount
     */
    public void setAmount(int amount) {
        // amount is not assigned here: the new text goes through afterTextChanged, which parses
        // it, caps it at goods_storage and notifies the listener. No lower bound is applied on
        // this path.
        if (etAmount != null) {
            etAmount.setText("" + amount);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Decrease stops at 1: with amount 1 a press only shows the one-piece toast.
        if (id == R.id.btnDecrease) {
            if (amount > 1) {
                amount = amount - 1;
                // setText re-enters afterTextChanged, which stores the same value and notifies
                // mListener before this method notifies it again below.
                etAmount.setText("" + amount);
            } else {
                ToastUtils.show(getResources().getString(R.string.toast_show_limited_to_one_piece));
            }
            if (onViewClickListener != null) {
                onViewClickListener.onClick(this);
            }

        } else if (id == R.id.btnIncrease) {
            // Increase stops at goods_storage; with storage 5 and amount 5, a press shows the
            // limit toast with "5" and leaves amount at 5.
            if (amount < goods_storage) {
                amount = amount + 1;
                etAmount.setText("" + amount);
            } else {
                ToastUtils.show(String.format(getResources().getString(R.string.toast_show_limited_to_n_piece), goods_storage + ""));
            }
            if (onViewClickListener != null) {
                onViewClickListener.onClick(this);
            }
        }
        // Focus leaves the field after each press, and the listener below is called even when a
        // limit toast was shown, with the unchanged amount.
        etAmount.clearFocus();
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is ignored so the field can be cleared while typing; amount keeps its last
        // value.
        if (s.toString().isEmpty()) {
            return;
        }
        try {
            amount = Integer.valueOf(s.toString());
        } catch (NumberFormatException e) {
            // More digits than an int holds: above any storage, so it is capped below.
            amount = Integer.MAX_VALUE;
        }
        // With storage 100, typing 150 shows the limit toast and sets the text to 100; that
        // setText runs this method again, which parses 100, passes this check and notifies the
        // listener with 100, while the outer call returns without notifying.
        if (amount > goods_storage) {
            ToastUtils.show(String.format(getResources().getString(R.string.toast_show_limited_to_n_piece), goods_storage + ""));
            etAmount.setText("" + goods_storage);
            return;
        }
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    /**
     * Implemented by callers to receive the view and the amount it accepted.
     */
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
