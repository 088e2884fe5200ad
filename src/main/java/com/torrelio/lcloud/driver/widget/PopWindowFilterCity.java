/*
 * Drop-down popup wrapping a CitySelectView. Every selection change in that view is relayed
 * straight to CityFilterCallback.onCitySelectionChanged, while the cancel text reports, through
 * onCitySelected, the city id last passed to showWithCity. The constructor binds the layout, sets
 * an initial selected path of [0] and installs both listeners. show and showWithCity open the
 * popup below the anchor given at construction.
 */
package com.torrelio.lcloud.driver.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;

import java.util.ArrayList;
import java.util.List;

public class PopWindowFilterCity extends PopupWindow {

    @BindView(R.id.citySelectView)
    CitySelectView citySelectView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private Context context;
    private View anchorView;

    public CityFilterCallback callback;

    /**
     * Starts at -1 and changes only through showWithCity; cancel reports whatever value it holds.
     */
    private Integer selectedCityId = -1;

    public PopWindowFilterCity(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;

        View parentView =
                LayoutInflater.from(context).inflate(R.layout.view_pop_select, null, false);

        ButterKnife.bind(this, parentView);

        this.setContentView(parentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(false);
        this.setTouchable(true);

        // The initial path holds a single 0; setSelectedCities replaces it later.
        List<Integer> selectedPath = new ArrayList<>();
        selectedPath.add(0);
        citySelectView.setSelectedPath(selectedPath);

        citySelectView.setOnItemClick(citySelectListener);

        // Cancel is wired by hand here because this class has no @OnClick method.
        tvCancel.setOnClickListener(cancelClickListener);
    }

    CitySelectView.OnCitySelectListener citySelectListener = new CitySelectView.OnCitySelectListener() {
        @Override
        public void onSelected(List<String> names, List<String> codes, List<Integer> ids) {
            if (null != callback) {
                callback.onCitySelectionChanged(names, codes, ids);
            }
        }
    };

    View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With a null callback, both selection changes and cancel are silently dropped.
            if (null != callback) {
                callback.onCitySelected(selectedCityId);
            }
        }
    };


    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 on, fit the popup into the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // On API 24 and above the height is the screen height minus the anchor's bottom, for
            // example 1920 − 300 = 1620; earlier versions keep MATCH_PARENT.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public void setSelectedCities(List<Integer> cities) {
        citySelectView.setSelectedPath(cities);
    }

    public void show() {
        showAsDropDown(anchorView);
    }

    public void showWithCity(Integer cityId) {
        showAsDropDown(anchorView);
        // The id is stored after showing; no view displays it, and it is only handed back by a
        // later cancel.
        selectedCityId = cityId;
    }


    public void setCallback(CityFilterCallback callback) {
        this.callback = callback;
    }

    public interface CityFilterCallback {
        void onCitySelectionChanged(List<String> selectedNames, List<String> selectedKeys, List<Integer> selectedIds);

        void onCitySelected(Integer selectedCityId);
    }
}
