/*
 * Butter Knife binding for CarManageAddActivity. It finds fourteen views by id in the activity's
 * view tree, casts each one to its field type and assigns it onto the activity. Seven of them get
 * debouncing click listeners: the back button, the delete text, the car-length field, both card
 * images, the upload button and the car-type row. All seven call the same target.onViewClicked(v),
 * so that method has to tell the sources apart by the view it receives. unbind undoes all of this
 * once, nulling every field and removing every listener.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class CarManageAddActivity_ViewBinding implements Unbinder {
    private CarManageAddActivity target;

    /**
     * One field for each of the seven clickable views, kept only so unbind can clear their
     * listeners. Views bound without a click handler need no entry here.
     */
    private View viewIbBack;
    private View viewIvCardFace;
    private View viewImCardBack;
    private View viewTvDelete;
    private View viewBtnUpload;
    private View viewLlCarType;
    private View viewEtCarLength;

    @UiThread
    public CarManageAddActivity_ViewBinding(CarManageAddActivity target) {
        // The decor view is the root, so the layout must be set before this constructor runs or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarManageAddActivity_ViewBinding(final CarManageAddActivity target, View source) {
        this.target = target;

        View view;
        // If R.id.ib_back is absent, findRequiredView fails with this description in its message,
        // naming both the field and the method that needed it.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // Every clickable view gets its own DebouncingOnClickListener instance. Each one ignores
        // repeat taps until it re-enables itself on the main thread, so a double tap on any of
        // them reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The delete text is both a bound field and a click source, so findRequiredView is used
        // first and castView second, letting the same view be stored in viewTvDelete.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_carNum, "field 'etCarNum'", EditText.class);
        // Cast to TextView rather than EditText, so the activity field must be typed TextView or a
        // supertype. Taps on it are routed to onViewClicked like a button.
        view = Utils.findRequiredView(source, R.id.et_carLength, "field 'etCarLength' and method 'onViewClicked'");
        target.etCarLength = Utils.castView(view, R.id.et_carLength, "field 'etCarLength'", TextView.class);
        viewEtCarLength = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etCarName = Utils.findRequiredViewAsType(source, R.id.et_carName, "field 'etCarName'", EditText.class);
        target.etCarNoteNum = Utils.findRequiredViewAsType(source, R.id.et_carNoteNum, "field 'etCarNoteNum'", EditText.class);
        // The front card image is clickable, while cvCardFace below is bound for access only.
        view = Utils.findRequiredView(source, R.id.iv_card_face, "field 'ivCardFace' and method 'onViewClicked'");
        target.ivCardFace = Utils.castView(view, R.id.iv_card_face, "field 'ivCardFace'", ImageView.class);
        viewIvCardFace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both card views are bound without listeners; taps are handled on ivCardFace and
        // imCardBack instead.
        target.cvCardFace = Utils.findRequiredViewAsType(source, R.id.cv_card_face, "field 'cvCardFace'", CardView.class);
        view = Utils.findRequiredView(source, R.id.im_card_back, "field 'imCardBack' and method 'onViewClicked'");
        target.imCardBack = Utils.castView(view, R.id.im_card_back, "field 'imCardBack'", ImageView.class);
        viewImCardBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cvCardBack = Utils.findRequiredViewAsType(source, R.id.cv_card_back, "field 'cvCardBack'", CardView.class);
        // The upload button goes through the same shared handler as the other six clickable views,
        // not a method of its own.
        view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
        target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
        viewBtnUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvCarType is bound for access only, and taps are taken by llCarType, which is wired on
        // the next lines.
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tvCarType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_carType, "field 'llCarType' and method 'onViewClicked'");
        target.llCarType = Utils.castView(view, R.id.ll_carType, "field 'llCarType'", LinearLayout.class);
        viewLlCarType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarManageAddActivity target = this.target;
        // The target is cleared immediately after this check, so calling unbind a second time
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fourteen fields are nulled, so any activity code that touches these views after
        // unbind will meet null.
        target.ibBack = null;
        target.tvTitle = null;
        target.tvDelete = null;
        target.etCarNum = null;
        target.etCarLength = null;
        target.etCarName = null;
        target.etCarNoteNum = null;
        target.ivCardFace = null;
        target.cvCardFace = null;
        target.imCardBack = null;
        target.cvCardBack = null;
        target.btnUpload = null;
        target.tvCarType = null;
        target.llCarType = null;

        // Each listener is removed before its view reference is dropped. Once this finishes, the
        // binding holds no reference to the activity or its views.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewEtCarLength.setOnClickListener(null);
        viewEtCarLength = null;
        viewIvCardFace.setOnClickListener(null);
        viewIvCardFace = null;
        viewImCardBack.setOnClickListener(null);
        viewImCardBack = null;
        viewBtnUpload.setOnClickListener(null);
        viewBtnUpload = null;
        viewLlCarType.setOnClickListener(null);
        viewLlCarType = null;
    }
}
