/*
 * Holds one response made of fourteen named form entries, each wrapped in its own small nested
 * bean that pairs a text value with a text editable flag. The outer class only stores and returns
 * these beans; it fills no defaults and never checks that editable and value agree. The fourteen
 * nested types have the same two-string shape but share no base type or interface, so code that
 * treats them alike must handle each class by name. Every reference starts null and stays null
 * until its setter runs.
 */
package com.torrelio.lcloud.driver.entity;

public class WaybillInitRes {

    /**
     * No constructor is declared, so each of these fourteen references is null in a new instance;
     * a caller must check a field before calling getValue or getEditable on it.
     */
    private ConsignOrderNoBean consignOrderNo;
    private GoodsClassificationCodeBean goodsClassificationCode;
    private GoodsNameBean goodsName;
    private LoadingAddressBean loadingAddress;
    private LoadingAreaCodeBean loadingAreaCode;
    private LoadingLinkmanBean loadingLinkman;
    private LoadingLinkphoneBean loadingLinkphone;
    /**
     * Loss rate, prepaid money and price come as text inside their beans; any arithmetic needs
     * parsing first and must cope with a null or non-numeric value, since nothing here converts or
     * checks it.
     */
    private LossRateBean lossRate;
    private PrepaidMoneyBean prepaidMoney;
    private PriceBean price;
    private ReceiveAddressBean receiveAddress;
    private ReceiveAreaCodeBean receiveAreaCode;
    private ReceiveLinkmanBean receiveLinkman;
    private ReceiveLinkphoneBean receiveLinkphone;

    /**
     * Each getter hands back the stored bean itself, not a copy, so calling setValue or
     * setEditable on the result changes what this object holds.
     */
    public ConsignOrderNoBean getConsignOrderNo() {
        return consignOrderNo;
    }

    /**
     * Setters accept null and simply replace the reference; the previously held bean is left
     * untouched and may still be shared elsewhere.
     */
    public void setConsignOrderNo(ConsignOrderNoBean consignOrderNo) {
        this.consignOrderNo = consignOrderNo;
    }

    public GoodsClassificationCodeBean getGoodsClassificationCode() {
        return goodsClassificationCode;
    }

    public void setGoodsClassificationCode(GoodsClassificationCodeBean goodsClassificationCode) {
        this.goodsClassificationCode = goodsClassificationCode;
    }

    public GoodsNameBean getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(GoodsNameBean goodsName) {
        this.goodsName = goodsName;
    }

    public LoadingAddressBean getLoadingAddress() {
        return loadingAddress;
    }

    public void setLoadingAddress(LoadingAddressBean loadingAddress) {
        this.loadingAddress = loadingAddress;
    }

    public LoadingAreaCodeBean getLoadingAreaCode() {
        return loadingAreaCode;
    }

    public void setLoadingAreaCode(LoadingAreaCodeBean loadingAreaCode) {
        this.loadingAreaCode = loadingAreaCode;
    }

    public LoadingLinkmanBean getLoadingLinkman() {
        return loadingLinkman;
    }

    public void setLoadingLinkman(LoadingLinkmanBean loadingLinkman) {
        this.loadingLinkman = loadingLinkman;
    }

    public LoadingLinkphoneBean getLoadingLinkphone() {
        return loadingLinkphone;
    }

    public void setLoadingLinkphone(LoadingLinkphoneBean loadingLinkphone) {
        this.loadingLinkphone = loadingLinkphone;
    }

    public LossRateBean getLossRate() {
        return lossRate;
    }

    public void setLossRate(LossRateBean lossRate) {
        this.lossRate = lossRate;
    }

    public PrepaidMoneyBean getPrepaidMoney() {
        return prepaidMoney;
    }

    public void setPrepaidMoney(PrepaidMoneyBean prepaidMoney) {
        this.prepaidMoney = prepaidMoney;
    }

    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public ReceiveAddressBean getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(ReceiveAddressBean receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public ReceiveAreaCodeBean getReceiveAreaCode() {
        return receiveAreaCode;
    }

    public void setReceiveAreaCode(ReceiveAreaCodeBean receiveAreaCode) {
        this.receiveAreaCode = receiveAreaCode;
    }

    public ReceiveLinkmanBean getReceiveLinkman() {
        return receiveLinkman;
    }

    public void setReceiveLinkman(ReceiveLinkmanBean receiveLinkman) {
        this.receiveLinkman = receiveLinkman;
    }

    public ReceiveLinkphoneBean getReceiveLinkphone() {
        return receiveLinkphone;
    }

    public void setReceiveLinkphone(ReceiveLinkphoneBean receiveLinkphone) {
        this.receiveLinkphone = receiveLinkphone;
    }

    /**
     * Like every nested bean below, holds two independent strings and declares no constructor, so
     * both start null; editable is kept as text rather than a boolean, and nothing in this class
     * interprets it.
     */
    public static class ConsignOrderNoBean {
        private String editable;
        private String value;

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * A distinct class with the same two strings, so an instance of another bean type cannot be
     * assigned here; values move between bean types only by copying field by field.
     */
    public static class GoodsClassificationCodeBean {
        private String editable;
        private String value;

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The goods name is stored verbatim, with no trimming, length limit or emptiness check applied
     * here.
     */
    public static class GoodsNameBean {
        private String editable;
        private String value;

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Stored apart from LoadingAreaCodeBean; nothing keeps the address text consistent with the
     * area code, so updating one does not touch the other.
     */
    public static class LoadingAddressBean {
        private String editable;
        private String value;

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Kept as a string, so leading zeros survive that a numeric type would drop; e.g. a code
     * starting with 0 comes back unchanged.
     */
    public static class LoadingAreaCodeBean {
        private String editable;
        private String value;

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Contact name for loading, again text plus a separate editable flag with no link between the
     * two.
     */
    public static class LoadingLinkmanBean {
        private String editable;
        private String value;

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The phone stays as text, keeping any leading zero, plus sign or separators exactly as given.
     */
    public static class LoadingLinkphoneBean {
        private String editable;
        private String value;

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The rate is unparsed text; a caller reading "2.5" must convert it itself, and a null value
     * means setValue was never called or was given null.
     */
    public static class LossRateBean {
        private String editable;
        private String value;

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * A money amount as text; this class applies no currency, scale or rounding.
     */
    public static class PrepaidMoneyBean {
        private String editable;
        private String value;

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Text only, so comparing two prices with String.equals treats "10" and "10.00" as different
     * values.
     */
    public static class PriceBean {
        private String editable;
        private String value;

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Mirrors LoadingAddressBean for the receiving side, with the same independence from its area
     * code.
     */
    public static class ReceiveAddressBean {
        private String editable;
        private String value;

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Receiving area code as a string, keeping leading zeros like its loading counterpart.
     */
    public static class ReceiveAreaCodeBean {
        private String editable;
        private String value;

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Receiving contact name; the editable flag is set separately and can be null while the value
     * is not.
     */
    public static class ReceiveLinkmanBean {
        private String editable;
        private String value;

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Receiving phone as raw text, with no format check here.
     */
    public static class ReceiveLinkphoneBean {
        private String editable;
        private String value;

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
