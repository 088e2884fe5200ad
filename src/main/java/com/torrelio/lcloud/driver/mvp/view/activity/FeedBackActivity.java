/*
 * Collects a free-text question, limits it to 200 characters and submits it through
 * ProfilePresenter.saveProfile. The submission carries the user id, nickname and mobile number
 * stored in SPUtils. Sending needs a stored userId and non-blank text; otherwise a toast is shown.
 * onDismiss shows a loading dialog that is created once and reused; onError and onSuccess dismiss
 * it, and onSuccess also closes the screen.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.base.ApiContext;
import app.presenter.logistics.ProfilePresenter;
import app.ui.callback.PermissionCallback;

public class FeedBackActivity extends ApiContext<PermissionCallback , ProfilePresenter> implements PermissionCallback {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_question)
    EditText etQuestion;
    @BindView(R.id.tv_maxSize)
    TextView tvMaxSize;
    @BindView(R.id.feedback_fra)
    FrameLayout feedbackFra;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private LoadingDialog loadingDialog;

    @Override
    protected ProfilePresenter createPresenter() {
        presenter = new ProfilePresenter(this);
        return presenter;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onError(String errorMsg) {
        // The isShowing check skips dismiss when the dialog was never created or is already
        // closed.
        if (loadingDialog != null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onSuccess(Object o) {
        if (loadingDialog != null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort("提交成功");
        finish();
    }

    @Override
    protected void initData() {
        etQuestion.addTextChangedListener(new TextWatcher() {

            // psd keeps the latest text for the length check. temp and temp1 hold the selection
            // bounds.
            private CharSequence psd;
            private int temp;
            private int temp1;

            @Override
            public void onTextChanged(CharSequence ss, int start, int before,
                                      int count) {
                // onTextChanged runs before afterTextChanged, so psd already holds the new text
                // when its length is tested.
                psd=ss;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against the limit of 200.
                tvMaxSize.setText(s.length()+"/200");
                temp = etQuestion.getSelectionStart();
                temp1 = etQuestion.getSelectionEnd();
                // Over the limit, this removes from one position before the selection start up to
                // the selection end, which is the character before the cursor when nothing is
                // selected. It then writes the text back and moves the cursor. setText calls this
                // watcher again with the shorter text.
                if (psd.length() > 200) {
                    s.delete( temp -1, temp1);// 删除光标前的字符
                    int tempSelection = temp1;
                    etQuestion.setText(s);
                    etQuestion.setSelection(tempSelection);
                }
            }



        });
    }

    @Override
    public void onDismiss() {
        // The dialog is created on first use and reused. It is shown only if not already visible,
        // so repeated calls do not stack dialogs.
        if (loadingDialog ==null){
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    protected void initViews() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("问题反馈");

    }

    @OnClick({R.id.ib_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_commit:
                // Without a stored userId the user is treated as logged out and nothing is sent.
                if(SPUtils.getInstance().contains("userId")) {
                    String userId = SPUtils.getInstance().getString("userId");
                    String nickName = SPUtils.getInstance().getString("nickName");
                    String mobile = SPUtils.getInstance().getString("mobile");
                    // Blank or whitespace-only text is rejected. The trimmed text is what gets
                    // sent.
                    if (!etQuestion.getText().toString().trim().equals("")){
                        presenter.saveProfile(userId, etQuestion.getText().toString().trim(), nickName, mobile, "4");
                    }else {
                        ToastUtils.showShort("请输入您的问题");
                    }
                }else{
                    ToastUtils.showShort("请登录");
                }
                break;
        }
    }
}
