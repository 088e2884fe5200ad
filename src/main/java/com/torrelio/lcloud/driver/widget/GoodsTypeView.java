/*
 * A four-column grid of goods types, taken from DataCache, that reports the adapter's selected
 * codes and names on every item tap. Selection itself lives in the adapter; this view passes
 * single-select mode, preset codes and clearing through to it. setSingleSelect only stores the
 * flag, which reaches the adapter when loadGoodsTypes runs, so call setSingleSelect before
 * loading.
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
import com.torrelio.lcloud.driver.adapter.RvGoodsTypeAdapter;
import com.torrelio.lcloud.driver.entity.BaseGoodsTypeEntity;

import app.data.DataCache;

import java.util.List;

public class GoodsTypeView extends LinearLayout {
    @BindView(R.id.rv_recycleView)
   RecyclerView rvRecycleView;

    private final RvGoodsTypeAdapter adapter;
    public OnGoodsTypeSelectListener onSelectListener;
    /**
     * Passed to the adapter only inside loadGoodsTypes.
     */
    private boolean singleSelect;
    private Context context;

    public interface OnGoodsTypeSelectListener {

        void onSelected(List<String> codeList, List<String> nameList);
    }

    public GoodsTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.view_recycleview, this);
        ButterKnife.bind(this, view);

        LinearLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecycleView.setLayoutManager(manager);

        adapter = new RvGoodsTypeAdapter(context);
        // The field initializer has already run by this point, so the listener handed to the
        // adapter is not null.
        adapter.setItemClickListener(itemClickListener);
        rvRecycleView.setAdapter(adapter);
    }

    public void clearSelection() {
        adapter.clearSelection();
    }

    public void setOnItemClick(OnGoodsTypeSelectListener listener) {
        this.onSelectListener = listener;
    }

    /**
     * 选中指定数组元素
     */
   public void setSelectList(List<String> selectList) {
        // Null or empty input leaves the current selection unchanged rather than clearing it.
        if (selectList != null && selectList.size() > 0) {
            adapter.selectByCodes(selectList);
        }
    }

    /**
     * Reports the whole current selection as the adapter holds it after the tap; the tapped
     * position is not used.
     */
    RvGoodsTypeAdapter.ItemClickListener itemClickListener = new RvGoodsTypeAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            if (onSelectListener != null) {
                onSelectListener.onSelected(adapter.getSelectedCodes(), adapter.getSelectedNames());
            }
        }
    };

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    /**
     * When the cache returns null, the adapter keeps whatever data it already held.
     */
    public void loadGoodsTypes() {
        adapter.setSingleSelect(singleSelect);
        List<BaseGoodsTypeEntity> data = DataCache.getInstance(context).getGoodsTypeList();//货物类型数据
        if (data != null) {
            adapter.setGoodsTypes(data);
        }
    }
}
