/*
 * Lets the user pick a car type or a car length and returns the pick to the calling screen.
 * initData presets the type selection from an extra and registers listeners that copy each
 * widget's latest codes and names into fields. initListeners loads both widgets in single-select
 * mode and shows only one of them, chosen by the "carLenghttype" extra. On commit, onViewClicked
 * returns whichever selection is non-empty, with result code 1, and finishes; back and cancel
 * finish without a result.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.mvp.base.BaseActivity;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.CarLengthView;
import com.torrelio.lcloud.driver.widget.CarTypeView;

import java.util.ArrayList;
import java.util.List;

public class SelectCarTypeActivity extends BaseActivity{
	@BindView(R.id.goodsTypeView) CarTypeView goodsTypeView;
	@BindView(R.id.ib_back) ImageButton ibBack;
	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.tv_cancel) TextView tvCancel;
	@BindView(R.id.tv_commit) TextView tvCommit;
	@BindView(R.id.carLengthView) CarLengthView carLengthView;


	/**
	 * These stay null until the car type widget reports a change. The commit branch checks them
	 * before the car length lists.
	 */
	private List<String> goodsTypeCodes;
	private List<String> goodsTypeNames;

	private List<String> carLengthCodes;
	private List<String> carLengthNames;

	@Override protected void initViews() {

	}

	@Override protected void initData() {
		// The "01" extra becomes a one-element preselection list for the car type widget.
		if(getIntent().hasExtra("01")){
			String extra = getIntent().getStringExtra("01");
			List<String> s =new ArrayList<>();
			s.add(extra);
			goodsTypeView.setSelectList(s);
		}
		goodsTypeView.setOnItemClick(new CarTypeView.OnCarTypeSelectListener() {
			@Override public void onSelectChanged(List<String> codes, List<String> names) {

				goodsTypeCodes=codes;
				goodsTypeNames=names;
			}
		});

		carLengthView.setOnItemClick(new CarLengthView.OnCarLengthSelectListener() {
			@Override public void onSelectChanged(List<String> codes, List<String> names) {
				carLengthCodes = codes;
				carLengthNames=names;
				// Only the car length listener logs the codes and names it receives.
				LogUtils.i("code2="+codes.toString()+"name2="+names);
			}
		});
	}

	@Override protected void initListeners() {
		ibBack.setVisibility(View.VISIBLE);
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText("选择车辆类型");
		goodsTypeView.setSingleSelect(true);
		// Both widgets are loaded even though only one of them is made visible below.
		goodsTypeView.loadData();
		carLengthView.setSingleSelect(true);
		carLengthView.loadData();
		// Without a "carLenghttype" extra the car type list is shown, otherwise the car length list
		if(TextUtils.isEmpty(getIntent().getStringExtra("carLenghttype"))){
			goodsTypeView.setVisibility(View.VISIBLE);
			carLengthView.setVisibility(View.GONE);
		}else{
			goodsTypeView.setVisibility(View.GONE);
			carLengthView.setVisibility(View.VISIBLE);
			// The car length widget is preselected by name through setSelectListName, while the
			// car type widget is preselected through setSelectList.
			String carLenght = getIntent().getExtras().getString("carLenght", "");
			List<String> s =new ArrayList<>();
			s.add(carLenght);
			carLengthView.setSelectListName(s);
		}


	}

	@OnClick({R.id.ib_back, R.id.tv_cancel, R.id.tv_commit}) public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ib_back:
			case R.id.tv_cancel:
				finish();
				break;
			case R.id.tv_commit:
				// The car type selection takes priority. If both selections are filled, only
				// "code" and "name" are returned. If neither is filled, setResult is never called
				// and the caller receives the default RESULT_CANCELED.
				if(goodsTypeCodes!=null&&goodsTypeCodes.size()>0&&goodsTypeNames!=null&&goodsTypeNames.size()>0){
					Intent intent = new Intent();
					// The cast relies on the widget handing over ArrayList instances; any other
					// List type throws ClassCastException at this line.
					intent.putStringArrayListExtra("code", (ArrayList<String>) goodsTypeCodes);
					intent.putStringArrayListExtra("name", (ArrayList<String>) goodsTypeNames);
					setResult(1,intent);
				}else if(carLengthCodes!=null&&carLengthCodes.size()>0&&carLengthNames!=null&&carLengthNames.size()>0){
					Intent intent = new Intent();
					intent.putStringArrayListExtra("mLenghtCode", (ArrayList<String>) carLengthCodes);
					intent.putStringArrayListExtra("mLenghtName", (ArrayList<String>) carLengthNames);
					setResult(1,intent);
				}
				// The screen finishes on commit whether or not a result was set.
				finish();
				break;
		}
	}

	@Override protected int getLayoutId() {
		return R.layout.activity_select_car_type;
	}
}
