/*
 * Screen showing the about layout; while setting up its views it creates a route-plan search and
 * registers a result listener on it. Only the driving-route callback has a body: it takes the
 * distance of the first returned route line, divides it by 1000 and formats the result with two
 * decimal places. Every other route type's callback is empty and ignores its result.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.torrelio.lcloud.driver.R;

import app.mvp.base.BaseActivity;

import java.text.DecimalFormat;

public class AboutActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        // The search is held only in this local variable, and this method sends no search request;
        // it only attaches the listener.
        RoutePlanSearch search = RoutePlanSearch.newInstance();

        OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {

            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult result) {
            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult result) {
            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult result) {
            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                // Reads the route line at index 0, so the driving result must contain at least one
                // line.
                int distance =result.getRouteLines().get(0).getDistance();
                DecimalFormat df = new DecimalFormat("0.00");
                String sdis = df.format(distance/1000);
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }
        };
        search.setOnGetRoutePlanResultListener(listener);
    }


    @Override
    protected void initData() {

    }



    @Override
    protected void initListeners() {

    }
}
