/*
 * Full-screen drop-down popup that collects multi-select filters for goods type, car type and car
 * length and reports them through FilterCallback. The constructor binds the layout, configures the
 * three selector views and starts their loading. Each view's listener caches its latest id and
 * name lists in fields. Commit hands the cached non-empty groups to the callback between onStart
 * and onComplete, while cancel clears the views and the cache and sends onReset then onComplete.
 * showWithSelection opens the popup under the stored anchor and preselects ids from the given
 * strings.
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

import com.torrelio.lcloud.driver.R;

import app.base.lib.common.util.StringUtil;

import java.util.List;

public class PopWindowFilter extends PopupWindow {

    @BindView(R.id.goodsTypeView)
    GoodsTypeView goodsTypeView;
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
     * This field is public and also set through setCallback; commit skips every callback call when
     * it is null.
     */
    public FilterCallback callback;

    /**
     * Each ids/names pair is replaced as a whole by its view's listener and stays null until that
     * listener first fires or after cancel.
     */
    private List<String> goodsTypeIds;
    private List<String> goodsTypeNames;
    private List<String> carTypeIds;
    private List<String> carTypeNames;
    private List<String> carLengthIds;
    private List<String> carLengthNames;

    public PopWindowFilter(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;

        View parentView =
                LayoutInflater.from(context).inflate(R.layout.view_pop_select_all, null, false);

        ButterKnife.bind(this, parentView);

        this.setContentView(parentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With outside touches off, tapping outside the content does not dismiss the popup.
        this.setOutsideTouchable(false);
        this.setTouchable(true);

        goodsTypeView.setSingleSelect(false);
        // The listener fields are already assigned here because field initializers run before this
        // constructor body.
        goodsTypeView.setOnItemClick(goodsTypeListener);
        goodsTypeView.loadGoodsTypes();

        carTypeView.setSingleSelect(false);
        carTypeView.setOnItemClick(carTypeListener);
        carTypeView.loadData();

        carLengthView.setSingleSelect(false);
        carLengthView.setOnItemClick(carLengthListener);
        carLengthView.loadData();
    }

    @Override
    public void dismiss() {
        // Only what the views show is cleared; the cached id and name lists are left untouched,
        // and the cancel branch of onViewClicked is what nulls them.
        super.dismiss();
        goodsTypeView.clearSelection();
        carTypeView.clearSelection();
        carLengthView.clearSelection();
    }

    GoodsTypeView.OnGoodsTypeSelectListener goodsTypeListener =
            new GoodsTypeView.OnGoodsTypeSelectListener() {
                @Override
                public void onSelected(List<String> ids, List<String> names) {
                    goodsTypeIds = ids;
                    goodsTypeNames = names;
                }
            };

    CarTypeView.OnCarTypeSelectListener carTypeListener = new CarTypeView.OnCarTypeSelectListener() {
        @Override
        public void onSelectChanged(List<String> codes, List<String> codeNames) {
            carTypeIds = codes;
            carTypeNames = codeNames;
        }
    };

    CarLengthView.OnCarLengthSelectListener carLengthListener =
            new CarLengthView.OnCarLengthSelectListener() {
                @Override
                public void onSelectChanged(List<String> codes, List<String> codeNames) {
                    carLengthIds = codes;
                    carLengthNames = codeNames;
                }
            };

    @OnClick({R.id.tv_cancel, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                goodsTypeView.clearSelection();
                carTypeView.clearSelection();
                carLengthView.clearSelection();

                goodsTypeIds = null;
                goodsTypeNames = null;
                carTypeIds = null;
                carTypeNames = null;
                carLengthIds = null;
                carLengthNames = null;

                // onReset comes before onComplete, so a receiver can clear its filter state before
                // acting on completion.
                callback.onReset();
                callback.onComplete();
                break;
            case R.id.tv_commit:
                if (callback != null) {
                    callback.onStart();
                    // A group is reported only when it has at least one id. For example, goods
                    // types ["1","3"] with car type and length null or empty gives onStart, then
                    // onGoodsTypeSelected(["1","3"], names), then onComplete.
                    if (goodsTypeIds != null && goodsTypeIds.size() > 0) {
                        callback.onGoodsTypeSelected(goodsTypeIds, goodsTypeNames);
                    }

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

    /**
     * On API 24 and above the height becomes the screen height minus the anchor's on-screen bottom
     * edge, so a 1920-pixel screen with the anchor ending at 400 gives 1520. Below that level the
     * MATCH_PARENT height from the constructor stays.
     */
    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 on, fit the popup into the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public void showWithSelection(String companyTypes,  String supplyCarTypes,
                                  String supplyCarLengths) {
        // The popup is shown first and the preselection applied afterwards; a null or empty string
        // leaves that view's current selection as it is.
        showAsDropDown(anchorView);
        if (companyTypes != null && !companyTypes.equals("")) {
            List<String> companyTypeIdsTemp = StringUtil.toList(companyTypes);
            goodsTypeView.setSelectList(companyTypeIdsTemp);
        }

        if (supplyCarTypes != null && !supplyCarTypes.equals("")) {
            List<String> supplyCarTypeIdsTemp = StringUtil.toList(supplyCarTypes);
            carTypeView.setSelectList(supplyCarTypeIdsTemp);
        }

        if (supplyCarLengths != null && !supplyCarLengths.equals("")) {
            List<String> supplyCarLengthIdsTemp = StringUtil.toList(supplyCarLengths);
            carLengthView.setSelectList(supplyCarLengthIdsTemp);
        }
    }


    public void setCallback(FilterCallback callback) {
        this.callback = callback;
    }

    /**
     * On commit the order is onStart, then zero to three Selected calls, then onComplete; on
     * cancel it is onReset, then onComplete.
     */
    public interface FilterCallback {

        void onReset();

        void onStart();

        void onGoodsTypeSelected(List<String> typeIds, List<String> typeNames);
        void onCarTypeSelected(List<String> carTypeIds, List<String> carTypeNames);
        void onCarLengthSelected(List<String> carLengthIds, List<String> carLengthNames);

        void onComplete();
    }
}
