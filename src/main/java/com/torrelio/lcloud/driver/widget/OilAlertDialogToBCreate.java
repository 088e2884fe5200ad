/*
 * Builds and at once shows a modal dialog from dialog_oil_tob_create. The constructor inflates the
 * layout and lets ButterKnife fill the fields and route tvType and btnNext clicks to
 * onViewClicked. It then attaches the view, shows the dialog, and fills the spinner and the tag
 * layout from fixed arrays.
 */
package com.torrelio.lcloud.driver.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OilAlertDialogToBCreate extends AlertDialog {
    @BindView(R.id.etCompanyName)
    EditText etCompanyName;
    @BindView(R.id.etUseName)
    EditText etUseName;
    @BindView(R.id.etUseMob)
    EditText etUseMob;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.btnNext)
    Button btnNext;

    private Context context;
    /**
     * Each of the 8 entries becomes its own tag, repeats included.
     */
    private String[] tags = {"Hello", "Android", "Weclome Hi ",
            "Button", "TextView", "Hello", "Android", "Weclome"
    };

    public OilAlertDialogToBCreate(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_oil_tob_create, null);

        // This must come before any use of spinner or flowLayout, which stay null until bound from
        // this view.
        ButterKnife.bind(this, view);

        setView(view);
        getWindow().setDimAmount(0.5f);
        setCanceledOnTouchOutside(false);

        // Because the dialog is shown from the constructor, creating it is enough to display it,
        // and touching outside will not close it.
        show();

        String[] mItems = {"张三", "李四", "王二麻子"};
        ArrayAdapter<String> _Adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, mItems);
        _Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(_Adapter);

        flowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // attachToRoot is false, so parent only supplies LayoutParams and TagFlowLayout
                // adds the returned view itself.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.view_textview,
                        parent, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    @OnClick({R.id.tvType, R.id.btnNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on tvType are received but change nothing; only btnNext acts, by showing a
            // short toast.
            case R.id.tvType:
                break;
            case R.id.btnNext:
                ToastUtils.showShort("关");
                break;
        }
    }
}
