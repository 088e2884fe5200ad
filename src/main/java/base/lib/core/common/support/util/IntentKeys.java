package base.lib.core.common.support.util;

/**
 * Intent extra and fragment argument keys of the mall screens. ORDER_NO and PAY_ORDER_NO are the
 * "OrderNo" key and PAY_AMOUNT the "OrderPay" key that the app's other order and pay screens use.
 */
public class IntentKeys {

    /** GoodsDetailVo (Serializable) handed from the goods detail to the order form. */
    public static final String GOODS_DETAIL = "goodsDetail";
    /** int id of a mall goods item. */
    public static final String GOODS_ID = "goodsId";
    /** int index preselected in a list screen. */
    public static final String SELECTED_INDEX = "selectedIndex";
    /** String order status code of an order list tab ("20" to "23"). */
    public static final String STATUS = "status";
    /** String order number of an order detail screen. */
    public static final String ORDER_NO = "OrderNo";
    /** String order number handed to the pay screen. */
    public static final String PAY_ORDER_NO = "OrderNo";
    /** String amount handed to the pay screen. */
    public static final String PAY_AMOUNT = "OrderPay";
}
