/*
 * Holds the detail view of one waybill, split into six single-object sections (base, carrier,
 * goods, loading, receive and settlement) and a list of oil-card entries. Every leaf value is a
 * String, including times, weights, volumes, rates and money amounts, so nothing is parsed,
 * computed or cross-checked here. Sections and the list are stored and returned by reference. A
 * section left unset is null, so readers must check the section before reading its fields.
 */
package com.torrelio.lcloud.driver.entity;

import java.util.List;

public class WaybillQueryInfoRes {

    /**
     * Each section reference is null in a new instance because no constructor sets it.
     */
    private BaseInfoBean baseInfo;
    private CarrierInfoBean carrierInfo;
    private GoodsInfoBean goodsInfo;
    private LoadingInfoBean loadingInfo;
    private ReceiveInfoBean receiveInfo;
    private SettleInfoBean settleInfo;
    /**
     * The list is kept exactly as passed: the setter does not copy it and the getter returns that
     * same object, so adding to or clearing the returned list changes this response. It may be
     * null or empty, and no code here treats those two cases differently.
     */
    private List<OilCardInfoBean> oilCardInfo;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public CarrierInfoBean getCarrierInfo() {
        return carrierInfo;
    }

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public LoadingInfoBean getLoadingInfo() {
        return loadingInfo;
    }

    public List<OilCardInfoBean> getOilCardInfo() {
        return oilCardInfo;
    }

    public ReceiveInfoBean getReceiveInfo() {
        return receiveInfo;
    }

