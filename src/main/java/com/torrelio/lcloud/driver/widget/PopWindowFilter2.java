/*
 * Two-group drop-down filter covering car type and car length only, reported through
 * FilterCallback2. Each selector's listener caches the latest ids and names and shows the names in
 * a short toast. Commit forwards the non-empty groups between onStart and onComplete, while cancel
 * clears the views and the cache and sends onReset then onComplete. showWithSelection opens the
 * popup under the stored anchor and preselects from the given id strings.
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
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;

import app.base.lib.common.util.StringUtil;

import java.util.List;

public class PopWindowFilter2 extends PopupWindow {
    @BindView(R.id.carTypeView)
    CarTypeView carTypeView;
    @BindView(R.id.carLengthView)
    CarLengthView carLengthView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private Context context;
    private View anchorView;

    /**
     * Commit does nothing when this is null.
     */
    public FilterCallback2 callback;

    /**
     * Each list is null until its listener first fires or after cancel; commit treats null and
     * empty the same.
     */
    private List<String> carTypeIds;
    private List<String> carTypeNames;
    private List<String> carLengthIds;
    private List<String> carLengthNames;

    public PopWindowFilter2(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;

        View parentView =
                LayoutInflater.from(context).inflate(R.layout.view_pop_select_all2, null, false);

        ButterKnife.bind(this, parentView);

        this.setContentView(parentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(false);
        this.setTouchable(true);

        // The listeners passed below are non-null because field initializers run before the
        // constructor body.
        carTypeView.setSingleSelect(false);
        carTypeView.setOnItemClick(carTypeListener);
        carTypeView.loadData();

        carLengthView.setSingleSelect(false);
        carLengthView.setOnItemClick(carLengthListener);
        carLengthView.loadData();
    }

    @Override
    public void dismiss() {
        // This clears only what the views show and leaves the cached lists to the cancel branch.
        super.dismiss();
        carTypeView.clearSelection();
        carLengthView.clearSelection();
    }

    CarTypeView.OnCarTypeSelectListener carTypeListener = new CarTypeView.OnCarTypeSelectListener() {
        @Override
        public void onSelectChanged(List<String> codes, List<String> codeNames) {
            carTypeIds = codes;
            carTypeNames = codeNames;
            // Shows the names as a list string, so names Flatbed and Van appear as [Flatbed, Van].
            ToastUtils.showShort(carTypeNames.toString());
        }
    };

    CarLengthView.OnCarLengthSelectListener carLengthListener =
            new CarLengthView.OnCarLengthSelectListener() {
                @Override
                public void onSelectChanged(List<String> codes, List<String> codeNames) {
                    carLengthIds = codes;
                    carLengthNames = codeNames;
                    ToastUtils.showShort(carLengthNames.toString());
                }
            };

    @OnClick({R.id.tv_cancel, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                carTypeView.clearSelection();
                carLengthView.clearSelection();

                carTypeIds = null;
                carTypeNames = null;
                carLengthIds = null;
                carLengthNames = null;

                // On cancel, onReset always comes before onComplete.
                callback.onReset();
                callback.onComplete();
                break;
            case R.id.tv_commit:
                if (callback != null) {
                    callback.onStart();

                    // For example, car types ["2"] picked with lengths empty gives onStart, then
                    // onCarTypeSelected, then onComplete.
                    if (carTypeIds != null && carTypeIds.size() > 0) {
                        callback.onCarTypeSelected(carTypeIds, carTypeNames);
                    }

                    if (carLengthIds != null && carLengthIds.size() > 0) {
                        callback.onCarLengthSelected(carLengthIds, carLengthNames);
                    }
                    callback.onComplete();
                }
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 on, fit the popup into the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // On API 24 and above the height is the screen height minus the anchor's on-screen
            // bottom, for example 2000 − 350 = 1650 pixels; older versions keep MATCH_PARENT.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public void showWithSelection(String supplyCarTypes,
                                  String supplyCarLengths) {
        // The popup is shown before preselecting; a null or empty string skips that view and keeps
        // what it already shows.
        showAsDropDown(anchorView);

        if (supplyCarTypes != null && !supplyCarTypes.equals("")) {
            List<String> supplyCarTypeIdsTemp = StringUtil.toList(supplyCarTypes);
            carTypeView.setSelectList(supplyCarTypeIdsTemp);
        }

        if (supplyCarLengths != null && !supplyCarLengths.equals("")) {
            List<String> supplyCarLengthIdsTemp = StringUtil.toList(supplyCarLengths);
            carLengthView.setSelectList(supplyCarLengthIdsTemp);
        }
    }


    public void setCallback(FilterCallback2 callback) {
        this.callback = callback;
    }

    public interface FilterCallback2 {

        void onReset();

        void onStart();

        void onCarTypeSelected(List<String> carTypeIds, List<String> carTypeNames);
        void onCarLengthSelected(List<String> carLengthIds, List<String> carLengthNames);

        void onComplete();
    }
}
