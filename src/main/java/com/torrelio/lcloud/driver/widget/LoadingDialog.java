/*
 * Builds an alert dialog whose only content is the view_loading_dialog layout and which a touch
 * outside it does not close.
 */
package com.torrelio.lcloud.driver.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.torrelio.lcloud.driver.R;

public class LoadingDialog extends AlertDialog {

    public LoadingDialog(@NonNull Context context) {
        super(context);
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.view_loading_dialog, null);
        setView(contentView);
        // On API 21 and up, create() builds the dialog at once, before any show call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            create();
        }
        setCanceledOnTouchOutside(false);

    }

}
