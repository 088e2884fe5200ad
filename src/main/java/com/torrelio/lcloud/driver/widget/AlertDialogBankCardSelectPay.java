/*
 * Bottom-style dialog that puts a list and a pay button in its content, binds them through
 * ButterKnife, and forwards a tap on the button to a registered OnPaySelectedListener. Both
 * constructors end in the themed one, which stores the context and builds the view, so the bound
 * fields are ready before showDialog is called.
 */
package com.torrelio.lcloud.driver.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;

//银行卡支付选择
public class AlertDialogBankCardSelectPay extends Dialog {
    private Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_pay)
    Button btnPay;

    public AlertDialogBankCardSelectPay(@NonNull Context context) {
        // Uses CommonBottomDialogStyle as the theme.
        this(context, R.style.CommonBottomDialogStyle);
    }

    private void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_pop_select_pay, null, false);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
    }


    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        // With no listener set, a tap does nothing; the listener always receives an empty string.
        if (this.payListener != null) {
            this.payListener.onPaySelected("");
        }
    }

    public AlertDialogBankCardSelectPay(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Assigned before initView because initView builds the inflater from this field.
        this.context = context;
        initView();
    }

    public void showDialog(String payType) {
        show();

    }

    public interface OnPaySelectedListener {
        void onPaySelected(String payType);

    }

    public OnPaySelectedListener payListener;

    public void setOnPayListener(OnPaySelectedListener payListener) {
        this.payListener = payListener;

    }

}
