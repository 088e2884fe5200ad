/* Stand-in for AMap navi 10.0.800 (com.amap.api.navi.AmapNaviParams): the served navi jar needs its native engine and AMap's servers, which can't run here. What the navigation page is asked to show. */
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.AMapCarInfo;

import java.util.List;

public class AmapNaviParams {

    private final Poi start;
    private final List<Poi> ways;
    private final Poi end;
    private final AmapNaviType naviType;
    private final AmapPageType pageType;
    private boolean useInnerVoice;
    private AMapCarInfo carInfo;

    /**
     * All arguments are stored without getters, so unlike the AMap class nothing but toString and
     * lastRouteParamsForTest reads them.
     */
    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType, AmapPageType pageType) {
        this.start = start;
        this.ways = ways;
        this.end = end;
        this.naviType = naviType;
        this.pageType = pageType;
    }

    public AmapNaviParams setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
        return this;
    }

    public AmapNaviParams setCarInfo(AMapCarInfo carInfo) {
        this.carInfo = carInfo;
        return this;
    }

    @Override
    public String toString() {
        return "AmapNaviParams{start=" + start + ", ways=" + ways + ", end=" + end + ", naviType=" + naviType
                + ", pageType=" + pageType + ", useInnerVoice=" + useInnerVoice + ", carInfo=" + carInfo + "}";
    }
}
