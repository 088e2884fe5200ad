/*
 * Finds the list screen's views under a root view, stores them in the activity's fields, and makes
 * the back button call the activity's parameterless onViewClicked through a debouncing listener.
 * unbind clears all those fields and detaches that listener, and a second unbind throws because
 * target is already null.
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

public class WaybillListActivity_ViewBinding implements Unbinder {
    private WaybillListActivity target;

    /**
     * Kept so unbind can remove the back button's listener after the activity's ibBack field has
     * been nulled.
     */
    private View ibBackView;

    @UiThread
    public WaybillListActivity_ViewBinding(WaybillListActivity target) {
        // Searches the window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaybillListActivity_ViewBinding(final WaybillListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the text names the field and method for the error
        // message.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument handler, since this activity's click method takes no view.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The list and the refresh layout are cast to the app's own widget types, so the layout
        // must declare those exact classes or subclasses of them.
        target.rvWaybillList = Utils.findRequiredViewAsType(source, R.id.rv_waybill_list, "field 'rvWaybillList'", RecycleViewEmpty.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_home_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaybillListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitle = null;
        target.rvWaybillList = null;
        target.tvDelete = null;
        target.mRefreshLayout = null;
        target.ivEmpty = null;
        target.tvEmptyMsg = null;
        target.llEmpty = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
