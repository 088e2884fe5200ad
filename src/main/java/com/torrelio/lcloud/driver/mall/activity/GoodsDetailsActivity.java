/*
 * Shows one mall product's details and lets the user go on to order it. initData reads a goods id
 * from the launching Intent. If the id is neither -1 nor 0, loadGoodsDetail shows a loading dialog
 * and sends a GET request tagged with this activity. When the response code matches, the response
 * is kept in goodsDetail and showGoodsDetail fills the banner, prices, name, stock, attribute
 * chips and detail images. buy then forwards goodsDetail to SubmitOrdersActivity, and onDestroy
 * cancels requests by the same tag.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.application.DriverApplication;
import com.torrelio.lcloud.driver.mall.entity.GoodsDetailVo;
import com.torrelio.lcloud.driver.mall.view.GoodAttrItemView;
import com.torrelio.lcloud.driver.mall.view.LoadingDialog;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.FlowLayout;

import com.bumptech.glide.Glide;
import app.driver.core.common.base.BaseActivity;
import app.driver.core.common.base.net.HttpManager;
import app.driver.core.common.base.net.callback.ResponseCallback;
import app.map.util.BannerImageLoader;
import base.lib.core.common.support.util.IntentKeys;
import app.base.lib.common.util.StringUtil;
import app.driver.core.common.base.util.NetworkUtils;

import java.util.List;

/**
 * @Desc: 商品详情，可点击购买跳转到提交订单
 */
public class GoodsDetailsActivity extends BaseActivity{
    public static String TAG="GoodsDetailsActivity.class";
    @BindView(R.id.mall_banner_detail)
    Banner mBanner;
    @BindView(R.id.mall_btn_buy)
    Button mButBtnBuy;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mTextView;
    @BindView(R.id.mall_tv_price_old)
    TextView mTvMarketPrice;
    @BindView(R.id.mall_tv_price_new)
    TextView mTvSalePrice;
    @BindView(R.id.mall_tv_name)
    TextView mTvGoodName;
    @BindView(R.id.mall_rl_empty)
    RelativeLayout mRlEmpty;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;


    /**
     * Set only when a request is actually sent. onDestroy uses it to cancel by tag, and it stays
     * null when the network check fails.
     */
    private HttpManager request;
    /**
     * Null until a load succeeds. While it is null, buy refuses to continue, so a tap before the
     * response arrives, or after a failure, only shows a toast.
     */
    private GoodsDetailVo goodsDetail;

    @BindView(R.id.mall_img_list)
    ViewGroup mVgImgList;

    @BindView(R.id.mall_flow_layout)
    FlowLayout mallFlowLayout;

    /**
     * 加载框
     */
    private LoadingDialog loadingDialog;



