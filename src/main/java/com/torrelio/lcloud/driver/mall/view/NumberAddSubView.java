/*
 * A counter with add and subtract buttons around a number text; the buttons keep the count between
 * minValue and maxValue, which start at 1 and 5. Clicks reach clickAdd and clickSub through the
 * bindings made in init. Each moves value one step if the limit allows, rewrites tv_num, then
 * reports the value to an optional listener. getValue reads the number back from tv_num, so the
 * text is what counts when the value is read.
 */
package com.torrelio.lcloud.driver.mall.view;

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

/**
 * 1、构造方法，inflate一个布局
 * 2、在NumberAddSubView中定义两个按钮的回调方法
 * 3、定义一个监听的暴露方法
 * 4、定义一个当前值的变量
 * 5、获取当前值的方法
 * 6、设置输入的最大和最小的值
 **/
public class NumberAddSubView extends LinearLayout {

    @BindView(R.id.btn_add)
    ImageButton btn_add;
    @BindView(R.id.btn_sub)
    ImageButton btn_sub;
    @BindView(R.id.tv_num)
    TextView tv_num;

    /**
     * 定义一个值
     */
    private int value = 1;
    /**
     * 定义最小值
     */
    private int minValue = 1;

    /**
     * 定义最大值
     */
    private int maxValue = 5;

    private Context context;
    private OnButtonClickListener listener;

    public NumberAddSubView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public NumberAddSubView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public NumberAddSubView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    /**
     * 初始化方法
     */
    private void init(Context context) {
        // The inflated layout is attached to this view, and bind wires the three fields and both
        // button clicks against it.
        ButterKnife.bind(this, View.inflate(context,R.layout.mall_number_add,this));
    }

    @OnClick({R.id.btn_add})
    public void clickAdd(View view){
        // 点击增加
        increment();
        if (listener != null) {
            // Called even when increment changed nothing: at value 5 with maxValue 5, onAdd still
            // receives 5.
            listener.onAdd(view,value);
        }
    }

    @OnClick({R.id.btn_sub})
    public void clickSub(View view){
        // 点击减小
        decrement();
        if (listener != null) {
            listener.onSub(view,value);
        }
    }


    /**
     * 增加
     */
    private void increment() {
        // Example: value 4 with maxValue 5 becomes 5 and the text shows "5"; a further click
        // leaves both unchanged.
        if (value < maxValue) {
            value++;
            // 设置值
            tv_num.setText(value + "");
        }
    }

    /**
     * 减小
     */
    private void decrement() {
        if (value > minValue) {
            value--;
            // 设置值
            tv_num.setText(value + "");
        }
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getValue() {
        String valueStr = tv_num.getText().toString();
        // Empty text keeps the stored value; otherwise the parsed text replaces it.
        if (!TextUtils.isEmpty(valueStr)) {
            value = Integer.parseInt(valueStr);
        }

        return value;
    }

    /**
     * Changing either bound leaves the current value and the text as they are; a new bound only
     * affects later clicks.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    // 设置监听
    public void setOnButtonClickListenter(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置当前值
     */
    public void setValue(int value) {
        // Stores the value as given, without checking minValue or maxValue; later button clicks
        // compare against the bounds from there.
        this.value = value;
        tv_num.setText(value + "");
    }

    /**
     * 按钮点击事件的监听
     */
    public interface OnButtonClickListener {
        void onAdd(View view, int value);

        void onSub(View view, int value);
    }
}
