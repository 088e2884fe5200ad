/*
 * Connects FindGoodsActivity to its layout: each field is looked up by id under a root view and
 * cast to its declared type, and four clickable views forward clicks to onViewClicked. References
 * to those four views are kept so unbind can detach their listeners and then null every field. A
 * binding can be released only once.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FindGoodsActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared in unbind; a null value marks the binding as already released.
	 */
	private FindGoodsActivity target;
	/**
	 * The four view fields are kept only so unbind can remove the click listeners set here.
	 */
	private View ibBackView;
	private View llFromPlaceView;
	private View llToPlaceView;
	private View llFilterView;

	@UiThread
	public FindGoodsActivity_ViewBinding(FindGoodsActivity target) {
		// Binds against the activity's decor view, so every id is searched in the whole window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FindGoodsActivity_ViewBinding(final FindGoodsActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws with this description if the id is missing, naming both the
		// field and the method bound to it.
		view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
		target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
		ibBackView = view;
		// DebouncingOnClickListener drops further clicks until the current one is handled, then
		// passes the view to onViewClicked, which switches on its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Views with no click handling are found and cast in one step.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
		target.tvTitleSearch = Utils.findRequiredViewAsType(source, R.id.tv_title_search, "field 'tvTitleSearch'", TextView.class);
		target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_from_place, "field 'tvFromPlace'", TextView.class);
		target.ivFromPlace = Utils.findRequiredViewAsType(source, R.id.iv_from_place, "field 'ivFromPlace'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_from_place, "field 'llFromPlace' and method 'onViewClicked'");
		target.llFromPlace = Utils.castView(view, R.id.ll_from_place, "field 'llFromPlace'", LinearLayout.class);
		llFromPlaceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvToPlace = Utils.findRequiredViewAsType(source, R.id.tv_to_place, "field 'tvToPlace'", TextView.class);
		target.ivToPlace = Utils.findRequiredViewAsType(source, R.id.iv_to_place, "field 'ivToPlace'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_to_place, "field 'llToPlace' and method 'onViewClicked'");
		target.llToPlace = Utils.castView(view, R.id.ll_to_place, "field 'llToPlace'", LinearLayout.class);
		llToPlaceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
		target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
		target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
		llFilterView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecycleViewEmpty.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_home_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
		target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
		target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
		target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FindGoodsActivity target = this.target;
		// A second unbind throws instead of clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ibBack = null;
		target.tvTitle = null;
		target.tvDelete = null;
		target.tvTitleSearch = null;
		target.tvFromPlace = null;
		target.ivFromPlace = null;
		target.llFromPlace = null;
		target.tvToPlace = null;
		target.ivToPlace = null;
		target.llToPlace = null;
		target.tvFilter = null;
		target.ivFilter = null;
		target.llFilter = null;
		target.rvGoodsList = null;
		target.mRefreshLayout = null;
		target.ivEmpty = null;
		target.tvEmptyMsg = null;
		target.llEmpty = null;

		// Listeners are removed through the saved references before those references are dropped,
		// since removal needs the views.
		ibBackView.setOnClickListener(null);
		ibBackView = null;
		llFromPlaceView.setOnClickListener(null);
		llFromPlaceView = null;
		llToPlaceView.setOnClickListener(null);
		llToPlaceView = null;
		llFilterView.setOnClickListener(null);
		llFilterView = null;
	}
}