    /**
     * Passes the whole response object as an Intent extra under IntentKeys.GOODS_DETAIL, so
     * GoodsDetailVo has to be a type an Intent can carry.
     */
    @OnClick(R.id.mall_btn_buy)
    public void buy(View view) {
        if (goodsDetail!=null){
            Intent intent=new Intent(this,SubmitOrdersActivity.class);
            intent.putExtra(IntentKeys.GOODS_DETAIL,goodsDetail);
            startActivity(intent);
        }else {
            Toast.makeText(this, "Exception", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels using the same tag that loadGoodsDetail attached with tag(this).
        if (request!=null){
            request.cancel(this);
        }
    }

    @Override
    protected void initData() {
        // -1 is the default when no id extra is present, and both -1 and 0 count as no product.
        // For example, a launch without GOODS_ID shows the error toast and sends no request.
        int id = getIntent().getIntExtra(IntentKeys.GOODS_ID, -1);
        if (id!= -1&&id!=0){
            loadGoodsDetail(id);
        }else {
            Toast.makeText(this, "Exception", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mall_goods_info);
    }

    @Override
    protected void initViews() {

        mIbBack.setVisibility(View.VISIBLE);
        mTextView.setText(R.string.mall_good);
        initBanner();

    }

    /**
     * 加载商品详情
     */
    private void loadGoodsDetail(int id) {
        // With no connection, nothing is requested and no loading dialog is created.
        if (NetworkUtils.isConnected(this)){
            //显示加载框
            loadingDialog=new LoadingDialog(this,R.style.mall_loading_dialog).setMessage("正在加载...");
            loadingDialog.show();

            // A new HttpManager is created for each call, and the field keeps only the latest one
            // for cancellation.
            request=new HttpManager();
            request.get().url(DriverApplication.getBaseUrl() + "api/mall/goods/detail")
                    .addParam("id",String.valueOf(id))
                    .tag(this)
                    .execute(new ResponseCallback<GoodsDetailVo>() {
                        @Override
                        public void onFailure(int statusCode, String error) {
                            Log.e(TAG, statusCode+"---"+error );
                            // The dialog is dismissed before the toast so the screen is usable
                            // again after a failure.
                            if (loadingDialog!=null){
                                loadingDialog.dismiss();
                            }
                            Toast.makeText(GoodsDetailsActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int statusCode, GoodsDetailVo response) {
                            loadingDialog.dismiss();
                            Log.e(TAG, statusCode+"---");
                            // Success requires the HTTP status code given to the callback to equal
                            // the code field in the body; for example, 200 with 200 shows the
                            // product. Any other body code shows the server's message, and the +""
                            // turns a null message into the text "null".
                            if (statusCode==response.getCode()){
                                goodsDetail=response;
                                showGoodsDetail(response);
                            }else {
                                Toast.makeText(GoodsDetailsActivity.this, response.getMsg()+"", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }else {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reads every value from response.getResult() before touching any views.
     */
    private void showGoodsDetail(GoodsDetailVo response) {
        String goodsImages = response.getResult().getGoodsImages();
        List<GoodsDetailVo.ResultBean.AttrsBean> goodAttr = response.getResult().getAttrs();
        String goodsName = response.getResult().getGoodsName();
        double marketPrice = response.getResult().getMarketPrice();
        double salePrice = response.getResult().getSalePrice();
        String detailInfo = response.getResult().getDetailInfo();
        // goodsImages is a comma-separated list of image sources; when it is null, the banner is
        // left without images.
        if (goodsImages!=null){
            loadBannerImages(goodsImages);
        }

        //原价
        mTvMarketPrice.setText(String.format(getResources().getString(R.string.mall_market_price),String.valueOf(marketPrice)));
        //普通画笔+中间横线效果
        mTvMarketPrice.setPaintFlags(mTvMarketPrice.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);

        //现价
        mTvSalePrice.setText(String.format(getResources().getString(R.string.mall_money_price),String.valueOf(salePrice)));

        //商品名称
        mTvGoodName.setText(goodsName);

        //库存量
        tvGoodsNum.setText("库存量：" + response.getResult().getGoodsNumber());


        //GoodAttrItemView数据
        if (goodAttr!=null&&goodAttr.size()>0){
            // Each attribute becomes one GoodAttrItemView in the flow layout. The chips are
            // appended rather than replaced, so every call adds a fresh set.
            Log.i(TAG, "GoodAttr：有数据");
            for (int i = 0; i < goodAttr.size(); i++) {
                GoodAttrItemView attrItem=new GoodAttrItemView(this);
                attrItem.setNameAndValue(goodAttr.get(i).getAttrName(),goodAttr.get(i).getAttrvalue());
                mallFlowLayout.addView(attrItem);
            }
        }else {
            // A null or empty attribute list reveals the empty placeholder instead of chips.
            Log.i(TAG, "GoodAttr：为空");
            mRlEmpty.setVisibility(View.VISIBLE);
        }

        //加载详情图列表
        if (detailInfo!=null){
            // detailInfo is also comma-separated; when it is null, no detail images are added.
            addDetailImages(detailInfo);
        }

    }





    @OnClick(R.id.ib_back)
    public void returnBack(View view) {
        finish();
    }


    /**
     * 初始化轮播条
     */
    private void initBanner() {
        //设置banner样式
        mBanner.setBannerStyle(2);
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader());
        //设置自动轮播，默认为true
        mBanner.isAutoPlay(false); //修改为false不滚动
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
    }

    /**
     * 设置代码设置轮播图片数据
     */
    private void loadBannerImages(String img) {
        // Splitting "a,b," gives two entries because trailing empty parts are dropped, while an
        // empty string gives one empty entry, which is still passed on.
        String[] imgList = img.split(",");
        List<String> images = StringUtil.toList(imgList);
        //设置图片集合
        mBanner.setImages(images);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }


    /**
     * 加载详情图片列表
     */
    private void addDetailImages(String detailInfo) {
       // Creates one ImageView per comma-separated entry. Each is full width, and adjustViewBounds
       // lets its height follow the image's aspect ratio.
       String[] imgList=detailInfo.split(",");
        // The img array only mirrors the views added to mVgImgList; nothing reads it afterward.
        ImageView[] img=new ImageView[imgList.length];
        for (int i = 0; i < img.length; i++) {
            ImageView imgTag=new ImageView(this);
            imgTag.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            imgTag.setAdjustViewBounds(true); // 调整图片充满ImageView
            img[i] = imgTag;
            // Glide loads each image asynchronously and ties the load to this activity through
            // with(this).
            Glide.with(this).load(imgList[i]).into(imgTag);
            mVgImgList.addView(img[i]);
        }

    }
}
