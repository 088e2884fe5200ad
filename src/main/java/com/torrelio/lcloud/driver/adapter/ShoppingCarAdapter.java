/*
 * Backs an ExpandableListView of cart stores and their goods lines, and keeps the screen's footer
 * in step with them. Binding a row looks up the line's SKU to get its price, attribute text and
 * stepper bound. Check box taps write the select flags into the beans and then call
 * notifyDataSetChanged, which redraws the rows and recomputes the select-all icon and the total.
 * Count steps are only passed to a listener. The order button turns the selected lines into
 * per-store order entries. The footer views given to the constructor must not be null.
 */
package com.torrelio.lcloud.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.OrderCommitRestData;
import com.torrelio.lcloud.driver.entity.OrderListResetData;
import com.torrelio.lcloud.driver.entity.ShopCartListResBean;
import com.torrelio.lcloud.driver.widget.NumberAddSubView;
import com.torrelio.lcloud.driver.widget.sku.bean.Sku;
import com.torrelio.lcloud.driver.widget.sku.bean.SkuAttribute;

import lib.image.loader.ImageLoader2;
import app.map.util.MoneyUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The shopping cart for an ExpandableListView: one group per store, one child per goods line.
 * Selection flags live in the beans themselves (a store is selected exactly when all its goods
 * are), so the screen reads them back through getData(). The adapter also drives the footer views
 * the screen hands in: the select-all row and its icon, the total of the selected goods, and the
 * order and delete buttons. The screen itself switches the footer between order and edit mode.
 */
