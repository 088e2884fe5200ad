/*
 * Looks up a driving route between two address strings with the Baidu route-planning search and
 * writes the first route's length in kilometres into a TextView. Construct it with the addresses
 * and the view, call startRouteSearch, and call release when done. The result arrives later in the
 * listener callback, which handles only driving results.
 */
package app.map.util;

import android.content.Context;
import android.widget.TextView;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.blankj.utilcode.util.LogUtils;

import java.text.DecimalFormat;

public class RouteDistanceLoader {
    private RoutePlanSearch routePlanSearch;
    private String startAddress;
    private String endAddress;
    private Context context;
    private TextView distanceView;

    public RouteDistanceLoader(Context context, String startAddress, String endAddress,TextView distanceView) {
        this.context = context;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.distanceView=distanceView;
    }

    //开始线路搜索
    public void startRouteSearch(){

        // 1.初始化路线规划对象
        routePlanSearch = RoutePlanSearch.newInstance();
        // 2.创建路线规划检索监听者
        routePlanSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {

            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            // 获取驾车线路规划结果
            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                // 获取结果并解析，车行，适合使用于汽车，摩托车
                // result:返回的数据
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    // error:检索结果状态信息，有详细错误码
                    if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                        distanceView.setText("里程获取失败");
                        return;
                    }
                    // 获取第1条路线
                    DrivingRouteLine drivingRouteLine = result.getRouteLines().get(0);
                    // Length of the first returned route line only, in metres.
                    int distance = drivingRouteLine.getDistance();//单位是米
                    LogUtils.e("distance"+distance);
                    // Metres to kilometres with two decimals: 1500 m is shown as 1.50km.
                    String distanceShow =new DecimalFormat("0.00").format(distance/1000.0);
                    distanceView.setText(distanceShow+"km");
                }else{
                    // Reached for a null result or for any error code other than NO_ERROR.
                    distanceView.setText("里程获取失败");
                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }
        });


        //3.发起请求 获取驾车线路规划结果
        String start = startAddress;
        // Each address string serves as both the city name and the place name of its node.
        PlanNode from = PlanNode.withCityNameAndPlaceName(start,start);
        String end =endAddress;
        PlanNode to = PlanNode.withCityNameAndPlaceName(end,end);
        // The search answers asynchronously through onGetDrivingRouteResult, which updates
        // distanceView.
        routePlanSearch.drivingSearch(new DrivingRoutePlanOption()
                .from(from)
                .to(to));
    }

    //释放资源
    public void release(){
        // Works only after startRouteSearch, which creates routePlanSearch.
        routePlanSearch.destroy();
    }
}
