/*
 * Holds one page of vehicle listings: the ints total, pageNum, pageSize and pages, plus that
 * page's ListBean items. None of the numbers is computed here: pages is not derived from total and
 * pageSize, and nothing checks the list length against pageSize.
 */
package com.torrelio.lcloud.driver.entity;

import java.util.List;

public class QueryVehicleSourceRes {

    /**
     * All four counters are ints, so each reads 0 until set, and an unset value can't be told
     * apart from a real 0.
     */
    private int total;
    private int pageNum;
    private int pageSize;
    /**
     * Stored, not computed. Rounding up total 45 divided by pageSize 20 would give 3, but this
     * class returns whatever setPages stored, or 0 if it was never called.
     */
    private int pages;
    /**
     * Null until setList is called. getList and setList share the same list reference with the
     * caller.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One listing, held entirely as text. Places sit beside their codes, and status and vehicle
     * type are each a code plus a display name. Setting a code leaves its name unchanged, so each
     * pair must be set together.
     */
    public static class ListBean {

        private String  freightOrderNum;
        private String  fromPlace;
        private String  fromCode;
        private String  toCode;
        /**
         * infoId and status are Strings like the rest. A numeric value must be parsed before any
         * numeric comparison, and as text it is compared with equals.
         */
        private String         infoId;
        private String  linkPhone;
        private String  linkman;
        /**
         * Stored as given, with no parsing or time-zone handling. Sorting these values as text
         * gives time order only if every value uses the same fixed-width format.
         */
        private String  publishTime;
        private String          status;
        private String  statusName;
        private String  toPlace;
        /**
         * Tonnage and length are text with no unit. Unlike PublishVehicleSourceReq, a listing
         * carries no width or height.
         */
        private String  tonnage;
        private String  vehicleLength;
        private String  vehicleNumber;
        private String  vehicleType;
        private String  vehicleTypeName;

        public String getFreightOrderNum() {
            return freightOrderNum;
        }

        public String getFromCode() {
            return fromCode;
        }

        public String getFromPlace() {
            return fromPlace;
        }

        public String getInfoId() {
            return infoId;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getToCode() {
            return toCode;
        }

        public String getToPlace() {
            return toPlace;
        }

        public String getTonnage() {
            return tonnage;
        }

        public String getVehicleLength() {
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

        public void setFreightOrderNum(String freightOrderNum) {
            this.freightOrderNum = freightOrderNum;
        }

        public void setFromCode(String fromCode) {
            this.fromCode = fromCode;
        }

        public void setFromPlace(String fromPlace) {
            this.fromPlace = fromPlace;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setToCode(String toCode) {
            this.toCode = toCode;
        }

        public void setToPlace(String toPlace) {
            this.toPlace = toPlace;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public void setVehicleLength(String vehicleLength) {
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
    }
}
