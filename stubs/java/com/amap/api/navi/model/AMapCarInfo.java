/* Stand-in for AMap navi 10.0.800 (com.amap.api.navi.model.AMapCarInfo): the served navi jar needs its native engine and AMap's servers, which can't run here. The truck profile handed to the navigation page. */
package com.amap.api.navi.model;

/**
 * Each setter only stores its value, and there are none of the AMap class's matching getters, so
 * the truck profile is visible only through toString.
 */
public class AMapCarInfo {

    private String carType;
    private String carNumber;
    private String vehicleSize;
    private String vehicleLoad;
    private String vehicleWeight;
    private String vehicleWidth;
    private String vehicleLength;
    private String vehicleHeight;
    private String vehicleAxis;
    private boolean restriction;

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setVehicleSize(String vehicleSize) {
        this.vehicleSize = vehicleSize;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public void setVehicleWeight(String vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public void setVehicleAxis(String vehicleAxis) {
        this.vehicleAxis = vehicleAxis;
    }

    public void setRestriction(boolean restriction) {
        this.restriction = restriction;
    }

    @Override
    public String toString() {
        return "AMapCarInfo{carType=" + carType + ", carNumber=" + carNumber + ", vehicleSize=" + vehicleSize
                + ", vehicleLoad=" + vehicleLoad + ", vehicleWeight=" + vehicleWeight + ", vehicleWidth=" + vehicleWidth
                + ", vehicleLength=" + vehicleLength + ", vehicleHeight=" + vehicleHeight + ", vehicleAxis=" + vehicleAxis
                + ", restriction=" + restriction + "}";
    }
}
