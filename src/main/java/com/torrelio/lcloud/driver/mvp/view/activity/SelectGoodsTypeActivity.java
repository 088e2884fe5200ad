/*
 * Lets the user pick a single goods type and returns it to the caller. initData presets the
 * selection from the "01" extra and stores each reported selection in two fields. initListeners
 * switches the widget to single-select mode and loads the types. onViewClicked either finishes on
 * back or cancel, or on commit returns the stored codes and names with result code 1 when both
 * lists are non-empty.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.mvp.base.BaseActivity;
import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.GoodsTypeView;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsTypeActivity extends BaseActivity {
	@BindView(R.id.goodsTypeView) GoodsTypeView goodsTypeView;
	@BindView(R.id.ib_back) ImageButton ibBack;

	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.tv_cancel) TextView tvCancel;
	@BindView(R.id.tv_commit) TextView tvCommit;
	/**
	 * These stay null until the widget calls onSelected, so a commit before any selection returns
	 * no result.
	 */
	private List<String> selectedGoodsNames;
	private List<String> selectedGoodsCodes;

	@Override protected void initViews() {

	}

	@Override protected void initData() {
		// The string in the "01" extra becomes a one-element list that preselects that entry.
		if(getIntent().hasExtra("01")){
			String extra = getIntent().getStringExtra("01");
			List<String> s =new ArrayList<>();
			s.add(extra);
			goodsTypeView.setSelectList(s);
		}
		goodsTypeView.setOnItemClick(new GoodsTypeView.OnGoodsTypeSelectListener() {
			@Override public void onSelected(List<String> codes, List<String> names) {
				selectedGoodsCodes = codes;
				selectedGoodsNames=names;
			}
		});
	}

	@Override protected void initListeners() {
		ibBack.setVisibility(View.VISIBLE);
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText("选择货物类型");
		// Single-select mode is set before the goods types are loaded.
		goodsTypeView.setSingleSelect(true);
		goodsTypeView.loadGoodsTypes();
	}

	@Override protected int getLayoutId() {
		return R.layout.activity_select_goods;
	}

	@OnClick({R.id.ib_back, R.id.tv_cancel, R.id.tv_commit}) public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ib_back:
			case R.id.tv_cancel:
				finish();
				break;
			case R.id.tv_commit:
				// Both lists must be non-null and non-empty. Otherwise the screen finishes with
				// the default RESULT_CANCELED.
				if(selectedGoodsCodes!=null&&selectedGoodsCodes.size()>0&&selectedGoodsNames!=null&&selectedGoodsNames.size()>0){
					Intent intent = new Intent();
					// The cast requires the widget to supply ArrayList instances, or it throws
					// ClassCastException.
					intent.putStringArrayListExtra("code", (ArrayList<String>) selectedGoodsCodes);
					intent.putStringArrayListExtra("name", (ArrayList<String>) selectedGoodsNames);
					setResult(1,intent);
				}
				finish();
				break;
		}
	}
}
