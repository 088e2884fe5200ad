/*
 * Lists the user's delivery addresses in a pull-to-refresh list with an empty-state view, and lets
 * the user pick, edit, add, delete or set a default address. Each request goes through
 * DriverDetailPresenter with the stored user id. Results come back in onProgress keyed by an
 * integer: 0 carries the address list, 1 a set-default reply and 2 a delete reply, and codes 1 and
 * 2 are each followed by a reload. onComplete2 shows a loading dialog that codes 1 and 2 and
 * onError hide.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvAddressManagerAdapter;
import com.torrelio.lcloud.driver.entity.AddressManagerRes;
import com.torrelio.lcloud.driver.entity.ResultRes;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.mvp.base.ApiContext;
import app.presenter.logistics.DriverDetailPresenter;
import app.ui.callback.ProgressCallback;

import java.util.List;

public class AddressManagerActivity extends ApiContext<ProgressCallback, DriverDetailPresenter> implements ProgressCallback{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    @BindView(R.id.ib_back)             ImageButton ibBack;
    @BindView(R.id.tv_title)            TextView tvTitle;
    @BindView(R.id.ll_addAddress)       LinearLayout llAddAddress;
    @BindView(R.id.refresh_layout)      SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_recycleView)      RecycleViewEmpty rvRecycleView;
    private RvAddressManagerAdapter adapter;

    //空布局
    @BindView(R.id.ll_empty)            LinearLayout llEmpty;
    @BindView(R.id.iv_empty)            ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)        TextView tvEmptyMsg;

    private LoadingDialog loadingDialog;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        loadAddresses();
    }

    /**
     * Single reload path, used by the initial load, pull-to-refresh, the return from the edit
     * screen, and the set-default and delete replies.
     */
    private void loadAddresses() {
        presenter.loadDriverInfo(SPUtils.getInstance().getString("userId"));
    }

    @Override
    protected void initListeners() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("地址管理");

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecycleView.setLayoutManager(layoutManager);
        rvRecycleView.setEmptyView(llEmpty);

        adapter = new RvAddressManagerAdapter(activity);
        adapter.setActionListener(adapterListener);
        rvRecycleView.setAdapter(adapter);

        //绑定点击事件和刷新控件
        refreshLayout.setEnableLoadMore(false);
        // Load-more is switched off above, so only pull-down refresh triggers a reload and the
        // list is never paged from this screen.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setRefreshHeader((RefreshHeader) new ClassicsHeader(this));
        refreshLayout.setRefreshFooter((RefreshFooter) new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshlayout) { loadAddresses(); }
        });
    }

    RvAddressManagerAdapter.AddressActionListener adapterListener = new RvAddressManagerAdapter.AddressActionListener()
    {
        @Override
        public void onItemClick(View view, int position)
        {
            // Picking a row returns that address to the caller with result code 10002 under the
            // extra key "addressManagerRes", then closes the list.
            AddressManagerRes res = adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("addressManagerRes", res);
            setResult(10002, intent);
            finish();
        }

        @Override
        public void onSetDefault(String infoId)
        {
            // Per the inline label this sets the default address; onProgress handles code 1 with a
            // success toast and a reload.
            presenter.loadDriverVehicle(SPUtils.getInstance().getString("userId"), infoId);//设置默认
        }

        @Override
        public void onDelete(String infoId)
        {
            // Delete path: onProgress code 2 shows a success toast, hides the loading dialog and
            // reloads the list.
            presenter.loadDriverLicense(SPUtils.getInstance().getString("userId"), infoId);//删除地址
        }

        @Override
        public void onEdit(AddressManagerRes res)
        {
            Intent intent = new Intent(activity, AddressEditActivity.class);
            intent.putExtra("AddressManagerRes", res);
            // Request code 100 is shared with the add button, so both an edit and a new address
            // reload the list when the edit screen returns 200.
            startActivityForResult(intent, 100);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            loadAddresses();
        }
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.ll_addAddress)
    public void onAddAddressClick() {
        startActivityForResult(new Intent(activity, AddressEditActivity.class), 100);
    }

    @Override
    public void onComplete2() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);

        loadingDialog.show();
    }

    @Override
    public void onProgress(Integer progress, Object obj) {
        // Refresh indicators are stopped before the data is applied, so an empty load does not
        // leave the header spinning.
        if (progress == 0)//获取地址
        {
            if (refreshLayout.isRefreshing())
                refreshLayout.finishRefresh();

            if (refreshLayout.isLoading())
                refreshLayout.finishLoadMore();

            // A null payload is passed to the adapter as null instead of being cast.
            if (obj == null)
                adapter.setData(null);
            else
            {
                List<AddressManagerRes> resList = (List<AddressManagerRes>) obj;
                // All addresses arrive in one response, so the footer is told there is nothing
                // more to load.
                refreshLayout.setNoMoreData(true);
                adapter.setData(resList);
            }
        }

        if (progress == 1)//设为默认
        {
            String msg = (String) obj;
            ToastUtils.showShort("设置成功");
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadAddresses();
        }

        if (progress == 2)//删除地址
        {
            ((ResultRes) obj).getResult();
            ToastUtils.showShort("删除成功");
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadAddresses();
        }
    }

    @Override
    public void onError(String msg) {
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();

        if (refreshLayout.isLoading())
            refreshLayout.finishLoadMore();

        // The null check lets this run when onComplete2 has not yet created the dialog.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();

        ToastUtils.showShort(msg);
    }

    @Override
    protected DriverDetailPresenter createPresenter() {
        // Stored in presenter as well as returned, so calls from initData and the listeners reach
        // this instance.
        presenter = new DriverDetailPresenter(this);
        return presenter;
    }
}
