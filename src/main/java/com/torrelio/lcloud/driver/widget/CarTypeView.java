/*
 * Compound view that shows car-type entries from DataCache in a four-column vertical grid through
 * RvCarTypeAdapter. On each item tap it reports the adapter's selected codes and names to one
 * OnCarTypeSelectListener. setSingleSelect reaches the adapter only when loadData runs, so it must
 * be called first.
 */
package com.torrelio.lcloud.driver.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvCarTypeAdapter;
import com.torrelio.lcloud.driver.entity.BaseCarTypeEntity;

import app.data.DataCache;

import java.util.List;

public class CarTypeView extends LinearLayout {
    @BindView(R.id.rv_recycleView)
    RecyclerView rvRecycleView;
    private final RvCarTypeAdapter adapter;
    private Context context;

    public CarTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as root attaches the layout and returns this view, so binding
        // searches this view's tree.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_recycleview, this);
        ButterKnife.bind(this, inflate);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecycleView.setLayoutManager(layoutManager);

        adapter = new RvCarTypeAdapter(context);
        adapter.setOnItemClickListener(adapterItemClickListener);
        rvRecycleView.setAdapter(adapter);
    }

    /**
     * Initialized before the constructor body runs, so it is already set when handed to the
     * adapter.
     */
    RvCarTypeAdapter.CarTypeClickListener adapterItemClickListener = new RvCarTypeAdapter.CarTypeClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (onItemClickListener != null) {
                onItemClickListener.onSelectChanged(adapter.getSelectedCodes(), adapter.getSelectedNames());
            }
        }
    };

    public void clearSelection() {
        adapter.clearSelection();
    }

    public void setOnItemClick(OnCarTypeSelectListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectList(List<String> selectCarCode) {
        // Unlike a tap, presetting codes does not notify the listener, and it passes null or empty
        // lists straight to the adapter.
        adapter.selectByCodes(selectCarCode);
    }

    private boolean singleSelect;

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public void loadData() {
        adapter.setSingleSelect(singleSelect);
        // Any exception from the cache read or from setData is printed and swallowed, so a failure
        // never reaches the caller.
        try {
            List<BaseCarTypeEntity> list = DataCache.getInstance(context).getCarTypeList();
            adapter.setData(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnCarTypeSelectListener {
        void onSelectChanged(List<String> codeList, List<String> nameList);
    }

    public OnCarTypeSelectListener onItemClickListener;
}
