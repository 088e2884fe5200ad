/*
 * Bottom-sheet dialog for choosing a product variant and a quantity and passing both to a
 * SkuActionListener. The constructor inflates, binds and wires every view; setSkuData must then
 * run before show or any input, because it supplies the listener, the price and stock formats, the
 * submit text and the starting sku. SkuSelectScrollView reports partial and complete attribute
 * choices through SkuSelectListener, and the handlers keep selectedSku, the info text, price,
 * stock and quantity controls in step. Submit checks the quantity against the selected sku's
 * stock, calls the listener method matching its button text and dismisses.
 */
package com.torrelio.lcloud.driver.widget.sku;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.sku.bean.Sku;
import com.torrelio.lcloud.driver.widget.sku.bean.SkuAttribute;

import java.util.List;

public class ProductSkuDialog extends Dialog {

    @BindView(R.id.ib_sku_close)
    ImageButton ibSkuClose;
    @BindView(R.id.scroll_sku_list)
    SkuSelectScrollView scrollSkuList;
    @BindView(R.id.tv_sku_quantity_label)
    TextView tvSkuQuantityLabel;
    @BindView(R.id.btn_sku_quantity_minus)
    TextView btnSkuQuantityMinus;
    @BindView(R.id.btn_sku_quantity_plus)
    TextView btnSkuQuantityPlus;
    @BindView(R.id.et_sku_quantity_input)
    EditText etSkuQuantityInput;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.iv_sku_logo)
    ImageView ivSkuLogo;
    @BindView(R.id.tv_sku_selling_price)
    TextView tvSkuSellingPrice;
    @BindView(R.id.tv_sku_quantity)
    TextView tvSkuQuantity;
    @BindView(R.id.tv_sku_info)
    TextView tvSkuInfo;
    /**
     * The selection callbacks and bindSku use it with no null check, so it must be set before the
     * scroll view reports any choice.
     */
    private SkuActionListener listener;
    private Context context;
    private List<Sku> skuList;
    /**
     * Null while no full sku is chosen; updateQuantityButtons then disables every quantity
     * control.
     */
    private Sku selectedSku;
    /**
     * show writes this onto the submit button, and the submit handler dispatches on that text.
     */
    private String submitText;

    private String priceFormat;
    private String stockFormat;
    /**
     * Set true when a full sku is shown (onSkuSelected, or bindSku with stock) and set false by
     * bindSku's out-of-stock path and by each buildSelectedText call.
     */
    public boolean attributesSelected;


    public ProductSkuDialog(@NonNull Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // ADJUST_PAN pans the window above the keyboard instead of resizing it; the window is
        // placed at the bottom, sized to match the parent both ways, with no decor padding.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show so that the text from setSkuData or setSubmitText is in place each
        // time the dialog opens.
        btnSubmit.setText(submitText);
    }

    public ProductSkuDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Views are bound here, before setSkuData fills them.
        setupViews();

    }


    /**
     * Joins the names of selected-list attributes whose value is empty, putting two spaces before
     * every entry after the first even when that entry adds nothing; e.g. color=red with an empty
     * size gives "  size". Returns null when the scroll view gives no list.
     */
    private String buildSelectedText() {
        List<SkuAttribute> attributes = scrollSkuList.getSelectedAttributeList();
        if (attributes == null) {
            return null;
        }
        setAttributesSelected(false);
        StringBuilder sb = new StringBuilder();
        for (int i = 0, n = attributes.size(); i < n; i++) {
            SkuAttribute attribute = attributes.get(i);
            if (i != 0) {
                sb.append("  ");
            }
            if (TextUtils.isEmpty(attribute.getValue())) {
                sb.append(attribute.getName());
            }
        }
        return sb.toString();
    }

    private String buildSelectedSummary() {
        List<SkuAttribute> attributes = scrollSkuList.getSelectedAttributeList();

        if (attributes == null) {
            return null;
        }
        setAttributesSelected(false);
        StringBuilder sb = new StringBuilder();
        for (int i = 0, n = attributes.size(); i < n; i++) {
            SkuAttribute attribute = attributes.get(i);

            if (i != 0) {
                sb.append("  ");
            }
            if (TextUtils.isEmpty(attribute.getValue())) {
                sb.append(attribute.getName());
            }
        }

        return sb.toString();
    }

    private void setupViews() {
        View rootView = View.inflate(context, R.layout.dialog_sku, null);
        getWindow().setContentView(rootView);
        ButterKnife.bind(this, rootView);

        ibSkuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantityStr = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityStr)) {
                    return;
                }
                int quantity = Integer.parseInt(quantityStr);
                // Stops at 1: e.g. 2 becomes 1, and a tap at 1 changes nothing.
                if (quantity > 1) {
                    quantity -= 1;
                }  else {
                    return;
                }
                String newQuantityStr = String.valueOf(quantity);
                etSkuQuantityInput.setText(newQuantityStr);
                etSkuQuantityInput.setSelection(newQuantityStr.length());
                updateQuantityButtons(quantity);
            }
        });
        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantityStr = etSkuQuantityInput.getText().toString();
                // Needs a chosen sku because the upper bound is that sku's stock.
                if (TextUtils.isEmpty(quantityStr) || selectedSku == null) {
                    return;
                }
                int quantity = Integer.parseInt(quantityStr);
                // Stops at the stock: with stock 3, a tap at 3 changes nothing and a tap at 2
                // gives 3.
                if (quantity >= selectedSku.getStockNum()) {
                    return;
                }
                quantity += 1;
                String newQuantityStr = String.valueOf(quantity);
                etSkuQuantityInput.setText(newQuantityStr);
                etSkuQuantityInput.setSelection(newQuantityStr.length());
                updateQuantityButtons(quantity);
            }
        });
        etSkuQuantityInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's done action the typed value is clamped to between 1 and the
                // stock; e.g. with stock 5, 0 becomes 1, 9 becomes 5 and 3 stays.
                if (actionId == EditorInfo.IME_ACTION_DONE && selectedSku != null) {
                    String quantityStr = etSkuQuantityInput.getText().toString();
                    if (TextUtils.isEmpty(quantityStr)) {
                        return false;
                    }
                    int quantity;
                    try {
                        quantity = Integer.parseInt(quantityStr);
                    } catch (NumberFormatException e) {
                        // Too many digits for an int: treated as more than any stock.
                        quantity = Integer.MAX_VALUE;
                    }
                    // The lower bound is checked first, so with stock 0 any value of 1 or less
                    // becomes 1.
                    if (quantity <= 1) {
                        etSkuQuantityInput.setText("1");
                        etSkuQuantityInput.setSelection("1".length());
                        quantity = 1;
                        updateQuantityButtons(quantity);
                    } else if (quantity >= selectedSku.getStockNum()) {
                        quantity = selectedSku.getStockNum();
                        String newQuantityStr = String.valueOf(quantity);
                        etSkuQuantityInput.setText(newQuantityStr);
                        etSkuQuantityInput.setSelection(newQuantityStr.length());
                        updateQuantityButtons(selectedSku.getStockNum());
                    } else {
                        etSkuQuantityInput.setSelection(quantityStr.length());
                        updateQuantityButtons(quantity);
                    }

                }
                // Returning false leaves the event unconsumed, so the editor's default done
                // handling still runs.
                return false;
            }
        });
        scrollSkuList.setOnSkuListener(new SkuSelectListener() {
            @Override
            public void onAttributeUnselected(SkuAttribute attribute) {
                // Clearing selectedSku makes updateQuantityButtons below disable the quantity
                // controls, and the submit button is disabled along with them.
                selectedSku = null;

                // The hint takes buildSelectedText's list of attribute names that still lack a
                // value.
                String text = buildSelectedText();
                String hint = "";
                if (isAttributesSelected()) {
                    hint = "已选： " + text;
                } else {
                    hint = "请选择： " + text;
                }
                listener.onInfoChanged(hint);
                tvSkuInfo.setText(hint);
                btnSubmit.setEnabled(false);
                etSkuQuantityInput.setText("1");
                updateQuantityButtons(1);
            }

            @Override
            public void onAttributeSelected(SkuAttribute attribute) {
                // selectedSku is left as it was, so the quantity controls follow the last full
                // sku, or stay disabled when there is none.
                String text = buildSelectedText();
                String hint = "";
                if (isAttributesSelected()) {
                    hint = "已选： " + text;
                } else {
                    hint = "请选择： " + text;
                }
                listener.onInfoChanged(hint);
                tvSkuInfo.setText(hint);
                etSkuQuantityInput.setText("1");
                updateQuantityButtons(1);
            }

            @Override
            public void onSkuSelected(Sku sku) {
                selectedSku = sku;
                List<SkuAttribute> skuAttrs = selectedSku.getSkuInfos();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < skuAttrs.size(); i++) {
                    if (i != 0) {
                        sb.append("\u3000");
                    }
                    SkuAttribute attribute = skuAttrs.get(i);
                    sb.append("\"" + attribute.getValue() + "\"");
                }
                tvSkuInfo.setText("已选：" + sb.toString());
                setAttributesSelected(true);
                tvSkuSellingPrice.setText(String.format(priceFormat, sku.getPrice()));
                listener.onInfoChanged("已选：" + sb.toString());
                tvSkuQuantity.setText(String.format(stockFormat, selectedSku.getStockNum()));
                // Submit is enabled even with no stock; the quantity is then set to 0, and the
                // submit handler rejects it with the stock toast.
                btnSubmit.setEnabled(true);
                if (sku.getStockNum() >= 1) {
                    etSkuQuantityInput.setText("1");
                    updateQuantityButtons(1);
                } else {
                    etSkuQuantityInput.setText("0");
                    updateQuantityButtons(0);
                }

            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantityStr = etSkuQuantityInput.getText().toString();
                // An empty quantity is refused with the no-stock toast.
                if (TextUtils.isEmpty(quantityStr)) {
                    ToastUtils.showShort("暂无库存");
                    return;
                }
                int quantity;
                try {
                    quantity = Integer.parseInt(quantityStr);
                } catch (NumberFormatException e) {
                    // Too many digits for an int: treated as more than any stock.
                    quantity = Integer.MAX_VALUE;
                }
                // selectedSku is not null-checked here: in this class only bindSku and
                // onSkuSelected enable the button, both after setting it, and
                // onAttributeUnselected disables it when clearing it. A parse overflow arrives
                // here as Integer.MAX_VALUE and is refused.
                if (quantity <= 0 || quantity > selectedSku.getStockNum()) {
                    Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                // the action depends on the button text set by the caller
                switch (btnSubmit.getText().toString()) {
                    case "确认":
                        listener.onConfirm(selectedSku, quantity);
                        break;
                    case "加入购物车":
                        listener.onAddToCart(selectedSku, quantity);
                        break;
                    case "立即购买":
                        listener.onBuyNow(selectedSku, quantity);
                        break;
                }

                // Dismisses for any button text, including one that matches no case and so calls
                // no listener.
                dismiss();
            }
        });

    }


    /**
     * Stores the listener and loads the formats before bindSku, which calls the listener and
     * prints price and stock with those formats.
     */
    public void setSkuData(List<Sku> skuList, String submitText, Sku curSku, String num, String logoUrl, SkuActionListener listener) {
        this.skuList = skuList;
        this.listener = listener;
        this.submitText = submitText;
        priceFormat = context.getString(R.string.comm_price_format);
        stockFormat = context.getString(R.string.sku_stock);

        bindSku(curSku, num, logoUrl);
        // The quantity buttons are set for 1 here, not for num.
        updateQuantityButtons(1);
    }

    /**
     * curSku must not be null. An in-stock curSku becomes the selection and fills price, stock and
     * info; an out-of-stock one leaves selectedSku as it was and reports onOutOfStock.
     */
    private void bindSku(Sku curSku, String num, String logoUrl) {
        scrollSkuList.setSkuList(skuList);
        etSkuQuantityInput.setText(num);
        Glide.with(context).load(logoUrl).into(ivSkuLogo);
        if (curSku.getStockNum() > 0) {
            selectedSku = curSku;
            scrollSkuList.setSelectedSku(selectedSku);

            tvSkuSellingPrice.setText(String.format(priceFormat, selectedSku.getPrice()));
            tvSkuQuantity.setText(String.format(stockFormat, selectedSku.getStockNum()));
            btnSubmit.setEnabled(selectedSku.getStockNum() > 0);
            List<SkuAttribute> skuAttrs = selectedSku.getSkuInfos();
            StringBuilder sb = new StringBuilder();
            for (int i = 0, size = skuAttrs.size(); i < size; i++) {
                if (i != 0) {
                    sb.append("\u3000");
                }
                SkuAttribute attribute = skuAttrs.get(i);
                sb.append("\"" + attribute.getValue() + "\"");
            }
            tvSkuInfo.setText("已选：" + sb.toString());
            setAttributesSelected(true);
            listener.onInfoChanged("已选：" + sb.toString());
        } else {
            btnSubmit.setEnabled(false);
            // Needs a non-empty skuList whose first sku has at least one attribute; the hint names
            // that first attribute.
            String hint = skuList.get(0).getSkuInfos().get(0).getName();
            tvSkuInfo.setText("请选择：" + hint);
            setAttributesSelected(false);
            listener.onOutOfStock();
        }
    }


    public boolean isAttributesSelected() {
        return attributesSelected;
    }

    public void setAttributesSelected(boolean attributesSelected) {
        this.attributesSelected = attributesSelected;
    }

    /**
     * Enables the controls from the quantity and the selected sku's stock; e.g. with stock 5,
     * quantity 1 turns minus off, 5 turns plus off and 3 leaves both on. With stock 1 at quantity
     * 1 the first branch wins and plus stays on, and the plus handler's stock check makes its taps
     * do nothing.
     */
    private void updateQuantityButtons(int quantity) {
        if (selectedSku == null) {
            btnSkuQuantityMinus.setEnabled(false);
            btnSkuQuantityPlus.setEnabled(false);
            etSkuQuantityInput.setEnabled(false);
            return;
        }
        if (quantity <= 1) {
            btnSkuQuantityMinus.setEnabled(false);
            btnSkuQuantityPlus.setEnabled(true);
        } else if (quantity >= selectedSku.getStockNum()) {
            btnSkuQuantityMinus.setEnabled(true);
            btnSkuQuantityPlus.setEnabled(false);
        } else {
            btnSkuQuantityMinus.setEnabled(true);
            btnSkuQuantityPlus.setEnabled(true);
        }
        etSkuQuantityInput.setEnabled(true);
    }


    /**
     * Only "确认", "加入购物车" and "立即购买" lead the submit handler to a listener call; the text reaches
     * the button on the next show.
     */
    public void setSubmitText(String btnText) {
        submitText = btnText;
    }


    /**
     * Receives the dialog's results. onInfoChanged gets the same text shown in the info line, and
     * the three submit callbacks get the selected sku and a quantity from 1 to its stock.
     */
    public interface SkuActionListener {


        void onInfoChanged(String text);

        void onConfirm(Sku selectedSku, int quantity);

        void onOutOfStock();

        void onBuyNow(Sku selectedSku, int quantity);

        void onAddToCart(Sku selectedSku, int quantity);
    }
}
