/*
 * Hosts a two-button radio selector above a frame and fills the frame with one child fragment
 * chosen from the card state the presenter reports. The "ToCOrToB" argument selects between
 * personal-card and motorcade-card queries, and the checked button selects the type string "1" or
 * "2". Each selection or visibility change first clears the children through onComplete and then
 * queries the presenter. The reply arrives in showPersonalCard or showMotorcadeCard, which adds a
 * recharge fragment when a card exists and a create fragment when it does not. This fragment
 * registers itself as the listener of every child it adds.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.HaveMotorcadeCardEntity;
import com.torrelio.lcloud.driver.entity.HavePersonalCardEntity;
import com.torrelio.lcloud.driver.mvp2.activity.oil.OilContract;
import com.torrelio.lcloud.driver.mvp2.activity.oil.OilPresenterImpl;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.ui.LazyPresenterFragment;

public class OilToFragment extends LazyPresenterFragment<OilPresenterImpl> implements OilContract.OilView, OilToBCreateFragment.OilCreateListener, OilToCCreateFragment.OnCreateListener, OilToCRechargeFragment.OnRechargeListener, OilToBRechargeFragment.OilRechargeListener {

    @BindView(R.id.rbBtn1)
    RadioButton rbBtn1;
    @BindView(R.id.rbBtn2)
    RadioButton rbBtn2;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.flFrame)
    RelativeLayout flFrame;

    /**
     * These hold the most recent child of each kind: showPersonalCard and showMotorcadeCard
     * overwrite them, and onComplete removes them.
     */
    private OilToBCreateFragment bCreateFragment;
    private OilToBRechargeFragment bRechargeFragment;
    private OilToCCreateFragment cCreateFragment;
    private OilToCRechargeFragment cRechargeFragment;
    /**
     * Read from the "ToCOrToB" argument in initViews and again in every lazyLoad. Only the two
     * literal values compared there start a query, so any other value leaves the frame empty. A
     * missing argument makes the equals calls throw NullPointerException.
     */
    private String cOrBType;
    /**
     * Created on the first showProgress and reused by later calls.
     */
    private LoadingDialog loadingDialog;

    // Removes every card fragment that is still attached to the frame.
    @Override
    public void onComplete() {

        if (bCreateFragment != null && !bCreateFragment.isRemoving()) {
            // Each removal runs in its own transaction with commitAllowingStateLoss, so it commits
            // even after the host's state has been saved, at the cost of that change not being
            // restored.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(bCreateFragment);
            transaction.commitAllowingStateLoss();
        }
        if (cCreateFragment != null && !cCreateFragment.isRemoving()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(cCreateFragment);
            transaction.commitAllowingStateLoss();
        }
        if (cRechargeFragment != null && !cRechargeFragment.isRemoving()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(cRechargeFragment);
            transaction.commitAllowingStateLoss();
        }
        if (bRechargeFragment != null && !bRechargeFragment.isRemoving()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(bRechargeFragment);
            transaction.commitAllowingStateLoss();
        }

    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Dismisses only a dialog that is showing, so a hideProgress with no earlier showProgress
        // does nothing here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        super.showProgress();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    protected void initViews() {
        cOrBType = getArguments().getString("ToCOrToB");
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onComplete();
                // Both type checks run independently. rbBtn1 maps to type "1" and rbBtn2 to "2",
                // with the user id read from SPUtils under "userId".
                if (cOrBType.equals("个人")) {
                    if (checkedId == rbBtn1.getId()) {
                        presenter.queryPersonalCard(SPUtils.getInstance().getString("userId"), "1");
                    }
                    if (checkedId == rbBtn2.getId()) {
                        presenter.queryPersonalCard(SPUtils.getInstance().getString("userId"), "2");

                    }
                }
                if (cOrBType.equals("企业")) {
                    if (checkedId == rbBtn1.getId()) {
                        presenter.queryMotorcadeCard(SPUtils.getInstance().getString("userId"), "1");
                    }
                    if (checkedId == rbBtn2.getId()) {
                        presenter.queryMotorcadeCard(SPUtils.getInstance().getString("userId"), "2");
                    }
                }

            }
        });
        rbBtn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        rbBtn2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }

    @Override
    protected void lazyLoad(boolean isVisibleToUser) {
        super.lazyLoad(isVisibleToUser);
        // On becoming visible, the query always uses type "1" whichever button is checked; when
        // hidden, the query follows the checked button. For example, with the personal value and
        // rbBtn2 checked, becoming visible queries "1" while hiding queries "2".
        if (isVisibleToUser) {
            cOrBType = getArguments().getString("ToCOrToB");
            onComplete();
            if (cOrBType.equals("个人")) {
                presenter.queryPersonalCard(SPUtils.getInstance().getString("userId"), "1");
            }
            if (cOrBType.equals("企业")) {
                presenter.queryMotorcadeCard(SPUtils.getInstance().getString("userId"), "1");
            }
            return;
        }
        cOrBType = getArguments().getString("ToCOrToB");
        onComplete();
        if (cOrBType.equals("个人")) {
            if (rbBtn1.isChecked()) {
                presenter.queryPersonalCard(SPUtils.getInstance().getString("userId"), "1");
            }
            if (rbBtn2.isChecked()) {
                presenter.queryPersonalCard(SPUtils.getInstance().getString("userId"), "2");
            }
        }
        if (cOrBType.equals("企业")) {
            if (rbBtn1.isChecked()) {
                presenter.queryMotorcadeCard(SPUtils.getInstance().getString("userId"), "1");
            }
            if (rbBtn2.isChecked()) {
                presenter.queryMotorcadeCard(SPUtils.getInstance().getString("userId"), "2");
            }
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oil_tablayout;
    }

    @Override
    protected OilPresenterImpl createPresenter() {
        return (presenter = new OilPresenterImpl());
    }

    @Override
    public void showPersonalCard(HavePersonalCardEntity entity, String type) {
        // An existing card leads to the recharge fragment, built from the entity and the type;
        // otherwise the create fragment gets only the type. add does not remove earlier children,
        // so callers clear the frame with onComplete before querying, as initViews and lazyLoad
        // do.
        if (entity.isIsHave()) {
            flFrame.setVisibility(View.VISIBLE);
            cRechargeFragment = OilToCRechargeFragment.newInstance(entity, type);
            cRechargeFragment.setListener(this);
            getChildFragmentManager().beginTransaction().add(R.id.flFrame, cRechargeFragment, "oilToCRechargeFragment").commitAllowingStateLoss();
        } else {
            flFrame.setVisibility(View.VISIBLE);
            cCreateFragment = OilToCCreateFragment.newInstance(type);
            cCreateFragment.setListener(this);
            getChildFragmentManager().beginTransaction().add(R.id.flFrame, cCreateFragment, "oilToCCreateFragment").commitAllowingStateLoss();
        }
    }


    @Override
    public void showOilH5(Object redirectUrl) {

    }

    @Override
    public void showMotorcadeCard(HaveMotorcadeCardEntity entity, String type) {
        // Follows the same pattern as showPersonalCard for motorcade cards: an existing card gets
        // the B recharge fragment, otherwise the B create fragment, and the matching field is
        // overwritten with the new instance.
        if (entity.isIsHave()) {
            flFrame.setVisibility(View.VISIBLE);
            bRechargeFragment = OilToBRechargeFragment.newInstance(entity, type);
            bRechargeFragment.setListener(this);
            getChildFragmentManager().beginTransaction().add(R.id.flFrame, bRechargeFragment, "oilToBRechargeFragment").commitAllowingStateLoss();
        } else {
            flFrame.setVisibility(View.VISIBLE);
            bCreateFragment = OilToBCreateFragment.newInstance(type);
            bCreateFragment.setListener(this);
            getChildFragmentManager().beginTransaction().add(R.id.flFrame, bCreateFragment, "oilToBCreateFragment").commitAllowingStateLoss();
        }
    }

}