    public SettleInfoBean getSettleInfo() {
        return settleInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setCarrierInfo(CarrierInfoBean carrierInfo) {
        this.carrierInfo = carrierInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setLoadingInfo(LoadingInfoBean loadingInfo) {
        this.loadingInfo = loadingInfo;
    }

    /**
     * Passing null drops the list reference rather than emptying the old list, which any other
     * holder still sees unchanged.
     */
    public void setOilCardInfo(List<OilCardInfoBean> oilCardInfo) {
        this.oilCardInfo = oilCardInfo;
    }

    public void setReceiveInfo(ReceiveInfoBean receiveInfo) {
        this.receiveInfo = receiveInfo;
    }

    public void setSettleInfo(SettleInfoBean settleInfo) {
        this.settleInfo = settleInfo;
    }

    /**
     * status and statusName are separate strings set independently; nothing derives the name from
     * the status, so they can disagree if only one is updated.
     */
    public static class BaseInfoBean {

        private String fromPlace;
        /**
         * The order time is text in whatever form was supplied, with no parsing or time zone
         * handling.
         */
        private String orderTime;
        private String status;
        private String statusName;
        /**
         * fromPlace and toPlace are free text, unrelated in code to the area codes held in the
         * loading and receive sections.
         */
        private String toPlace;
        private String waybillNo;

        public String getFromPlace() {
            return fromPlace;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getToPlace() {
            return toPlace;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setFromPlace(String fromPlace) {
            this.fromPlace = fromPlace;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setToPlace(String toPlace) {
            this.toPlace = toPlace;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }
    }

    /**
     * Three plain strings for driver name, phone and vehicle number, each independently nullable.
     */
    public static class CarrierInfoBean {

        private String driverName;
        private String driverPhone;
        private String vehicleNumber;

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }
    }

    /**
     * lossRate here and realLossRate in ReceiveInfoBean are separate strings; no code here
     * compares them or derives one from the other.
     */
    public static class GoodsInfoBean {

        private String deliverName;
        private String deliverPhone;
        private String goodsName;
        private String goodsClassificationCode;
        private String lossRate;

        public String getDeliverName() {
            return deliverName;
        }

        public String getDeliverPhone() {
            return deliverPhone;
        }

        public String getGoodsClassificationCode() {
            return goodsClassificationCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getLossRate() {
            return lossRate;
        }

        public void setDeliverName(String deliverName) {
            this.deliverName = deliverName;
        }

        public void setDeliverPhone(String deliverPhone) {
            this.deliverPhone = deliverPhone;
        }

        public void setGoodsClassificationCode(String goodsClassificationCode) {
            this.goodsClassificationCode = goodsClassificationCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setLossRate(String lossRate) {
            this.lossRate = lossRate;
        }
    }

    /**
     * deliveryNotePhoto is a string, not image bytes; whatever reference it holds is left for
     * callers to resolve.
     */
    public static class LoadingInfoBean {

        private String loadingAddress;
        private String loadingAreaCode;
        private String loadingLinkman;
        private String loadingLinkphone;
        private String deliveryTime;
        private String loadingTime;
        private String deliveryNotePhoto;
        /**
         * Weight and cube are text, so comparing them with receiveWeight and receiveCube needs
         * parsing; e.g. "10" and "10.0" differ as strings though equal as numbers.
         */
        private String loadingWeight;
        private String loadingCube;

        public String getDeliveryNotePhoto() {
            return deliveryNotePhoto;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getLoadingAddress() {
            return loadingAddress;
        }

        public String getLoadingAreaCode() {
            return loadingAreaCode;
        }

        public String getLoadingCube() {
            return loadingCube;
        }

        public String getLoadingLinkman() {
            return loadingLinkman;
        }

        public String getLoadingLinkphone() {
            return loadingLinkphone;
        }

        public String getLoadingTime() {
            return loadingTime;
        }

        public String getLoadingWeight() {
            return loadingWeight;
        }

        public void setDeliveryNotePhoto(String deliveryNotePhoto) {
            this.deliveryNotePhoto = deliveryNotePhoto;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setLoadingAddress(String loadingAddress) {
            this.loadingAddress = loadingAddress;
        }

        public void setLoadingAreaCode(String loadingAreaCode) {
            this.loadingAreaCode = loadingAreaCode;
        }

        public void setLoadingCube(String loadingCube) {
            this.loadingCube = loadingCube;
        }

        public void setLoadingLinkman(String loadingLinkman) {
            this.loadingLinkman = loadingLinkman;
        }

        public void setLoadingLinkphone(String loadingLinkphone) {
            this.loadingLinkphone = loadingLinkphone;
        }

        public void setLoadingTime(String loadingTime) {
            this.loadingTime = loadingTime;
        }

        public void setLoadingWeight(String loadingWeight) {
            this.loadingWeight = loadingWeight;
        }
    }

    /**
     * Receiving-side details in the same text form as the loading section, with receiveNotePhoto
     * also a string rather than image data.
     */
    public static class ReceiveInfoBean {

        private String receiveAddress;
        private String receiveAreaCode;
        private String receiveLinkman;
        private String receiveLinkphone;
        private String receiveNotePhoto;
        private String receiveCube;
        /**
         * realLossRate is stored as supplied; this class does not compute it from the loading and
         * receiving weights.
         */
        private String realLossRate;
        private String receiveWeight;

        public String getRealLossRate() {
            return realLossRate;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getReceiveAreaCode() {
            return receiveAreaCode;
        }

        public String getReceiveCube() {
            return receiveCube;
        }

        public String getReceiveLinkman() {
            return receiveLinkman;
        }

        public String getReceiveLinkphone() {
            return receiveLinkphone;
        }

        public String getReceiveNotePhoto() {
            return receiveNotePhoto;
        }

        public String getReceiveWeight() {
            return receiveWeight;
        }

        public void setRealLossRate(String realLossRate) {
            this.realLossRate = realLossRate;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public void setReceiveAreaCode(String receiveAreaCode) {
            this.receiveAreaCode = receiveAreaCode;
        }

        public void setReceiveCube(String receiveCube) {
            this.receiveCube = receiveCube;
        }

        public void setReceiveLinkman(String receiveLinkman) {
            this.receiveLinkman = receiveLinkman;
        }

        public void setReceiveLinkphone(String receiveLinkphone) {
            this.receiveLinkphone = receiveLinkphone;
        }

        public void setReceiveNotePhoto(String receiveNotePhoto) {
            this.receiveNotePhoto = receiveNotePhoto;
        }

        public void setReceiveWeight(String receiveWeight) {
            this.receiveWeight = receiveWeight;
        }
    }

    /**
     * Holds eight money amounts and a status pair, all text. The class does no arithmetic, so any
     * relation among payable, paid, unpaid, oil and loss-deduction amounts is neither computed nor
     * checked here.
     */
    public static class SettleInfoBean {

        /**
         * A status code and its display name, set separately like the pair in BaseInfoBean.
         */
        private String settleStatus;
        private String settleStatusName;
        private String actualPayMoney;
        private String lossDeductMoney;
        private String oilMoney;
        private String payMoney;
        private String payableMoney;
        private String prepaidMoney;
        private String price;
        /**
         * Any total built from these amounts must parse each one and handle null, since unset
         * fields stay null.
         */
        private String unActualPayMoney;

        public String getActualPayMoney() {
            return actualPayMoney;
        }

        public String getLossDeductMoney() {
            return lossDeductMoney;
        }

        public String getOilMoney() {
            return oilMoney;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getPayableMoney() {
            return payableMoney;
        }

        public String getPrepaidMoney() {
            return prepaidMoney;
        }

        public String getPrice() {
            return price;
        }

        public String getSettleStatus() {
            return settleStatus;
        }

        public String getSettleStatusName() {
            return settleStatusName;
        }

        public String getUnActualPayMoney() {
            return unActualPayMoney;
        }

        public void setActualPayMoney(String actualPayMoney) {
            this.actualPayMoney = actualPayMoney;
        }

        public void setLossDeductMoney(String lossDeductMoney) {
            this.lossDeductMoney = lossDeductMoney;
        }

        public void setOilMoney(String oilMoney) {
            this.oilMoney = oilMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayableMoney(String payableMoney) {
            this.payableMoney = payableMoney;
        }

        public void setPrepaidMoney(String prepaidMoney) {
            this.prepaidMoney = prepaidMoney;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSettleStatus(String settleStatus) {
            this.settleStatus = settleStatus;
        }

        public void setSettleStatusName(String settleStatusName) {
            this.settleStatusName = settleStatusName;
        }

        public void setUnActualPayMoney(String unActualPayMoney) {
            this.unActualPayMoney = unActualPayMoney;
        }
    }

    /**
     * One list entry with a card number and an amount, both text, so card numbers keep any leading
     * zeros.
     */
    public static class OilCardInfoBean {

        private String cardNo;
        /**
         * Summing this across the list needs each amount parsed; nothing here ties the sum to
         * SettleInfoBean's oilMoney.
         */
        private String money;

        public String getCardNo() {
            return cardNo;
        }

        public String getMoney() {
            return money;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
