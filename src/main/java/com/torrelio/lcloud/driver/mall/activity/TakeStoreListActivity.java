/*
 * Lists pickup sites for a goods item and returns the chosen index. initData reads the site list
 * and the starting index from the intent, hands both to RvTakeStoreAdapter and lets the list show
 * mall_rl_empty when it has nothing to show. Both back paths read the adapter's current selection
 * and return it with result code 10002.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mall.adapter.RvTakeStoreAdapter;
import com.torrelio.lcloud.driver.mall.entity.GoodsDetailVo;
import com.torrelio.lcloud.driver.mall.view.RecycleViewEmpty;

import app.driver.core.common.base.BaseActivity;
import base.lib.core.common.support.util.IntentKeys;

import java.util.List;

public class TakeStoreListActivity extends BaseActivity {

    private static String TAG = "TakeStoreListActivity.class";

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mTextView;
    @BindView(R.id.mall_rv_take_store)
    RecycleViewEmpty mRvTakeStore;
    @BindView(R.id.mall_rl_empty)
    RelativeLayout mRlEmpty;


    private List<GoodsDetailVo.ResultBean.SiteListBean> siteList;
    private RvTakeStoreAdapter adapter;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mall_take_store);
    }

    @Override
    protected void initData() {
        // The same "to_take_store" key carries the list in and the selected int back out.
        siteList = (List<GoodsDetailVo.ResultBean.SiteListBean>) getIntent().getSerializableExtra("to_take_store");
        // Defaults to index 0 when the caller passes no selection.
        int select = getIntent().getIntExtra(IntentKeys.SELECTED_INDEX, 0);
        adapter = new RvTakeStoreAdapter(TakeStoreListActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvTakeStore.setLayoutManager(layoutManager);
        mRvTakeStore.setEmptyView(mRlEmpty);
        mRvTakeStore.setAdapter(adapter);
        adapter.setSiteList(siteList);
        adapter.selectPosition(select);
    }

    @Override
    protected void initViews() {
        mIbBack.setVisibility(View.VISIBLE);
        mTextView.setText(R.string.mall_take_store_list);
    }

    /**
     * super is not called; the result is set and the activity finishes, so the caller receives the
     * selection on a system back press too.
     */
    @Override
    public void onBackPressed() {
        int select = adapter.getSelectedPosition();
        Intent intent = new Intent();
        intent.putExtra("to_take_store", select);
        setResult( 10002 , intent);
        finish();
    }

    @OnClick(R.id.ib_back)
    public void returnBack(View view) {
        // Same result as onBackPressed, for the toolbar back button.
        int select = adapter.getSelectedPosition();
        Intent intent = new Intent();
        intent.putExtra("to_take_store", select);
        setResult( 10002 , intent);
        finish();
    }
}
