/*
 * Shows the trade records of the user whose id is stored under "userId" in a vertical list, with
 * the title "交易记录" and a visible back button. initData builds the adapter and layout manager and
 * only then sends a GET to the trade details endpoint with that userId. The response callback
 * passes the record list to that same adapter. Failures are only logged, and a non-200 reply shows
 * the server's message as a toast.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;

import app.api.constants.ApiEndpoints;
import app.driver.core.common.base.net.HttpManager;
import app.driver.core.common.base.net.callback.ResponseCallback;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mall.adapter.RvTradingDetailsAdapter;
import com.torrelio.lcloud.driver.mall.entity.TradeVo;

public class TradingDetailsActivity extends app.driver.core.common.base.BaseActivity {

    private static String TAG = "TradingDetailsActivity.class";
    @BindView(R.id.mall_rv_reading_details)
    RecyclerView mRvTradingDetails;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mTextView;
    private RvTradingDetailsAdapter tradingDetailsAdapter;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mall_trading_details);
    }

    /**
     * 交易明细
     */
    private void loadTradeDetails() {
        // The request is tagged with this activity. Its callback writes to tradingDetailsAdapter,
        // which initData assigns before calling this method.
        new HttpManager().get().url(ApiEndpoints.tradeDetailsUrl)
                .addParam("userId", SPUtils.getInstance().getString("userId")).tag(TradingDetailsActivity.this)
                .execute(new ResponseCallback<TradeVo>() {
                    @Override
                    public void onFailure(int i, String s) {
                        Log.e(TAG, i + "---" + s);
                    }

                    @Override
                    public void onSuccess(int i, TradeVo tradeVo) {
                        Log.e(TAG, i + "---");
                        // A non-200 code or a null body skips the list update. A toast appears
                        // only when a body exists to supply the message: i=500 with a body shows
                        // getMsg(), while i=200 with no body does nothing.
                        if (i != 200 || tradeVo == null) {
                            if (tradeVo != null) {
                                Toast.makeText(TradingDetailsActivity.this, tradeVo.getMsg(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // The adapter receives the record list exactly as returned.
                            tradingDetailsAdapter.setData(tradeVo.getTradeRecList());
                        }
                    }
                });
    }

    @Override
    protected void initData() {

        // The adapter must exist before loadTradeDetails runs, because the success callback calls
        // setData on it.
        tradingDetailsAdapter = new RvTradingDetailsAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvTradingDetails.setLayoutManager(layoutManager);
        mRvTradingDetails.setAdapter(tradingDetailsAdapter);
        // Called last, so the list and its adapter are fully set up before any response can
        // arrive.
        loadTradeDetails();
    }

    @Override
    protected void initViews() {
        mIbBack.setVisibility(View.VISIBLE);
        mTextView.setText("交易记录");
    }
}
