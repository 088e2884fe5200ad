/*
 * Shows a fixed screen with a toolbar whose up arrow closes it and a button that opens a fixed web
 * address in AgentWebActivity. The base class takes the layout from getLayoutId. initViews turns
 * the toolbar into the action bar, and initData attaches the button's click handler.
 */
package com.torrelio.lcloud.driver.mvp2.activity.etc;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mvp2.activity.WebView.AgentWebActivity;

import app.mvp.ui.SimpleActivity;
import app.ui.statusbar.StatusBarHelper;

public class EtcActivity extends SimpleActivity {
    /**
     * No extras are put on the intent, so the screen needs no input to start.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EtcActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgEtc)ImageView imgEtc;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.flAliPay)
    FrameLayout flAliPay;
    private AgentWeb agentWeb;
    @Override
    protected void initData() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's context starts the web screen, which opens on top of this
                // one.
                AgentWebActivity.start(v.getContext(),"http://qr.alipay.com/ALIPAY_QR_CODE");
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_etc;
    }
    @Override
    protected void initViews() {
        StatusBarHelper.setTranslucent(this,50,null);
        // Empties the toolbar's built-in title before it becomes the action bar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // calls must stay after the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the up arrow reports; it closes the screen, and every other
        // item goes to the superclass.
        if (item.getItemId() == android.R.id.home){
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
