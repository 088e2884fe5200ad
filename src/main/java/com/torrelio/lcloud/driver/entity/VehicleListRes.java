/*
 * Describes one vehicle in a list: plate number, type code and type name, tonnage, and length,
 * width and height as floats. It is Serializable, so instances can go through Java serialization.
 * toString gives a one-line dump for logging.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;

public class VehicleListRes implements Serializable {

    /*
    "vehicleLength": 4.8,
                "vehicleWidth": 4.8,
                "vehicleHeight": 3.5,
                "vehicleNumber": "冀E99999",
                "tonnage": 5,
                "vehicleTypeName": "仓栅"
    * */

    private float vehicleLength;
    /**
     * Dimensions are float, so an unset one reads 0.0. A value like 4.8 is stored as the nearest
     * float, which still prints as 4.8.
     */
    private float vehicleWidth;
    private float vehicleHeight;
    private String vehicleNumber;
    /**
     * Tonnage is held as text while the sample shows a bare number, so numeric use needs parsing.
     */
    private String tonnage;
    private String vehicleTypeName;
    private String vehicleType;

    public String getTonnage() {
        return tonnage;
    }

    public float getVehicleHeight() {
        return vehicleHeight;
    }

    public float getVehicleLength() {
        return vehicleLength;
    }


    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public float getVehicleWidth() {
        return vehicleWidth;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public void setVehicleHeight(float vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public void setVehicleLength(float vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public void setVehicleWidth(float vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    /**
     * Numbers and tonnage print without quotes and the other text fields with them. With the
     * sample values, the output begins VehicleListRes{vehicleLength=4.8, vehicleWidth=4.8,
     * vehicleHeight=3.5.
     */
    @Override
    public String toString() {
        return "VehicleListRes{" +
                "vehicleLength=" + vehicleLength +
                ", vehicleWidth=" + vehicleWidth +
                ", vehicleHeight=" + vehicleHeight +
                ", vehicleNumber='" + vehicleNumber + '\'' +
                ", tonnage=" + tonnage +
                ", vehicleTypeName='" + vehicleTypeName + '\'' +
                '}';
    }
}
