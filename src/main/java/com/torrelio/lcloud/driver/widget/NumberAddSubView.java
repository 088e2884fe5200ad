/*
 * A quantity stepper. The add and subtract buttons move value by one within minValue..maxValue,
 * 1..1000 by default, show it in the number text, and then notify the listener with the value
 * after the step. The bound is checked before stepping, so at a bound the listener still fires
 * with the unchanged value. setValue and the range setters do not check each other, so value may
 * lie outside the range, and the buttons then move it only back toward the range.
 */
package com.torrelio.lcloud.driver.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;

public class NumberAddSubView extends LinearLayout {

    @BindView(R.id.btn_sub)
    ImageButton btn_sub;

    @BindView(R.id.btn_add)
    ImageButton btn_add;

    @BindView(R.id.tv_num)
    TextView tv_num;
    private Context context;

    /**
     * Each step and setValue write the shown text from this field; getValue reads the text back
     * into it.
     */
    private int value = 1;

    private int minValue = 1;
    private int maxValue = 1000;

    private OnNumberChangeListener onChangeListener;

    /**
     * This constructor inflates the layout and binds views, as the attribute constructors do.
     */
    public NumberAddSubView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public NumberAddSubView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public NumberAddSubView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Shared by all three constructors, so binding happens however the view is created.
     */
    private void initView(Context context) {
        View view = View.inflate(context, R.layout.mall_number_add, this);
        ButterKnife.bind(this, view);
    }


    public interface OnNumberChangeListener {
        void onAddClick(View cl, int now);

        void onSubClick(View cl, int now);

    }

    /**
     * 递减
     */
    private void decrement() {
        // A value already at or below minValue stays as it is; for example, with min 1 and value 1
        // a tap keeps 1.
        if (value > minValue) {
            value--;
            tv_num.setText(value + "");
        }
    }

    @OnClick(R.id.btn_add)
    public void clickAdd(View v) {
        increment();
        if (onChangeListener != null) {
            onChangeListener.onAddClick(v, value);//监听单击事件
        }
    }

    @OnClick(R.id.btn_sub)
    public void clickSub(View v) {
        decrement();
        if (onChangeListener != null) {

            onChangeListener.onSubClick(v, value);//监听单击事件
        }
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getValue() {

        // Re-reads the displayed text so the field follows any change to it. Empty text returns
        // the stored value, and text that is not a whole number makes parseInt throw
        // NumberFormatException.
        String val = tv_num.getText().toString();
        if (!TextUtils.isEmpty(val)) {
            value = Integer.parseInt(val);
        }
        return value;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    /**
     * Holds one listener; a later call replaces it.
     */
    public void setOnButtonClickListenter(OnNumberChangeListener listener) {
        onChangeListener = listener;
    }

    /**
     * Not clamped to minValue or maxValue.
     */
    public void setValue(int value) {

        this.value = value;
        tv_num.setText(value + "");
    }


    /**
     * 递增
     */
    private void increment() {
        // A value already at or above maxValue stays, so at 1000 an add tap leaves 1000 and still
        // reports it.
        if (value < maxValue) {
            value++;
            tv_num.setText(value + "");
        }


    }

}
