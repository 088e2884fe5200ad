/*
 * Collects search filters into a WaybillQueryReq and returns it to the caller with result code 1
 * under key "01". Origin and destination come from SelectCityActivity (request codes 1 and 2,
 * result code 2), goods type comes from SelectGoodsTypeActivity (request 3, result 1), and loading
 * time comes from a date picker. onActivityResult writes each chosen code into the request as it
 * arrives. Driver name, vehicle number and loading time are copied in only when the commit button
 * is pressed. initData creates the request that every later step fills.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.TimeUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.WaybillQueryReq;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.map.util.DateUtil;
import app.mvp.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;

public class WaybillSearchFilterActivity extends BaseActivity {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_from_ad)
    TextView tvFromAd;
    @BindView(R.id.tv_to_ad)
    TextView tvToAd;
    @BindView(R.id.et_driverName)
    EditText etDriverName;
    @BindView(R.id.et_vehicleNum)
    EditText etVehicleNum;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_loading_time)
    TextView tvLoadingTime;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Filled step by step by onActivityResult and the commit handler. Any field the user never
     * chooses stays unset.
     */
    private WaybillQueryReq queryReq;

    /**
     * The last goods type chosen. Its code is passed back to the goods type screen when that
     * screen is reopened.
     */
    private String goodsTypeCode;
    private String goodsTypeName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_search_filter;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("设置搜索条件");

        queryReq = new WaybillQueryReq();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            ArrayList<String> code = data.getStringArrayListExtra("code");
            ArrayList<String> name = data.getStringArrayListExtra("name");
            data.getIntegerArrayListExtra("pos");
            StringBuilder stringBuilder = new StringBuilder();
            // Joins every name level with a trailing space for display, but stores only the last
            // code. For example, names [A, B, C] with codes [1, 2, 3] display "A B C " and set
            // fromCode to 3.
            for (int i = 0; i < name.size(); i++) {
                stringBuilder.append(name.get(i) + " ");
            }
            tvFromAd.setText(stringBuilder);
            queryReq.setFromCode(code.get(code.size() - 1));
        }

        if (requestCode == 2 && resultCode == 2) {
            ArrayList<String> code = data.getStringArrayListExtra("code");
            ArrayList<String> name = data.getStringArrayListExtra("name");
            StringBuilder stringBuilder = new StringBuilder();
            // Same handling as the origin: all names are shown, and only the last code is stored
            // as toCode.
            for (int i = 0; i < name.size(); i++) {
                stringBuilder.append(name.get(i) + " ");
            }
            tvToAd.setText(stringBuilder);
            queryReq.setToCode(code.get(code.size() - 1));
        }
        if (requestCode == 3 && resultCode == 1) {
            ArrayList<String> code = data.getStringArrayListExtra("code");
            ArrayList<String> name = data.getStringArrayListExtra("name");
            StringBuilder stringBuilder = new StringBuilder();
            // Names are joined with no separator, but only the first name and first code are kept
            // as the selection.
            for (int i = 0; i < name.size(); i++) {
                stringBuilder.append(name.get(i));
            }
            tvGoodsType.setText(stringBuilder);
            goodsTypeName = name.get(0);
            goodsTypeCode = code.get(0);
            queryReq.setGoodsClassificationCode(goodsTypeCode);
        }
    }

    @OnClick({R.id.ib_back, R.id.tv_to_ad, R.id.tv_loading_time, R.id.tv_from_ad, R.id.btn_commit, R.id.tv_goods_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_from_ad:
                startActivityForResult(new Intent(activity, SelectCityActivity.class), 1);
                break;
            case R.id.tv_to_ad:
                startActivityForResult(new Intent(activity, SelectCityActivity.class), 2);
                break;
            case R.id.tv_loading_time:
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Converts the picked date to milliseconds and formats it with DateUtil.
                        // The commit handler reads this label text back.
                        String loadingTime = DateUtil.formatDate(TimeUtils.date2Millis(date));
                        tvLoadingTime.setText(loadingTime);
                    }
                })
                        .setTitleBgColor(getResources().getColor(R.color.colorWrite))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setCancelColor(getResources().getColor(R.color.colorPrimary))
                        .build()
                        .show();
                break;
            case R.id.btn_commit:
                tvFromAd.equals("请选择");
                tvToAd.equals("请选择");
                // Blank or whitespace-only input leaves the field unset; non-blank input is stored
                // as typed, without trimming.
                if (!etDriverName.getText().toString().trim().equals("")) {
                    queryReq.setDriverName(etDriverName.getText().toString());
                }
                if (!etVehicleNum.getText().toString().trim().equals("")) {
                    queryReq.setVehicleNumber(etVehicleNum.getText().toString());
                }
                // If the label still equals the fixed string checked here, no time is stored.
                if (!tvLoadingTime.getText().toString().equals("请选择")) {
                    queryReq.setWaybillCreateTime(tvLoadingTime.getText().toString());
                }
                Intent intent = new Intent();
                intent.putExtra("01", queryReq);
                // Result code 1 and key "01" are the values WaybillSearchActivity checks for.
                setResult(1, intent);
                WaybillSearchFilterActivity.this.finish();
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_goods_type:
                Intent intent1 = new Intent(activity, SelectGoodsTypeActivity.class);
                // The else branch passes the previous goods type code under "01" to the picker.
                // goodsTypeCode stays null until a type has been chosen.
                if (tvGoodsType.equals("请选择")) {

                    startActivityForResult(intent1, 3);
                } else {
                    intent1.putExtra("01", goodsTypeCode);
                    startActivityForResult(intent1, 3);
                }
                break;
        }
    }
}
