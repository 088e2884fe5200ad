/*
 * A LinearLayout row that inflates item_mall_good_detail into itself and shows one attribute as a
 * name text and a value text. Every constructor chains down to the three-argument one, so init
 * runs exactly once per instance.
 */
package com.torrelio.lcloud.driver.mall.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrelio.lcloud.driver.R;

public class GoodAttrItemView extends LinearLayout {

    private TextView nameView, valueView;

    public GoodAttrItemView(Context context) {
        this(context, null);
    }

    public GoodAttrItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodAttrItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout's views to this row and returns the
        // row, so the two lookups search the row itself.
        View view = LinearLayout.inflate(context, R.layout.item_mall_good_detail, this);
        nameView = (TextView) view.findViewById(R.id.mall_tv_attrs_name);
        valueView = (TextView) view.findViewById(R.id.mall_tv_attrs_value);
    }

    public GoodAttrItemView setNameAndValue(String name, String value) {
        nameView.setText(name);
        valueView.setText(value);
        return this;
    }

}
