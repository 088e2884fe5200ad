/*
 * Shows the mall home screen: an auto-playing two-image banner above a non-scrolling list of goods
 * categories and goods, loaded from the goods category endpoint. initView sets up the banner, the
 * adapter and the list. initLayout starts the first load and wires pull-to-refresh to load again.
 * Each load shows a loading dialog. On success it flattens the nested result into the shared items
 * list, which the adapter displays and which onItemClick reads back by position to open
 * GoodsDetailsActivity with the tapped goods id.
 */
package com.torrelio.lcloud.driver.mall.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mall.activity.GoodsDetailsActivity;
import com.torrelio.lcloud.driver.mall.adapter.RvHomeAdapter;
import com.torrelio.lcloud.driver.mall.entity.GoodsCategoryListVo;
import com.torrelio.lcloud.driver.mall.view.LoadingDialog;
import com.torrelio.lcloud.driver.mall.view.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import core.driver.lib.app.base.BaseFragment;
import app.driver.core.common.base.net.HttpManager;
import app.driver.core.common.base.net.callback.ResponseCallback;
import app.map.util.BannerImageLoader;
import app.api.constants.ApiEndpoints;
import base.lib.core.common.support.util.IntentKeys;
import core.driver.lib.app.base.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城-商城首页
 */
public class HomeMallFragment extends BaseFragment implements RvHomeAdapter.OnItemClickListener {
    public static String TAG = "HomeMallFragment:";
    @BindView(R.id.mall_rv_home)
    RecycleViewEmpty mRvHome;
    @BindView(R.id.mall_home_refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.mall_rl_empty)
    RelativeLayout mRlEmpty;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mTextView;
    @BindView(R.id.mall_banner)
    Banner mBanner;

    private RvHomeAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Flat list of sub-category and goods objects in display order. It is null until the first
     * successful load and is replaced as a whole on each later one.
     */
    private List<Object> items;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_home;
    }

    @OnClick(R.id.ib_back)
    public void returnBack(View v){
        // The back button closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    protected void initView(View view) {
        mIbBack.setVisibility(View.VISIBLE);
        Drawable drawableOne = getActivity().getResources().getDrawable(R.drawable.icon_banner_1);
        Drawable drawableTwo = getActivity().getResources().getDrawable(R.drawable.icon_banner_2);
        List<Drawable> drawableList = new ArrayList();
        drawableList.add(drawableOne);
        drawableList.add(drawableTwo);
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(drawableList);
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();

        //初始化适配器
        adapter = new RvHomeAdapter(mContext,items);
        adapter.setOnItemClickListener(this);
        // canScrollVertically returns false, so the list does not scroll vertically by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvHome.setLayoutManager(layoutManager);
        mRvHome.setEmptyView(mRlEmpty);
        mRvHome.setAdapter(adapter);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {

        // The first load runs before the refresh listener is set, so data is requested without
        // waiting for a pull.
        loadData();

        //刷新控件设置
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        //监听事件
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once rather than when the request ends; the
                // loading dialog opened by loadData shows progress instead.
                refreshLayout.finishRefresh();
                loadData();
            }
        });
    }

    private void loadData(){

        Log.e(TAG, ApiEndpoints.goodsCategoryListUrl);
        // A new dialog is built and shown on each call, and the field holds the latest one; both
        // callbacks dismiss through this field.
        loadingDialog = new LoadingDialog(getActivity(),R.style.mall_loading_dialog).setMessage("正在加载...");
        loadingDialog.show();

        new HttpManager().get()
                .url(ApiEndpoints.goodsCategoryListUrl)
                .tag(this)
                .execute(new ResponseCallback<GoodsCategoryListVo>() {
                    // On failure the dialog is dismissed and the status and message are only
                    // logged, so the list keeps whatever items it already showed.
                    @Override
                    public void onFailure(int status, String msg) {
                        Log.e(TAG,status+"---1"+msg);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(int status, GoodsCategoryListVo data) {
                        Log.e(TAG,status+"---2");
                        loadingDialog.dismiss();
                        // The list is refreshed only when the code in the response body equals the
                        // status passed to the callback. For example, a status of 200 with a body
                        // code of 200 updates the list, while a body code of 500 shows the short
                        // toast "Exception:500".
                        if (status == data.getCode()){
                            //刷新UI数据
                            handleCategoryList(data);
                        }else {
                            Toast.makeText(mContext,"Exception:"+data.getCode(),Toast.LENGTH_SHORT).show();

                        }
                    }

                });
    }

    protected void updateAdapter(List<Object> data) {
        adapter.setItems(data);
    }

    /**
     * Flattens a three-level result into one list. For each result entry that has a subList, every
     * sub-category is added, followed directly by its goods when it has a goodsList. For example,
     * two sub-categories holding goods [a, b] and [c] give [sub1, a, b, sub2, c]. An entry without
     * the field adds nothing.
     */
    protected void handleCategoryList(GoodsCategoryListVo listVo) {
        items = new ArrayList<>();
        for (int i = 0; i < listVo.getResult().size(); i++) {
            if (ObjectUtils.hasField(listVo.getResult().get(i),"subList")){
                for (int j = 0; j < listVo.getResult().get(i).getSubList().size(); j++){
                    items.add(listVo.getResult().get(i).getSubList().get(j));
                    if (ObjectUtils.hasField(listVo.getResult().get(i).getSubList().get(j),"goodsList")) {
                        for (int k = 0; k < listVo.getResult().get(i).getSubList().get(j).getGoodsList().size(); k++) {
                            items.add(listVo.getResult().get(i).getSubList().get(j).getGoodsList().get(k));
                        }
                    }
                }
            }
        }
        // The adapter receives the same list object that onItemClick indexes, so a click position
        // maps to the matching entry.
        updateAdapter(items);
    }

    @Override
    public void onItemClick(View view, int position) {

        // If no load has succeeded yet, id stays 0 and the detail screen is still opened with 0.
        int id = 0;
        if (items != null) {
            // The entry at the clicked position is cast to a goods item, and its id is sent on.
            GoodsCategoryListVo.ResultBean.SubListBean.GoodsListBean item = (GoodsCategoryListVo.ResultBean.SubListBean.GoodsListBean) items.get(position);
            id = item.getId();
        }

        Intent intent = new Intent(getActivity(),GoodsDetailsActivity.class);
        // The detail activity receives the goods id under the IntentKeys.GOODS_ID key.
        intent.putExtra(IntentKeys.GOODS_ID, id);
        startActivity(intent);
    }


}
