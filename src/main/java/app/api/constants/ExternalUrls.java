package app.api.constants;

/**
 * 外部地址
 */
public class ExternalUrls {

    // 外部 H5 接入地址
    public static final String labourAccessUrl = "https://lvjy-api.51zhaoyou.com/h5/laolv/common/access";

    // 支付宝支付码
    public static final String alipayQrUrl = "http://qr.alipay.com/ALIPAY_QR_CODE";
}
