/*
 * Form for creating or editing a delivery address. It pre-fills from an address passed in the
 * intent when one is present, lets the user pick an area through SelectCityActivity, validates the
 * inputs and sends an edit request through AddressPresenter. The callbacks share one loading
 * dialog: onDismiss creates and shows it, and onSuccess and onError hide it and show a toast. On
 * success the screen returns result code 200 and closes.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.AddressManagerEditReq;
import com.torrelio.lcloud.driver.entity.AddressManagerRes;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.base.ApiContext;
import app.presenter.logistics.AddressPresenter;
import app.ui.callback.PermissionCallback;

import java.util.ArrayList;

public class AddressEditActivity extends ApiContext<PermissionCallback, AddressPresenter> implements PermissionCallback{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    /**
     * A new address is sent with this empty id; an edit launch replaces it with the passed
     * address's id.
     */
    private String infoId = "";
    private String isDefault = "0";//是否是默认地址
    /**
     * Stays empty until an area is chosen or pre-filled, and the save check rejects an empty
     * value.
     */
    private String areaCode = "";//收货地址编码
    @BindView(R.id.ib_back)         ImageButton ibBack;
    @BindView(R.id.tv_title)        TextView tvTitle;

    @BindView(R.id.et_linkman)      EditText etLinkman;
    @BindView(R.id.et_linkphone)    EditText etLinkphone;
    @BindView(R.id.tv_area_code)    TextView tvAreaCode;
    @BindView(R.id.et_address)      EditText etAddress;
    @BindView(R.id.btn_next)        Button   btnNext;

    private LoadingDialog loadingDialog;


    @Override
    public void onError(String msg) {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();

        ToastUtils.showShort(msg);
    }

    /**
     * Result code 200 is the value AddressManagerActivity checks, together with its request code
     * 100, before it reloads its list.
     */
    @Override
    public void onSuccess(Object obj) {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();

        ToastUtils.showShort("保存成功...");
        setResult(200);
        finish();
    }

    @Override
    public void onDismiss() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(activity);

        loadingDialog.show();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("编辑地址");

        // Only an edit launch carries this extra. Without it the fields keep their defaults, so
        // the request goes out with an empty infoId and isDefault "0".
        if (getIntent().hasExtra("AddressManagerRes"))
        {
            AddressManagerRes res = (AddressManagerRes) getIntent().getSerializableExtra("AddressManagerRes");
            infoId = res.getInfoId();
            isDefault = res.getIsDefault();
            etLinkman.setText(res.getLinkman());
            etLinkphone.setText(res.getLinkphone());
            tvAreaCode.setText(res.getAreaPalce());
            etAddress.setText(res.getAddress());
            areaCode = res.getAreaCode();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the area picker started in onViewClicked; only result code 2 from it
        // is accepted.
        if (requestCode == 1 && resultCode == 2)
        {
            ArrayList<String> codes = data.getStringArrayListExtra("code");
            ArrayList<String> names = data.getStringArrayListExtra("name");
            StringBuilder sb = new StringBuilder();
            // Each name is followed by a space, so ["X", "Y"] shows as "X Y ". Only the last
            // element of codes becomes areaCode.
            for (int i = 0; i < names.size(); i++) {
                sb.append(names.get(i) + " ");
            }
            tvAreaCode.setText(sb);
            areaCode = codes.get(codes.size() - 1);
        }
    }

    @OnClick({R.id.ib_back, R.id.tv_area_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.btn_next://保存信息
                // Checks run in form order and stop at the first empty field, so each tap shows at
                // most one hint toast.
                if (etLinkman.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("输入收货人");
                    return;
                }

                if (etLinkphone.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("输入联系电话");
                    return;
                }

                // Rejects the placeholder text, an empty code, or the nationwide label as the
                // chosen area.
                if (tvAreaCode.getText().toString().equals("请选择") || areaCode.equals("") || tvAreaCode.getText().equals("全国"))
                {
                    ToastUtils.showShort("选择收货地区");
                    return;
                }

                if (etAddress.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("输入详细收货地址");
                    return;
                }

                AddressManagerEditReq req = new AddressManagerEditReq();
                req.setInfoId(infoId);
                // The user id is read from shared preferences. An edit keeps the address's
                // existing default flag.
                req.setUserId(SPUtils.getInstance().getString("userId"));
                req.setLinkman(etLinkman.getText().toString().trim());
                req.setLinkphone(etLinkphone.getText().toString().trim());
                req.setAreaCode(areaCode);
                req.setAddress(etAddress.getText().toString().trim());
                req.setIsDefault(isDefault);
                presenter.editAddress(req);
                break;

            case R.id.tv_area_code://选择地址
                startActivityForResult(new Intent(activity, SelectCityActivity.class), 1);
                break;
        }
    }


    @Override
    protected AddressPresenter createPresenter() {
        // The presenter is kept in the presenter field, which the save button calls.
        presenter = new AddressPresenter(this);
        return presenter;
    }
}
