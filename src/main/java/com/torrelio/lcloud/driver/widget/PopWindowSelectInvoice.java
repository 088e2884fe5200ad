/*
 * A bottom dialog form that collects invoice type, header and content choices and hands them out
 * as an InvoiceEntity. The constructor inflates the layout and binds the views immediately.
 * Checking the business header reveals the business name and number fields. fillForm shows the
 * dialog and pre-checks options from an existing entity. The next button validates in a fixed
 * order, builds a fresh entity, passes it to the listener, and dismisses.
 */
package com.torrelio.lcloud.driver.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.InvoiceEntity;

public class PopWindowSelectInvoice extends Dialog {
    @BindView(R.id.rbInvoice)
    RadioButton rbInvoice;
    @BindView(R.id.rbPersonal)
    RadioButton rbPersonal;
    @BindView(R.id.rbBusiness)
    RadioButton rbBusiness;
    @BindView(R.id.etBusinessName)
    EditText etBusinessName;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.etBusinessNum)
    EditText etBusinessNum;
    @BindView(R.id.rbGoodsInfo)
    RadioButton rbGoodsInfo;
    @BindView(R.id.rbGoodsType)
    RadioButton rbGoodsType;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rgTitle)
    RadioGroup rgTitle;
    @BindView(R.id.rgContext)
    RadioGroup rgContext;
    /**
     * Set through setListener. onViewClicked calls it without a null check, so it must be set
     * before the user can press next.
     */
    private InvoiceCallback listener;
    private Context context;

    public interface InvoiceCallback {
        void onInvoiceSubmitted(InvoiceEntity invoice);
    }

    public void setListener(InvoiceCallback listener) {
        this.listener = listener;
    }

    public PopWindowSelectInvoice(Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    public PopWindowSelectInvoice(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // Views are inflated and bound by the end of construction, so fillForm can touch them on
        // the first call.
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_pop_invoice, null, false);
        setContentView(view);
        // ButterKnife fills the annotated fields from this view and wires btn_next to
        // onViewClicked. The fields are null until this line runs.
        ButterKnife.bind(this, view);
        // The business block follows the business radio in both directions. Switching to personal
        // hides the name and number fields again but keeps their text.
        rbBusiness.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    llBusiness.setVisibility(View.VISIBLE);
                } else {
                    llBusiness.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Checks run in the order type, header, content, business details. The first failure stops
        // with a toast and no callback.
        if (!rbInvoice.isChecked()) {
            ToastUtils.showShort("请选择发票类型");
            return;
        }

        if (!rbPersonal.isChecked() && !rbBusiness.isChecked()) {
            ToastUtils.showShort("请选择发票抬头");
            return;
        }

        if (!rbGoodsInfo.isChecked() && !rbGoodsType.isChecked()) {
            ToastUtils.showShort("请选择发票内容");
            return;
        }
        // Applies only with a business header. A name or number that is blank after trimming, such
        // as "   ", fails.
        if (rbBusiness.isChecked() && (etBusinessName.getText().toString().trim().equals("") ||
                etBusinessNum.getText().toString().trim().equals(""))) {
            ToastUtils.showShort("请完善发票信息");
            return;
        }

        InvoiceEntity invoice = new InvoiceEntity();
        // The type is always "1" here, because the first check required rbInvoice.
        if (rbInvoice.isChecked()) {
            invoice.setInvoicetype("1");
        }
        // A personal header stores the fixed text "个人" and no number. A business header stores the
        // trimmed name and number. fillForm uses that same text to tell the two apart.
        if (rbPersonal.isChecked()) {
            invoice.setInvoiceHeader("个人");
        }
        if (rbBusiness.isChecked()) {
            invoice.setInvoiceHeader(etBusinessName.getText().toString().trim());
            invoice.setInvoiceTin(etBusinessNum.getText().toString().trim());
        }

        if (rbGoodsInfo.isChecked()) {
            invoice.setInvoiceContent("1");
        }
        if (rbGoodsType.isChecked()) {
            invoice.setInvoiceContent("2");
        }
        // A new entity is built on every click, so the listener never receives the object passed
        // to fillForm.
        listener.onInvoiceSubmitted(invoice);
        dismiss();
    }

    /**
     * Null fields, and content codes other than "1" or "2", leave their radio buttons untouched.
     * Selections from an earlier call can therefore remain.
     */
    public void fillForm(InvoiceEntity invoice) {
        show();
        if (invoice.getInvoicetype() != null) {
            if (invoice.getInvoicetype().equals("1")) {
                rbInvoice.setChecked(true);
            }
        }

        if (invoice.getInvoiceHeader() != null) {
            // Any header other than "个人" is treated as a business name. Checking rbBusiness also
            // fires its listener and reveals the business block.
            if (!invoice.getInvoiceHeader().equals("个人")) {
                rbBusiness.setChecked(true);
                etBusinessName.setText(invoice.getInvoiceHeader());
                etBusinessNum.setText(invoice.getInvoiceTin());
            } else {
                rbPersonal.setChecked(true);
            }
        }

        if (invoice.getInvoiceContent() != null) {
            // The codes "1" and "2" mirror the ones written in onViewClicked.
            if (invoice.getInvoiceContent().equals("1")) {
                rbGoodsInfo.setChecked(true);
            } else if (invoice.getInvoiceContent().equals("2")) {
                rbGoodsType.setChecked(true);
            }
        }

    }
}
