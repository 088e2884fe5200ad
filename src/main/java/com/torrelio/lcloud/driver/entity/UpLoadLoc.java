/*
 * Packs a batch of vehicle location points for upload. UpLoadLoc wraps a list of ListBean, and
 * each ListBean holds a vehicle number, longitude, latitude, position text and a location time,
 * all as strings. Both classes implement Serializable, so a batch can go through Java
 * serialization as long as the list implementation is serializable too.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;
import java.util.List;

public class UpLoadLoc implements Serializable {

    /**
     * Null until setList is called; the given list is stored by reference.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Has only the five-argument constructor, so every point is built with all five values at
     * once. No serialVersionUID is declared, so the JVM derives one from the class shape, and
     * changing the fields changes it.
     */
    public static class ListBean implements Serializable {
        /**
         * vehicleNumber :
         * longitude :
         * latitude :
         * position :
         * locationTime :
         */

        private String vehicleNumber;
        private String longitude;
        private String latitude;
        private String position;
        private String locationTime;

        public ListBean(String vehicleNumber, String longitude, String latitude, String position, String locationTime) {
            this.vehicleNumber = vehicleNumber;
            this.longitude = longitude;
            this.latitude = latitude;
            this.position = position;
            this.locationTime = locationTime;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLocationTime() {
            return locationTime;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPosition() {
            return position;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLocationTime(String locationTime) {
            this.locationTime = locationTime;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        /**
         * Quotes each field, so an empty value prints as vehicleNumber='' while a null one prints
         * as vehicleNumber='null', and the two stay distinguishable in logs.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "vehicleNumber='" + vehicleNumber + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", position='" + position + '\'' +
                    ", locationTime='" + locationTime + '\'' +
                    '}';
        }
    }
}
