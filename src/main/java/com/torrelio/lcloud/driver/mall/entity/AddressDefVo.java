/*
 * Wraps the default delivery address: an int status code plus one address held as data, all read
 * through getters.
 */
package com.torrelio.lcloud.driver.mall.entity;

/**
 * 默认收货地址实体. code is the int status code of the mall API.
 */
public class AddressDefVo {

    private int code;
    /**
     * No setter exists, so this is null unless filled from outside; check code and data before
     * reading the address.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Same fields as entity.AddressManagerRes; areaPalce is spelled as the server sends it.
     */
    public static class DataBean {

        /**
         * Unlike entity.AddressManagerRes, this bean has no isDefault field and no setters.
         */
        private String infoId;
        private String linkman;
        private String linkphone;
        private String areaCode;
        private String areaPalce;
        private String address;

        public String getAddress() {
            return address;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaPalce() {
            return areaPalce;
        }

        public String getInfoId() {
            return infoId;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinkphone() {
            return linkphone;
        }
    }
}
