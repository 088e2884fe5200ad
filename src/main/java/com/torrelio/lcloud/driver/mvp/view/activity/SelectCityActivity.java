/*
 * Shows a city picker and, as soon as the picker reports a selection, returns its codes, names and
 * positions with result code 2 and finishes. No separate confirm step exists. Back finishes
 * without setting a result.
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
import com.torrelio.lcloud.driver.widget.CitySelectView;

import java.util.ArrayList;
import java.util.List;

public class SelectCityActivity extends BaseActivity{
	@BindView(R.id.citySelectView) CitySelectView citySelectView;
	@BindView(R.id.ib_back) ImageButton ibBack;
	@BindView(R.id.tv_title) TextView tvTitle;

	@Override protected void initViews() {

	}

	@Override protected void initData() {
		citySelectView.setOnItemClick(new CitySelectView.OnCitySelectListener() {
			// The callback fires on the first completed selection, so the screen closes
			// immediately after the user picks.
			@Override public void onSelected(List<String> codes, List<String> names, List<Integer> positions) {
				Intent intent = new Intent();
				intent.putStringArrayListExtra("code", (ArrayList<String>) codes);
				intent.putStringArrayListExtra("name", (ArrayList<String>) names);
				// The positions are returned alongside codes and names under "pos", so the caller
				// can restore the same path.
				intent.putIntegerArrayListExtra("pos", (ArrayList<Integer>) positions);
				// This screen returns result code 2, unlike the type pickers, which return 1.
				setResult(2,intent);
				finish();
			}
		});
	}

	@Override protected void initListeners() {
		ibBack.setVisibility(View.VISIBLE);
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText("选择城市");
		// The picker starts from a one-step selection path whose only element is index 0.
		List<Integer> poss = new ArrayList<>();
		poss.add(0);
		citySelectView.setSelectedPath(poss);
	}

	@Override protected int getLayoutId() {
		return R.layout.activity_select_city;
	}

	@OnClick(R.id.ib_back) public void onViewClicked() {
		finish();
	}
}
