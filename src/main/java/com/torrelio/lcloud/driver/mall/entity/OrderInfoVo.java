/*
 * Holds one order as an outer bean with an int code, a message and one DataBean, whose twenty
 * fields are all plain strings, including the fee, price, quantity, times and status code. Nothing
 * here parses, checks or links these values. totalAmount is stored as given rather than computed
 * from price, quantity and deliveryFee, and statusName is not derived from status. Neither class
 * implements Serializable, so ObjectOutputStream rejects an instance with
 * NotSerializableException.
 */
package com.torrelio.lcloud.driver.mall.entity;

/**
 * 订单信息实体
 */
public class OrderInfoVo {

    /**
     * The code is an int here, while PossWordVo and TradeVo keep code as a String, so a comparison
     * must match the type of the bean at hand; an unset code reads 0.
     */
    private int code;
    /**
     * This stays null until setData is called, so getData().getX() needs a null check first.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String deliveryCompany;//快递公司
        private String deliveryFee;//运费
        private String deliveryNo;//快递单号
        private String description;//订单描述
        /**
         * gmtCreate and payTime are unparsed strings in whatever format the setter received.
         * Sorting them as text gives chronological order only if every value shares one
         * fixed-width layout.
         */
        private String gmtCreate;//下单时间
        private String goodsId;//商品ID
        private String goodsListImageUrl;//商品图片
        private String goodsName;//商品名称
        private String orderNo;//订单编号
        private String payTime;//支付时间
        private String paymentMethod;//支付方式
        private String paymentNo;//支付流水号
        /**
         * price, quantity, deliveryFee and totalAmount are text, so arithmetic needs explicit
         * parsing. For example, new BigDecimal("12.50").multiply(new BigDecimal("2")) gives 25.00,
         * while a null or non-numeric string makes the parse throw.
         */
        private String price;//商品单价
        private String quantity;//数量
        private String receiveAddress;//收货地址
        private String receiverName;//收货人姓名
        private String receiverPhone;//收货人手机
        /**
         * status and statusName are set independently, so updating one leaves the other stale
         * unless both setters are called.
         */
        private String status;//状态码
        private String statusName;//状态说明  已签收 待付款
        private String totalAmount;//支付总金额

        public String getDeliveryCompany() {
            return deliveryCompany;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public String getDescription() {
            return description;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsListImageUrl() {
            return goodsListImageUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getPaymentNo() {
            return paymentNo;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setDeliveryCompany(String deliveryCompany) {
            this.deliveryCompany = deliveryCompany;
        }

        public void setDeliveryFee(String deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsListImageUrl(String goodsListImageUrl) {
            this.goodsListImageUrl = goodsListImageUrl;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setPaymentNo(String paymentNo) {
            this.paymentNo = paymentNo;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