public class ShoppingCarAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows, load images and read string resources.
     */
    private Context context;
    private ImageView ivSelectAll;
    private TextView tvTotalPrice;
    /**
     * Starts as an empty list rather than null, so the constructor's first updateFooter shows the
     * unchecked icon and a zero total.
     */
    private List<ShopCartListResBean> data = new ArrayList<>();

    /**
     * All three listeners are optional. With none set, the matching tap or count change does
     * nothing.
     */
    private OnDeleteClickListener onDeleteClickListener;
    private OnCartItemChangeListener onCartItemChangeListener;
    private OnOrderSubmitListener onOrderSubmitListener;

    /**
     * rlTotalPrice is the row around tvTotalPrice; its visibility stays with the screen's edit
     * mode, so only the text view is written here.
     */
    public ShoppingCarAdapter(Context context, LinearLayout llSelectAll, ImageView ivSelectAll, Button btnOrder, Button btnDelete, RelativeLayout rlTotalPrice, TextView tvTotalPrice) {
        this.context = context;
        this.ivSelectAll = ivSelectAll;
        this.tvTotalPrice = tvTotalPrice;

        // 全选 / 全不选
        llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles against the current state. A fully selected cart is cleared, and any
                // other cart, including a half-selected one, becomes fully selected.
                setAllSelected(!isAllSelected());
            }
        });
        // 结算
        btnOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from the flags at tap time, so it always reflects the latest ticks.
                List<OrderCommitRestData> dataList = buildSelectedOrder();
                if (dataList.isEmpty()) {
                    ToastUtils.showShort("请选择要购买的商品");
                    return;
                }
                if (onOrderSubmitListener != null) {
                    onOrderSubmitListener.onOrderSubmit(dataList);
                }
            }
        });
        // 删除: the screen checks the selection and asks for confirmation.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDeleteClick();
                }
            }
        });
        // Draws the footer once before any data arrives, because no notify has run yet.
        updateFooter();
    }

    /**
     * Keeps the caller's list, not a copy, and redraws the rows and the footer.
     */
    public void setData(List<ShopCartListResBean> data) {
        // Any later edit the screen makes to this list appears only after another
        // notifyDataSetChanged.
        this.data = data;
        notifyDataSetChanged();
    }

    public List<ShopCartListResBean> getData() {
        return data;
    }

    /**
     * Every change of the data or of a selection comes through here, so the select-all icon and
     * the total always match the rows.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Runs after the rows are invalidated. Every selection handler ends here, so the footer is
        // never stale.
        updateFooter();
    }

    @Override
    public int getGroupCount() {
        // setData(null) gives an empty list instead of failing here.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A store whose goods list is null shows no children.
        List<ShopCartListResBean.GoodsListBean> goodsList = data.get(groupPosition).getGoodsList();
        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public ShopCartListResBean getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public ShopCartListResBean.GoodsListBean getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getGoodsList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which shift when stores or goods are removed. This is why
        // hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // Holder pattern: findViewById runs once per inflated row, and recycled rows get their
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_car_group, parent, false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        final ShopCartListResBean store = data.get(groupPosition);
        holder.tvStoreName.setText(store.getStoreName());
        ImageLoader2.with(context).load(store.getStoreIconUrl()).into(holder.ivStoreName);
        // setChecked does not fire an OnClickListener, so binding never changes the data; only a
        // user tap does.
        holder.cbStore.setChecked(store.isSelect());
        // Checking a store checks all of its goods, unchecking it unchecks them.
        holder.cbStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When onClick runs, the box has already toggled, so isChecked is the new state.
                boolean selected = ((CheckBox) v).isChecked();
                store.setSelect(selected);
                for (ShopCartListResBean.GoodsListBean goods : store.getGoodsList()) {
                    goods.setSelect(selected);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_tab3, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        final ShopCartListResBean store = data.get(groupPosition);
        final ShopCartListResBean.GoodsListBean goods = store.getGoodsList().get(childPosition);
        // The count arrives as text. Integer.parseInt throws NumberFormatException if it is not a
        // whole number.
        final int buyNum = Integer.parseInt(goods.getBuyNum());
        // Null when no stock entry has the line's selected key. The price, the SKU text and the
        // bound all handle that case.
        Sku sku = getSelectedSku(goods);

        holder.tvName.setText(goods.getGoodsName());
        ImageLoader2.with(context).load(goods.getGoodsImageUrl()).into(holder.imageView);
        // With no SKU, null is handed to MoneyUtil.formatOrZero in place of a price.
        holder.tvPrice.setText(String.format(context.getString(R.string.comm_price_format), MoneyUtil.formatOrZero(sku == null ? null : String.valueOf(sku.getPrice()))));
        holder.tvSku.setText(buildSkuText(sku));
        holder.checkbox.setChecked(goods.isSelect());
        // A goods line can be raised up to the stock of its SKU.
        holder.numberAddSubView.setMaxValue(sku == null ? buyNum : sku.getStockNum());
        holder.numberAddSubView.setValue(buyNum);

        // The store follows its goods: it is selected when all of them are.
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, three goods with two ticked leave the store unticked; ticking the
                // third makes allSelected true and ticks the store. An empty goods list counts as
                // all selected.
                goods.setSelect(((CheckBox) v).isChecked());
                boolean allSelected = true;
                for (ShopCartListResBean.GoodsListBean item : store.getGoodsList()) {
                    allSelected = allSelected && item.isSelect();
                }
                store.setSelect(allSelected);
                notifyDataSetChanged();
            }
        });
        // The new count is only reported. The bean keeps the old count until the screen reloads
        // the cart after the server has taken the change.
        holder.numberAddSubView.setOnButtonClickListenter(new NumberAddSubView.OnNumberChangeListener() {
            @Override
            public void onAddClick(View view, int now) {
                // buyNum is the count at bind time. It is still the bean's count, because nothing
                // here writes the new one.
                onCountChanged(goods, buyNum, now, groupPosition, childPosition);
            }

            @Override
            public void onSubClick(View view, int now) {
                onCountChanged(goods, buyNum, now, groupPosition, childPosition);
            }
        });
        return convertView;
    }

    /**
     * Children must be selectable, or the screen's child click (goods detail) never fires.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Reports the line's cart id and goods id with the new count as text; for example, raising 2
     * to 3 reports "3".
     */
    private void onCountChanged(ShopCartListResBean.GoodsListBean goods, int oldNum, int newNum, int groupPosition, int childPosition) {
        // The stepper also reports a tap at its bound, where the count stays the same.
        if (newNum == oldNum || onCartItemChangeListener == null) {
            return;
        }
        // The positions are those of the last bind, so they locate the line in getData() only
        // while the list is unchanged.
        onCartItemChangeListener.onCartItemChange(goods.getCartId(), goods.getGoodsId(), String.valueOf(newNum), groupPosition, childPosition);
    }

    /**
     * The SKU of the line is the entry of its stock list whose key is the line's selected key, or
     * null when none matches.
     */
    private Sku getSelectedSku(ShopCartListResBean.GoodsListBean goods) {
        // A line without a stock list has no SKU.
        if (goods.getStockInfoList() == null) {
            return null;
        }
        for (Sku sku : goods.getStockInfoList()) {
            // The first entry with an equal key wins. Entries with a null key are skipped, and a
            // null selected key matches nothing.
            if (sku.getSkuKey() != null && sku.getSkuKey().equals(goods.getSelectedSkuKey())) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Joins the attribute values of the SKU with commas, for example "红色,XL".
     */
    private String buildSkuText(Sku sku) {
        // Returns an empty string so that a recycled row does not keep the previous line's SKU
        // text.
        if (sku == null || sku.getSkuInfos() == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (SkuAttribute attribute : sku.getSkuInfos()) {
            // Commas go only between values, never at the start or end.
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(attribute.getValue());
        }
        return sb.toString();
    }

    private boolean isAllSelected() {
        // An empty or missing cart is never all selected, so its icon stays unchecked.
        if (data == null || data.isEmpty()) {
            return false;
        }
        for (ShopCartListResBean store : data) {
            // Reads only the store flags. The group and child tap handlers keep each store flag
            // equal to "all its goods are selected".
            if (!store.isSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the same flag into every store and every goods line, then redraws. With null data
     * nothing is redrawn.
     */
    private void setAllSelected(boolean selected) {
        if (data == null) {
            return;
        }
        for (ShopCartListResBean store : data) {
            store.setSelect(selected);
            for (ShopCartListResBean.GoodsListBean goods : store.getGoodsList()) {
                goods.setSelect(selected);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The total is price × count over the selected goods, for example 12.5 × 2 plus 3 × 1 gives
     * "合计：¥28.00". Delivery fees are added on the order screen.
     */
    private void updateFooter() {
        ivSelectAll.setImageResource(isAllSelected() ? R.mipmap.icon_check_true_address : R.mipmap.icon_check_false_address);

        BigDecimal total = BigDecimal.ZERO;
        // Null data leaves the total at zero.
        if (data != null) {
            for (ShopCartListResBean store : data) {
                for (ShopCartListResBean.GoodsListBean goods : store.getGoodsList()) {
                    Sku sku = getSelectedSku(goods);
                    // A selected line with no matching SKU adds nothing, because it has no price.
                    if (goods.isSelect() && sku != null) {
                        // Summing as BigDecimal adds decimal prices without binary rounding. The
                        // text from MoneyUtil.multiply must parse as a number, or new BigDecimal
                        // throws NumberFormatException.
                        total = total.add(new BigDecimal(MoneyUtil.multiply(String.valueOf(sku.getPrice()), goods.getBuyNum())));
                    }
                }
            }
        }
        // toPlainString gives the digits without exponent notation before formatting.
        tvTotalPrice.setText(String.format(context.getString(R.string.mall_all_price), MoneyUtil.formatOrZero(total.toPlainString())));
    }

    /**
     * One entry per store that has selected goods, holding just those goods with their SKU, in
     * the shape the order screen reads.
     */
    private List<OrderCommitRestData> buildSelectedOrder() {
        List<OrderCommitRestData> dataList = new ArrayList<>();
        if (data == null) {
            return dataList;
        }
        for (ShopCartListResBean store : data) {
            // Goods are collected per store in cart order. The SKU passed along may be null.
            List<OrderListResetData> orderList = new ArrayList<>();
            for (ShopCartListResBean.GoodsListBean goods : store.getGoodsList()) {
                if (goods.isSelect()) {
                    orderList.add(new OrderListResetData(store.getStoreId(), goods.getGoodsId(), goods.getGoodsName(),
                            goods.getGoodsImageUrl(), goods.getBuyNum(), getSelectedSku(goods), goods.getDeliveryFee()));
                }
            }
            // Stores with nothing selected are left out; for example, two stores with one ticked
            // line between them give one entry.
            if (!orderList.isEmpty()) {
                OrderCommitRestData orderCommitRestData = new OrderCommitRestData();
                orderCommitRestData.setStoreId(store.getStoreId());
                orderCommitRestData.setStoreName(store.getStoreName());
                orderCommitRestData.setStoreIconUrl(store.getStoreIconUrl());
                orderCommitRestData.setOrderList(orderList);
                dataList.add(orderCommitRestData);
            }
        }
        return dataList;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnCartItemChangeListener(OnCartItemChangeListener onCartItemChangeListener) {
        this.onCartItemChangeListener = onCartItemChangeListener;
    }

    public void setOnOrderSubmitListener(OnOrderSubmitListener onOrderSubmitListener) {
        this.onOrderSubmitListener = onOrderSubmitListener;
    }

    /**
     * Views of a store row, looked up once when the row is inflated.
     */
    static class GroupHolder {
        CheckBox cbStore;
        ImageView ivStoreName;
        TextView tvStoreName;

        GroupHolder(View view) {
            cbStore = (CheckBox) view.findViewById(R.id.cbStore);
            ivStoreName = (ImageView) view.findViewById(R.id.ivStoreName);
            tvStoreName = (TextView) view.findViewById(R.id.tvStoreName);
            // The check box keeps its taps, but must not take the focus from the list row.
            ((ViewGroup) view).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    /**
     * Views of a goods row, looked up once when the row is inflated.
     */
    static class ChildHolder {
        CheckBox checkbox;
        ImageView imageView;
        TextView tvName;
        TextView tvPrice;
        TextView tvSku;
        NumberAddSubView numberAddSubView;

        ChildHolder(View view) {
            checkbox = (CheckBox) view.findViewById(R.id.checkbox);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
            tvSku = (TextView) view.findViewById(R.id.tvSku);
            numberAddSubView = (NumberAddSubView) view.findViewById(R.id.numberAddSubView);
            // The check box and the stepper buttons keep their taps, but must not take the focus
            // from the list row, or the row click (goods detail) is lost.
            ((ViewGroup) view).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    /**
     * Fired on every delete tap, whatever is selected.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick();
    }

    public interface OnCartItemChangeListener {
        /**
         * num is the new count as text. The positions locate the line in getData().
         */
        void onCartItemChange(String cartId, String goodsId, String num, int groupPosition, int childPosition);
    }

    /**
     * Receives only non-empty lists, with one entry per store that has selected goods.
     */
    public interface OnOrderSubmitListener {
        void onOrderSubmit(List<OrderCommitRestData> dataList);
    }
}
