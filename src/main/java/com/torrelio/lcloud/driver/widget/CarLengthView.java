/*
 * Compound view that inflates a RecyclerView into itself, lays it out as a four-column vertical
 * grid and fills it with car-length entries from DataCache through RvCarLengthAdapter. Item taps
 * and the two preset methods report the adapter's current selected codes and names to one
 * OnCarLengthSelectListener. The selection mode reaches the adapter only in loadData, so
 * setSingleSelect must be called before loadData to take effect.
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

import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvCarLengthAdapter;
import com.torrelio.lcloud.driver.entity.BaseCarLengthEntity;

import app.data.DataCache;

import java.util.List;

public class CarLengthView extends LinearLayout {
    @BindView(R.id.rv_recycleView)
    RecyclerView rvRecycleView;
    /**
     * Final and set once in the constructor; the click relay below reads it at tap time.
     */
    private final RvCarLengthAdapter adapter;
    private Context context;

    public CarLengthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With this as root, the layout is attached to this view and the call returns this, so
        // binding searches this view's own tree.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_recycleview, this);
        ButterKnife.bind(this, inflate);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecycleView.setLayoutManager(layoutManager);

        adapter = new RvCarLengthAdapter(context);
        // adapterItemClickListener is a field initializer, which runs before this constructor
        // body, so it is not null here.
        adapter.setOnItemClickListener(adapterItemClickListener);
        rvRecycleView.setAdapter(adapter);
    }

    //点击条目回调监听的事件
    RvCarLengthAdapter.CarLengthItemClickListener adapterItemClickListener = new RvCarLengthAdapter.CarLengthItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (onItemClickListener != null) {
                onItemClickListener.onSelectChanged(adapter.getSelectedCodes(), adapter.getSelectedNames());
            }
        }
    };

    public void clearSelection() {
        // No listener call is made here.
        adapter.clearSelection();
    }

    public void setOnItemClick(OnCarLengthSelectListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectList(List<String> selectCarCode) {
        // Null or empty input only logs and returns, leaving the current selection unchanged and
        // the listener not notified.
        if (selectCarCode == null || selectCarCode.size() <= 0) {
            LogUtils.e("默认参数为null");
            return;
        }
        adapter.selectByCodes(selectCarCode);
        if (onItemClickListener != null) {
            onItemClickListener.onSelectChanged(adapter.getSelectedCodes(), adapter.getSelectedNames());
        }
    }

    public void setSelectListName(List<String> selectCarNames) {
        //根据长度修改选中的状态
        if (selectCarNames == null || selectCarNames.size() <= 0) {
            LogUtils.e("默认参数为null");
            return;
        }
        // Same flow as setSelectList but matching by name; the listener still receives both the
        // codes and the names.
        adapter.selectByNames(selectCarNames);
        if (onItemClickListener != null) {
            onItemClickListener.onSelectChanged(adapter.getSelectedCodes(), adapter.getSelectedNames());
        }
    }

    /**
     * False until set; only loadData reads it.
     */
    private boolean singleSelect;

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public void loadData() {
        adapter.setSingleMode(singleSelect);
        List<BaseCarLengthEntity> list = DataCache.getInstance(context).getCarLengthList();
        adapter.setItems(list);
    }

    //点击的选中的监听回调
    public interface OnCarLengthSelectListener {
        void onSelectChanged(List<String> codeList, List<String> nameList);
    }

    public OnCarLengthSelectListener onItemClickListener;
}
