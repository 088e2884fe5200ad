/*
 * Builds a dialog that asks before dialing a given number, titled by the kind of contact and
 * showing the number as its message; confirming dials through PhoneUtils.call. Building it also
 * starts a runtime request for CALL_PHONE. On grant, the dialog created here is shown from the
 * callback; on a denial marked as permanent, the app permission settings screen opens with a toast
 * that points the user to the phone permission. The caller gets the builder back, but the dialog
 * that is shown is the one made inside.
 */
package com.torrelio.lcloud.driver.widget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class PhoneCallDialog {


    //司机
    public static final int TYPE_DRIVER = 1;

    //装货
    public static final int TYPE_LOADER = 2;

    //收货
    public static final int TYPE_RECEIVER = 3;

    //货主
    public static final int TYPE_CONSIGNOR = 4;

    //客服
    public static final int TYPE_SERVICE = 5;

    public static AlertDialog.Builder buildCallDialog(final Context context,
                                                      final Integer type,
                                                      final String phone) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // type is unboxed, so a null type throws NullPointerException; a value other than the five
        // constants sets no title.
        switch (type) {
            case TYPE_DRIVER:
                builder.setTitle("是否给该司机拨打电话?");
                break;
            case TYPE_LOADER:
                builder.setTitle("是否给该装货人拨打电话?");
                break;
            case TYPE_RECEIVER:
                builder.setTitle("是否给该收货人拨打电话?");
                break;
            case TYPE_CONSIGNOR:
                builder.setTitle("是否给该货主拨打电话?");
                break;
            case TYPE_SERVICE:
                builder.setTitle("确认拨打客服电话？");
                break;
        }

        builder.setMessage(phone);
        builder.setCancelable(true);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            // The lint permission check is silenced here; this class shows the dialog only from
            // the grant callback below.
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PhoneUtils.call(phone);
            }
        });
        // Clicking either button closes the dialog, since AlertDialog dismisses itself after a
        // button click.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Created before the permission request so that the grant callback shows this same
        // instance.
        final AlertDialog dialog = builder.create();

        AndPermission.with(context)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        LogUtils.e(permissions);
                        //同意了
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        LogUtils.e(permissions);
                        //用户否定了此权限并选中了不再提示时，打开应用权限设置界面。
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            // Opens the app permission settings with request code 1.
                            AndPermission.with(context)
                                    .runtime()
                                    .setting()
                                    .start(1);
                            ToastUtils.showShort("请进入权限->打开电话权限->即可联系客服!");
                        }
                    }
                })
                .start();
        return builder;
    }

}
