/*
 * Runs the fuel and gas screen: a web area whose address comes from the server, together with
 * native overlays for creating or recharging personal and fleet fuel cards. initViews requests the
 * address. showOilH5 keeps the part of it up to "?" in h5Url, records the last slash position in
 * that part, and loads the full address. Each shortcut rebuilds h5Url with a different last path
 * segment and loads the result. The personal and fleet buttons ask the presenter whether a card
 * exists; the answer puts a recharge or a create fragment into flFrame, and hideFragments removes
 * it again. A shortcut tapped before h5Url is set sends a new address request instead of
 * navigating.
 */
package com.torrelio.lcloud.driver.mvp2.activity.oil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.HaveMotorcadeCardEntity;
import com.torrelio.lcloud.driver.entity.HavePersonalCardEntity;
import com.torrelio.lcloud.driver.entity.OilGetH5Entity;
import com.torrelio.lcloud.driver.mvp2.fragment.oil.OilToBCreateFragment;
import com.torrelio.lcloud.driver.mvp2.fragment.oil.OilToBRechargeFragment;
import com.torrelio.lcloud.driver.mvp2.fragment.oil.OilToCCreateFragment;
import com.torrelio.lcloud.driver.mvp2.fragment.oil.OilToCRechargeFragment;
import com.torrelio.lcloud.driver.mvp2.fragment.oil.OilToFragment;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.map.util.RequestSigner;
import app.mvp.ui.PresenterActivity;
import app.ui.statusbar.StatusBarHelper;

