/*
 * Binds CarNaviActivity's views from a root view into the activity's fields by resource id, and
 * hooks the back button and the destination label to the activity's click methods. The constructor
 * fills every field and listener in one pass. unbind reverses that: it nulls each field, removes
 * both listeners and clears target, so the binding can be cleared only once.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class CarNaviActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is the check that rejects a second unbind.
     */
    private CarNaviActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners after the activity's
     * fields are cleared.
     */
    private View ibBackView;
    private View id_end_position_tv;

    @UiThread
    public CarNaviActivity_ViewBinding(CarNaviActivity target) {
        // Uses the window's decor view as the root to search, so every bound id must exist in the
        // activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarNaviActivity_ViewBinding(final CarNaviActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description, naming the field and method, when the
        // id is absent.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // The debouncing listener drops repeat clicks that come in quickly, so one tap calls
        // onIbBackClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIbBackClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.textCarNum = Utils.findRequiredViewAsType(source, R.id.text_car_num, "field 'textCarNum'", EditText.class);
        target.textCarType = Utils.findRequiredViewAsType(source, R.id.text_car_type, "field 'textCarType'", TextView.class);
        target.textCarTotalWeight = Utils.findRequiredViewAsType(source, R.id.text_car_total_weight, "field 'textCarTotalWeight'", EditText.class);
        target.textCarWeight = Utils.findRequiredViewAsType(source, R.id.text_car_weight, "field 'textCarWeight'", EditText.class);
        target.textCarLength = Utils.findRequiredViewAsType(source, R.id.text_car_length, "field 'textCarLength'", EditText.class);
        target.textCarWidth = Utils.findRequiredViewAsType(source, R.id.text_car_width, "field 'textCarWidth'", EditText.class);
        target.textCarHeight = Utils.findRequiredViewAsType(source, R.id.text_car_height, "field 'textCarHeight'", EditText.class);
        target.textCarAxles = Utils.findRequiredViewAsType(source, R.id.text_car_axles, "field 'textCarAxles'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_end_position_tv, "field 'id_end_position_tv' and method 'onClick'");
        target.id_end_position_tv = Utils.castView(view, R.id.id_end_position_tv, "field 'id_end_position_tv'", TextView.class);
        id_end_position_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through because onClick chooses its action by view
                // id.
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarNaviActivity target = this.target;
        // Calling unbind twice throws here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitle = null;
        target.textCarNum = null;
        target.textCarType = null;
        target.textCarTotalWeight = null;
        target.textCarWeight = null;
        target.textCarLength = null;
        target.textCarWidth = null;
        target.textCarHeight = null;
        target.textCarAxles = null;
        target.id_end_position_tv = null;

        // Removing the listeners drops their references to the activity, since each anonymous
        // listener captured target.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        id_end_position_tv.setOnClickListener(null);
        id_end_position_tv = null;
    }
}
