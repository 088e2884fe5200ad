/*
 * Shows a user's shopping cart as an expandable list of ShopCartListResBean groups, each holding a
 * goods list, and drives CartPresenterImpl for the network work. Users can edit quantities, delete
 * selected goods or submit an order. The list reaches loadCartList through pull-to-refresh, which
 * initViews starts once automatically, and also after a successful quantity change; it comes back
 * in showCartList. The adapter owns selection state and the bottom bar views, and reports quantity
 * changes, delete clicks and order submission through listeners set in initAdapter. After a
 * successful delete the fragment removes the selected goods locally instead of reloading.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab3;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.ShoppingCarAdapter;
import com.torrelio.lcloud.driver.entity.OrderCommitRestData;
import com.torrelio.lcloud.driver.entity.ShopCartListResBean;
import com.torrelio.lcloud.driver.mvp2.activity.goodinfo.MallGoodsInfoActivity;
import com.torrelio.lcloud.driver.mvp2.activity.ordersubmit.OrderSubmitActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.mvp.ui.PresenterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class Tab3Fragment extends PresenterFragment<CartPresenterImpl> implements CartContract.CartView {
	@BindView(R.id.tv_titlebar_left)
	ImageView tvTitlebarLeft;
	@BindView(R.id.tv_titlebar_center)
	TextView tvTitlebarCenter;
	@BindView(R.id.tv_titlebar_right)
	TextView tvTitlebarRight;
	@BindView(R.id.elv_shopping_car)
	ExpandableListView elvShoppingCar;
	@BindView(R.id.iv_select_all)
	ImageView ivSelectAll;
	@BindView(R.id.ll_select_all)
	LinearLayout llSelectAll;
	@BindView(R.id.btn_order)
	Button btnOrder;
	@BindView(R.id.btn_delete)
	Button btnDelete;
	@BindView(R.id.tv_total_price)
	TextView tvTotalPrice;
	@BindView(R.id.rl_total_price)
	RelativeLayout rlTotalPrice;
	@BindView(R.id.rl)
	RelativeLayout rl;
	@BindView(R.id.ll_gouwuche)
	LinearLayout llGouwuche;
	@BindView(R.id.iv_no_contant)
	ImageView ivNoContant;
	@BindView(R.id.rl_no_contant)
	RelativeLayout rlNoContant;
	@BindView(R.id.smartRefreshLayout)
	SmartRefreshLayout smartRefreshLayout;

	/**
	 * Built in initAdapter with the bottom bar views so it can update selection and total price
	 * itself; its data is what the selection, delete and id helpers read.
	 */
	private ShoppingCarAdapter adapter;

	// 购物车商品数数据
	private List<ShopCartListResBean> cartList;
	/**
	 * Position, goods id and new number of the latest quantity change sent to the presenter, set
	 * from the adapter callback.
	 */
	private int groupPosition;
	private int childPosition;
	private String goodsId;
	private String goodsNum;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_tab3;
	}

	@Override
	protected void initViews() {
		smartRefreshLayout.setRefreshHeader((RefreshHeader) new ClassicsHeader(getActivity()));
		smartRefreshLayout.setEnableLoadMore(false);

		initAdapter();

		// Starts one refresh after a 10 ms delay with animationOnly false, so the listener set
		// next runs and performs the first load.
		smartRefreshLayout.autoRefresh(10, 500, 1.0f, false);
		smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshlayout) {
				// The user id is read from SPUtils on every refresh instead of being kept in a
				// field.
				String userId = SPUtils.getInstance().getString("userId");
				presenter.loadCartList(userId);
			}
		});
	}

	@Override
	protected CartPresenterImpl createPresenter() {
		return new CartPresenterImpl();
	}

	@Override
	public void showCartList(List<ShopCartListResBean> beans) {
		// The refresh is ended before the null check, so a null list still stops the header but
		// leaves cartList and the screen as they were.
		smartRefreshLayout.finishRefresh(500);
		if (beans == null) return;
		cartList = beans;
		// 根据商品数量更新界面
		updateCartView(cartList);

	}

	/**
	 * Switches the screen between list and empty states; the list state also resets the edit
	 * toggle to 编辑 and the bottom bar to order mode, so a reload leaves edit mode.
	 */
	private void updateCartView(List<ShopCartListResBean> beans) {// 进行非空判断
		if (beans != null && beans.size() > 0) {

			adapter.setData(beans);

			// 组控件默认展开
			for (int i = 0; i < adapter.getGroupCount(); i++) {
				elvShoppingCar.expandGroup(i);
			}
			// 设置组控件不能被点击
			elvShoppingCar.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
				@Override
				public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
					// Returning true consumes the click, so the groups stay expanded.
					return true;
				}
			});

			elvShoppingCar.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
				@Override
				public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
					List<ShopCartListResBean> datas = adapter.getData();
					String goodsId1 = datas.get(groupPosition).getGoodsList().get(childPosition).getGoodsId();
					String goodsImageUrl = datas.get(groupPosition).getGoodsList().get(childPosition).getGoodsImageUrl();

					MallGoodsInfoActivity.start(getActivity(), goodsId1, goodsImageUrl);
					return false;
				}
			});

			tvTitlebarRight.setVisibility(View.VISIBLE);
			tvTitlebarRight.setText("编辑");

			rlNoContant.setVisibility(View.GONE);
			elvShoppingCar.setVisibility(View.VISIBLE);
			rl.setVisibility(View.VISIBLE);
			rlTotalPrice.setVisibility(View.VISIBLE);
			btnOrder.setVisibility(View.VISIBLE);
			btnDelete.setVisibility(View.GONE);
		} else
		// 没有数据
		{
			// The empty branch does not clear the adapter; it only hides the list, the title
			// action and the bottom area.
			tvTitlebarRight.setVisibility(View.GONE);
			rlNoContant.setVisibility(View.VISIBLE);
			elvShoppingCar.setVisibility(View.GONE);
			rl.setVisibility(View.GONE);
		}
	}

	@OnClick({R.id.tv_titlebar_left, R.id.tv_titlebar_right})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_titlebar_left:
				break;
			case R.id.tv_titlebar_right:
				// Edit mode is tracked only by the title text: 编辑 switches to delete mode and
				// shows 完成, and any other text switches back to order mode.
				String editStr = tvTitlebarRight.getText().toString().trim();
				if (editStr.equals("编辑")) {
					tvTitlebarRight.setText("完成");
					rlTotalPrice.setVisibility(View.GONE);
					btnOrder.setVisibility(View.GONE);
					btnDelete.setVisibility(View.VISIBLE);
				} else {
					tvTitlebarRight.setText("编辑");
					rlTotalPrice.setVisibility(View.VISIBLE);
					btnOrder.setVisibility(View.VISIBLE);
					btnDelete.setVisibility(View.GONE);
				}
				break;
		}
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		// Presenter errors call hideLoading, so the refresh header is finished here as well as the
		// base class's loading state.
		if (smartRefreshLayout.isRefreshing()) {
			smartRefreshLayout.finishRefresh(500);
		}
	}

	private void initAdapter() {
		adapter = new ShoppingCarAdapter(getActivity(), llSelectAll, ivSelectAll, btnOrder, btnDelete, rlTotalPrice, tvTotalPrice);
		// 设置适配器
		elvShoppingCar.setAdapter(adapter);

		adapter.setOnDeleteClickListener(new ShoppingCarAdapter.OnDeleteClickListener() {
			@Override
			public void onDeleteClick() {
				onDeleteClicked();
			}
		});
		adapter.setOnCartItemChangeListener(new ShoppingCarAdapter.OnCartItemChangeListener() {
			@Override
			public void onCartItemChange(String cartId, String goodsId1, String num, int groupPosition1, int childPosition1) {
				groupPosition = groupPosition1;
				childPosition = childPosition1;
				goodsId = goodsId1;
				goodsNum = num;

				String userId = SPUtils.getInstance().getString("userId");
				presenter.updateCartNum(userId, cartId, goodsId1, num);
			}
		});
		adapter.setOnOrderSubmitListener(new ShoppingCarAdapter.OnOrderSubmitListener() {
			@Override
			public void onOrderSubmit(List<OrderCommitRestData> dataList) {
				LogUtils.i(new Object[]{"TAG", dataList});
				OrderSubmitActivity.start(getActivity(), dataList, "DriverMainMallActivityAction");
			}
		});
	}

	@Override
	public void onUpdateResult(boolean success) {
		// A successful change reloads the whole cart from the server instead of patching the local
		// list; a failure changes nothing but shows a toast.
		if (success) {
			String userId = SPUtils.getInstance().getString("userId");
			presenter.loadCartList(userId);
			ToastUtils.showShort("修改成功");
		} else {
			ToastUtils.showShort("修改失败，请重试");
		}
	}


	/**
	 * 获取未选中的商品
	 */
	private List<ShopCartListResBean> buildUnselectedCart() {
		// Keeps only unselected groups, and within each kept group only its unselected goods; a
		// selected group is dropped whole. The kept group beans are the ones from adapter.getData,
		// whose goods lists are replaced in place. Example: group A unselected with a1 selected
		// and a2 not, and group B selected, gives [A with goods list [a2]].
		List<ShopCartListResBean> datasCopy = adapter.getData();
		List<ShopCartListResBean> newDatasCopy = new ArrayList<>();

		// 遍历数据
		for (int i = 0; i < datasCopy.size(); i++) {
			List<ShopCartListResBean.GoodsListBean> goodsListCopy = datasCopy.get(i).getGoodsList();
			if (!datasCopy.get(i).isSelect()) {
				newDatasCopy.add(datasCopy.get(i));
				// The new goods list must be set before the inner loop, which appends to it
				// through newDatasCopy's last element; goodsListCopy still holds the old list.
				newDatasCopy.get(newDatasCopy.size() - 1).setGoodsList(new ArrayList<ShopCartListResBean.GoodsListBean>());
				// 遍历具体商品
				for (int j = 0; j < goodsListCopy.size(); j++) {
					ShopCartListResBean.GoodsListBean childBeanCopy = goodsListCopy.get(j);
					if (!childBeanCopy.isSelect()) {
						newDatasCopy.get(newDatasCopy.size() - 1).getGoodsList().add(childBeanCopy);
					}
				}
			}
		}
		return newDatasCopy;
	}

	private String getSelectedCartIds() {
		// Collects the cartId of every selected goods item, reading only goods flags and not the
		// group flag, and joins them with commas; ids 3 and 7 give "3,7" once the trailing comma
		// is removed.
		List<ShopCartListResBean> datasCopy = adapter.getData();
		List<String> newDatasCopy = new ArrayList<>();

		// 遍历数据
		for (int i = 0; i < datasCopy.size(); i++) {
			// 遍历具体商品
			for (int j = 0; j < datasCopy.get(i).getGoodsList().size(); j++) {
				if (datasCopy.get(i).getGoodsList().get(j).isSelect()) {
					newDatasCopy.add(datasCopy.get(i).getGoodsList().get(j).getCartId());
				}
			}
		}

		StringBuilder sb = new StringBuilder();

		for (String id : newDatasCopy) {
			sb.append(id);
			sb.append(",");
		}

		sb.deleteCharAt(sb.length() - 1);

		return sb.toString();
	}

	private void onDeleteClicked() {
		// 所有的商品是否有选中
		// 当前是否有被选中的商品
		boolean hasSelected = false;
		List<ShopCartListResBean> datasCopy = adapter.getData();
		// A selected group, or any selected goods item in an unselected group, counts; the dialog
		// opens only if at least one was found.
		for (int i = 0; i < datasCopy.size(); i++) {
			if (datasCopy.get(i).isSelect()) {
				hasSelected = true;
			} else
			// 组元素没有被选中,遍历组里面所有的具体商品
			{
				for (int j = 0; j < datasCopy.get(i).getGoodsList().size(); j++) {
					if (datasCopy.get(i).getGoodsList().get(j).isSelect()) {
						hasSelected = true;
					}
				}
			}
		}
		// 删除
		if (hasSelected) {
			showDeleteDialog();
		} else {

			ToastUtils.showShort("请选择要删除的商品");
		}
	}

	/**
	 * 删除购物车中商品的对话框
	 */
	private void showDeleteDialog() {
		new AlertDialog.Builder(getActivity())
				.setMessage("确定要删除商品吗？")
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				})
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Ids are read when the user confirms, so they match the selection at that
						// moment.
						String cartIds = getSelectedCartIds();
						presenter.deleteCartItems(cartIds);
					}
				})
				.create()
				.show();
	}

	@Override
	public void onDeleteResult(boolean result) {
		if (result) {
			// On success the list is trimmed locally with buildUnselectedCart rather than
			// reloaded; an emptied cart falls into updateCartView's empty state.
			cartList = buildUnselectedCart();

			updateCartView(cartList);

			ToastUtils.showShort("删除成功");
		} else {
			ToastUtils.showShort("删除失败");
		}
	}
}