public class OilActivity extends PresenterActivity<OilPresenterImpl> implements OilContract.OilView,
        OilToBCreateFragment.OilCreateListener,
        OilToCCreateFragment.OnCreateListener,
        OilToCRechargeFragment.OnRechargeListener,
        OilToBRechargeFragment.OilRechargeListener {


    @BindView(R.id.llAll)
    LinearLayout llAll;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tbLayout)
    TabLayout tbLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llOil)
    LinearLayout llOil;
    @BindView(R.id.llH5)
    LinearLayout llH5;
    @BindView(R.id.cardViewOilList)
    LinearLayout cardViewOilList;
    @BindView(R.id.cardViewOilPay)
    LinearLayout cardViewOilPay;
    @BindView(R.id.cardViewLine)
    CardView cardViewLine;
    @BindView(R.id.cardViewWaybill)
    Button cardViewWaybill;
    @BindView(R.id.rechargeCard)
    LinearLayout cardViewRechargeCard;
    @BindView(R.id.btnPersonal1)
    Button btnPersonal1;
    @BindView(R.id.btnPersonal2)
    Button btnPersonal2;
    @BindView(R.id.btnFleet1)
    Button btnFleet1;
    @BindView(R.id.btnFleet2)
    Button btnFleet2;
    @BindView(R.id.llRechargeCard)
    RelativeLayout llRechargeCard;
    @BindView(R.id.flFrame)
    RelativeLayout fl_frame;

    /**
     * fragments数组
     */
    final Fragment[] fragments = {new OilToFragment(), new OilToFragment()};

    /**
     * tab标题列表
     */
    final String[] tabTitles = new String[]{"个人", "企业"};

    /**
     * The four overlay fields hold the most recently added fragment of each kind so hideFragments
     * can remove it; each field is replaced whenever a new fragment of that kind is shown.
     */
    private OilToBCreateFragment motorcadeCreateFragment;
    private OilToCCreateFragment personalCreateFragment;
    private OilToCRechargeFragment personalRechargeFragment;
    private OilToBRechargeFragment motorcadeRechargeFragment;
    /**
     * Built in showOilH5 in the same call that sets a non-empty h5Url, so code that first passes
     * isH5UrlMissing can use it.
     */
    private AgentWeb.PreAgentWeb agentWeb;
    private LoadingDialog loadingDialog;
    /**
     * Prefix of the server address up to and including its first "?", with the query string
     * dropped.
     */
    private String h5Url;
    /**
     * Index of the last "/" in h5Url; the shortcuts replace everything between this slash and the
     * trailing "?".
     */
    private int lastSlashIndex;

    /**
     * Besides checking, this sends a new address request when h5Url is null or empty and returns
     * true. Callers then simply return, so the user has to tap again once the address has arrived.
     */
    private boolean isH5UrlMissing() {
        if (h5Url != null && !h5Url.equals("")) {
            return false;
        }
        presenter.requestOilH5(RequestSigner.buildSignedPayload());
        return true;
    }

    @Override
    public void showOilH5(Object address) {
        if (address == null) {
            return;
        }

        // The cast assumes the presenter always delivers an OilGetH5Entity here.
        OilGetH5Entity h5Entity = (OilGetH5Entity) address;
        // With no result, the error text from the entity is shown and the loading dialog is
        // closed. h5Url stays unset, so the shortcuts will request the address again.
        if (h5Entity.getRes() == null) {
            ToastUtils.showShort("异常，请重试-" + h5Entity.getErr());
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            return;
        }
        String reqestH5Address = h5Entity.getRes().getReqestH5Address();
        // Example: for "a/b/page?x=1" indexOf gives 8, so h5Url becomes "a/b/page?". If there is
        // no "?", indexOf gives -1, the substring is empty, and isH5UrlMissing keeps treating the
        // address as missing.
        h5Url = reqestH5Address.substring(0, reqestH5Address.indexOf("?") + 1);
        lastSlashIndex = 0;
        // The loop keeps overwriting the index, so it ends at the last slash: 3 for "a/b/page?".
        // With no slash it stays 0.
        for (int i = 0; i < h5Url.length(); i++) {
            if (String.valueOf(h5Url.charAt(i)).equals("/")) {
                lastSlashIndex = i;
            }
        }
        // The web view is placed inside llH5 and fills it in both directions.
        agentWeb = AgentWeb.with(this).setAgentWebParent(llH5, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).useDefaultIndicator().setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only a load that finishes while the loading dialog is showing schedules a tap on
                // the station list shortcut 1500 ms later. The dialog is dismissed right after the
                // tap is posted, so later page loads schedule nothing unless the dialog is showing
                // again.
                if (loadingDialog.isShowing()) {

                    try {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                cardViewOilList.callOnClick();
                            }
                        }, 1500);
                    } catch (Exception e) {

                    }

                    loadingDialog.dismiss();
                }

                // The whole content area is made visible after the first page finishes. The null
                // check covers a callback that arrives after the views are unbound.
                if (llAll != null) {
                    llAll.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        }).createAgentWeb().ready();
        // The first load uses the full address with its query, while the shortcuts build addresses
        // from the query-free prefix.
        agentWeb.go(reqestH5Address);

    }

    @Override
    public void showProgress() {
        super.showProgress();
        // A single dialog is created on first use and then reused for every request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Reached through one of the implemented callback interfaces: removes every overlay fragment
     * and hides flFrame.
     */
    @Override
    public void onComplete() {
        hideFragments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil;
    }

    @Override
    protected void initViews() {
        // Makes the status bar translucent with an alpha of 50 so the toolbar can sit beneath it.
        StatusBarHelper.setTranslucent(this, 50, null);
        toolbar.setTitle("");
        tvTitle.setText("加油加气");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // An isPartner value of "0" shows only the two personal buttons, and "1" shows the fleet
        // buttons as well. Any other value leaves the visibility set by the layout.
        if (SPUtils.getInstance().getString("isPartner").equals("0")) {
            btnPersonal1.setVisibility(View.VISIBLE);
            btnPersonal2.setVisibility(View.VISIBLE);
            btnFleet1.setVisibility(View.GONE);
            btnFleet2.setVisibility(View.GONE);
        } else if (SPUtils.getInstance().getString("isPartner").equals("1")) {
            btnPersonal1.setVisibility(View.VISIBLE);
            btnPersonal2.setVisibility(View.VISIBLE);
            btnFleet1.setVisibility(View.VISIBLE);
            btnFleet2.setVisibility(View.VISIBLE);
        }

        // The address is requested at startup so the shortcuts and onNewIntent have h5Url to work
        // with.
        presenter.requestOilH5(RequestSigner.buildSignedPayload());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each time getItem is called it gives the shared fragment a fresh argument
                // bundle, with its tab title under "ToCOrToB".
                Fragment fragment = fragments[position];
                Bundle bundle = new Bundle();
                bundle.putString("ToCOrToB", tabTitles[position]);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        tbLayout.setupWithViewPager(viewPager);
        // Explicitly selects the first tab, the personal one, after the tabs are attached to the
        // pager.
        tbLayout.getTabAt(0).select();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity receives a new intent it shows the myOilCard page, closes the recharge
        // panel and removes all overlays.
        if (isH5UrlMissing()) {
            return;
        }
        StringBuilder builder = new StringBuilder(h5Url);
        // Example: h5Url "a/b/page?" has lastSlashIndex 3 and length 9, so replace(4, 8,
        // "myOilCard") gives "a/b/myOilCard?". The trailing "?" is kept.
        builder.replace(lastSlashIndex + 1, builder.length() - 1, "myOilCard");
        agentWeb.go(builder.toString());

        if (llRechargeCard.getVisibility() == View.VISIBLE) {
            llRechargeCard.setVisibility(View.GONE);
        }
        hideFragments();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The four web shortcuts differ only in the segment they insert: myOilCard, stationList,
     * stationPlan or orderList. Each also hides the recharge panel.
     */
    @OnClick({R.id.cardViewOilList, R.id.cardViewOilPay, R.id.cardViewLine, R.id.cardViewWaybill, R.id.rechargeCard, R.id.btnPersonal1, R.id.btnPersonal2, R.id.btnFleet1, R.id.btnFleet2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardViewOilPay:
                if (isH5UrlMissing()) {
                    return;
                }
                StringBuilder stringBuilder = new StringBuilder(h5Url);
                stringBuilder.replace(lastSlashIndex + 1, stringBuilder.length() - 1, "myOilCard");
                agentWeb.go(stringBuilder.toString());
                if (llRechargeCard.getVisibility() == View.VISIBLE) {
                    llRechargeCard.setVisibility(View.GONE);
                }
                break;
            case R.id.cardViewOilList:
                if (isH5UrlMissing()) {
                    return;

                }
                StringBuilder stringBuilder2 = new StringBuilder(h5Url);
                stringBuilder2.replace(lastSlashIndex + 1, stringBuilder2.length() - 1, "stationList");

                agentWeb.go(stringBuilder2.toString());
                if (llRechargeCard.getVisibility() == View.VISIBLE) {
                    llRechargeCard.setVisibility(View.GONE);
                }
                break;
            case R.id.cardViewLine:
                if (isH5UrlMissing()) {
                    return;
                }
                StringBuilder stringBuilder3 = new StringBuilder(h5Url);
                stringBuilder3.replace(lastSlashIndex + 1, stringBuilder3.length() - 1, "stationPlan");

                agentWeb.go(stringBuilder3.toString());
                if (llRechargeCard.getVisibility() == View.VISIBLE) {
                    llRechargeCard.setVisibility(View.GONE);
                }
                break;
            case R.id.cardViewWaybill:
                if (isH5UrlMissing()) {
                    return;
                }
                StringBuilder builder = new StringBuilder(h5Url);
                builder.replace(lastSlashIndex + 1, builder.length() - 1, "orderList");
                agentWeb.go(builder.toString());
                if (llRechargeCard.getVisibility() == View.VISIBLE) {
                    llRechargeCard.setVisibility(View.GONE);
                }
                break;
            case R.id.rechargeCard:
                // This button only ever shows the recharge panel, never hides it, and it removes
                // any overlay fragment that is open.
                if (llRechargeCard.getVisibility() == View.GONE) {
                    llRechargeCard.setVisibility(View.VISIBLE);
                }
                hideFragments();
                break;
            case R.id.btnFleet1:
                // Each card type has two buttons that differ only in the second argument, "1" or
                // "2", which is passed on to the presenter unchanged.
                presenter.queryMotorcadeCard(SPUtils.getInstance().getString("userId"), "1");
                break;
            case R.id.btnFleet2:
                presenter.queryMotorcadeCard(SPUtils.getInstance().getString("userId"), "2");
                break;
            case R.id.btnPersonal1:
                presenter.queryPersonalCard(SPUtils.getInstance().getString("userId"), "1");
                break;
            case R.id.btnPersonal2:
                presenter.queryPersonalCard(SPUtils.getInstance().getString("userId"), "2");
                break;
        }
    }

    /**
     * Each overlay is removed in its own transaction, and a fragment already being removed is
     * skipped. commitAllowingStateLoss lets this run even after the activity state has been saved.
     * The fields are not cleared afterwards.
     */
    public void hideFragments() {
        if (motorcadeCreateFragment != null && !motorcadeCreateFragment.isRemoving()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(motorcadeCreateFragment);
            transaction.commitAllowingStateLoss();
        }

        if (personalCreateFragment != null && !personalCreateFragment.isRemoving()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(personalCreateFragment);
            transaction.commitAllowingStateLoss();
        }

        if (personalRechargeFragment != null && !personalRechargeFragment.isRemoving()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(personalRechargeFragment);
            transaction.commitAllowingStateLoss();
        }

        if (motorcadeRechargeFragment != null && !motorcadeRechargeFragment.isRemoving()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(motorcadeRechargeFragment);
            transaction.commitAllowingStateLoss();
        }

        fl_frame.setVisibility(View.GONE);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, OilActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected OilPresenterImpl createPresenter() {
        // Assigns the presenter field directly as well as returning it.
        presenter = new OilPresenterImpl();
        return presenter;
    }

    @Override
    public void showPersonalCard(HavePersonalCardEntity cardEntity, String fastPay) {
        // isIsHave decides between showing the recharge fragment for an existing card and the
        // create fragment for a new one. Either one is added into flFrame under its own tag, with
        // this activity as its listener.
        if (cardEntity.isIsHave()) {
            fl_frame.setVisibility(View.VISIBLE);
            personalRechargeFragment = OilToCRechargeFragment.newInstance(cardEntity, fastPay);
            personalRechargeFragment.setListener(this);
            getSupportFragmentManager().beginTransaction().add(R.id.flFrame, personalRechargeFragment, "oilToCRechargeFragment").commit();
        } else {
            fl_frame.setVisibility(View.VISIBLE);
            personalCreateFragment = OilToCCreateFragment.newInstance(fastPay);
            personalCreateFragment.setListener(this);
            getSupportFragmentManager().beginTransaction().add(R.id.flFrame, personalCreateFragment, "oilToCCreateFragment").commit();
        }
    }

    @Override
    public void showMotorcadeCard(HaveMotorcadeCardEntity cardEntity, String fastPay) {
        // Same choice for the fleet card: an existing card gets the recharge fragment and a
        // missing one gets the create fragment, both added into flFrame after it is made visible.
        if (cardEntity.isIsHave()) {
            fl_frame.setVisibility(View.VISIBLE);
            motorcadeRechargeFragment = OilToBRechargeFragment.newInstance(cardEntity, fastPay);
            motorcadeRechargeFragment.setListener(this);
            getSupportFragmentManager().beginTransaction().add(R.id.flFrame, motorcadeRechargeFragment, "oilToBRechargeFragment").commit();
        } else {
            fl_frame.setVisibility(View.VISIBLE);
            motorcadeCreateFragment = OilToBCreateFragment.newInstance(fastPay);
            motorcadeCreateFragment.setListener(this);
            getSupportFragmentManager().beginTransaction().add(R.id.flFrame, motorcadeCreateFragment, "oilToBCreateFragment").commit();
        }
    }
}
