/*
 * Shows one product's detail page: an image carousel, the price and stock of the first stock
 * entry, the name, a web page of details, and buttons to pick a variant, buy now, add to cart,
 * phone customer service or open the cart. initViews reads the product id and image URL from the
 * intent, sets up a toolbar that fades in as the page scrolls, and asks GoodInfoPresenter to load
 * the product. The presenter then calls showGoodsInfo on success, or hideLoading on failure, and
 * hideProgress in both cases. showGoodsInfo wires every action to the loaded data. showSkuDialog
 * reuses one ProductSkuDialog whose choices lead either to presenter.addToCart or to
 * OrderSubmitActivity.
 */
package com.torrelio.lcloud.driver.mvp2.activity.goodinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.IAgentWebSettings;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.GoodInfoResBean;
import com.torrelio.lcloud.driver.entity.OrderCommitRestData;
import com.torrelio.lcloud.driver.entity.OrderListResetData;
import com.torrelio.lcloud.driver.mvp2.activity.ShopingCarts.ShoppingCartsActivity;
import com.torrelio.lcloud.driver.mvp2.activity.ordersubmit.OrderSubmitActivity;
import com.torrelio.lcloud.driver.widget.PhoneCallDialog;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import com.torrelio.lcloud.driver.widget.sku.ProductSkuDialog;
import com.torrelio.lcloud.driver.widget.sku.bean.Sku;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import app.map.util.BannerImageLoader;
import app.map.util.MoneyUtil;
import app.mvp.ui.PresenterActivity;
import app.ui.statusbar.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the View2 that GoodInfoPresenter reports to; createPresenter supplies the instance
 * used through the presenter field.
 */
public class MallGoodsInfoActivity extends PresenterActivity<GoodInfoPresenter> implements GoodInfoContract.View2{

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSku)
    TextView tvSku;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llGoBuy)
    LinearLayout llGoBuy;
    @BindView(R.id.llGoCart)
    LinearLayout llGoCart;
    @BindView(R.id.ivTel)
    ImageView ivTel;
    @BindView(R.id.ivShopCarts)
    ImageView ivShopCarts;
    @BindView(R.id.banner1)Banner banner1;
    @BindView(R.id.progress)ProgressBar progressBar;
    @BindView(R.id.rlView)RelativeLayout relativeLayoutView;
    @BindView(R.id.progressView)
    ProgressBar progressBarView;
    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Comes from the "id" extra; start refuses a null or empty id, so it is set whenever the
     * screen is opened through start.
     */
    private String goodsId;
    /**
     * Shown as the picture in the variant dialog and stored in the buy-now order; start does not
     * check it, so it may be null.
     */
    private String imgUrl;
    /**
     * Holds the dialog made by the latest showProgress call.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set in showGoodsInfo and read when the phone icon is tapped, so it holds the number from the
     * latest load.
     */
    private String customerServicePhone;
    IAgentWebSettings<WebSettings> agentWebSettings = new IAgentWebSettings<WebSettings>() {
        @Override
        public IAgentWebSettings toSetting(WebView view) {
            view.getSettings().setUseWideViewPort(true);
            view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            view.getSettings().setLoadWithOverviewMode(true);
            return null;
        }

        @Override
        public WebSettings getWebSettings() {
            return null;
        }
    };

    @Override
    public void onAddCartResult(boolean result) {
        if(result){
            ToastUtils.showShort("添加成功");
        }else {
            ToastUtils.showShort("添加失败");
        }
    }

    /**
     * Clears both loading indicators: the dialog from showProgress and the inline progressBarView
     * that retry shows.
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        // The null check covers a call before any showProgress; isShowing skips a dialog that is
        // already gone.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        progressBarView.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_goods_info_n;
    }

    @Override
    protected void initViews() {
        StatusBarHelper.setTranslucent(this, 50, null);
        // Read once here; goodsId is reused by retry and by addToCart.
        goodsId=getIntent().getStringExtra("id");
        imgUrl=getIntent().getStringExtra("imgUrl");
        toolbar.setTitle("");
        tvTitle.setText("商品详情");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // mutate gives this toolbar its own drawable state, so alpha changes stay off other views
        // sharing the same background; the bar starts fully transparent.
        toolbar.getBackground().mutate().setAlpha(0);
        // Every scroll step recomputes the toolbar alpha; titleShown records only whether the
        // scroll passed the fade distance or returned to the top.
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                updateTitleAlpha();
                // Example: with a 600 px banner and a 150 px toolbar the threshold is 450, so a
                // scroll of 450 or more sets titleShown.
                if (nestedScrollView.getScrollY() >= banner.getHeight()-toolbar.getHeight()) {
                    if (!titleShown) {
                        titleShown = true;
                        return;
                    }
                }
                if (nestedScrollView.getScrollY() <= 0) {
                    if (titleShown) {
                        titleShown = false;
                    }
                }
            }
        });
        // Retry hides the button and shows the progress view. hideProgress hides the progress
        // view again when the request ends.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request runs on the io scheduler and its callbacks on the main thread, so
                // the visibility changes below take effect before any result arrives.
                presenter.loadGoodInfo(goodsId);
                btnReset.setVisibility(View.GONE);
                progressBarView.setVisibility(View.VISIBLE);
            }
        });
        // First load on entry; if it fails, hideLoading reveals the retry button.
        presenter.loadGoodInfo(goodsId);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; other items go to the superclass.
        if (item.getItemId() == android.R.id.home){
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * True once the scroll passes banner height minus toolbar height, false again at the top.
     */
    boolean titleShown=false;
    private void updateTitleAlpha() {
        float offset = 1.0f * nestedScrollView.getScrollY();
        if (offset < 0) {
            toolbar.getBackground().mutate().setAlpha(0);
            return;
        }
        // The scroll distance over which the toolbar goes from clear to opaque.
        final int titleTotalOffset = banner.getHeight() - toolbar.getHeight();
        // Example: banner 600, toolbar 150, scroll 225 gives 225/450 = 0.5 and alpha 127; a scroll
        // of 900 is capped at 1.0 and alpha 255. If the distance is 0, a positive scroll gives
        // infinity, capped at 1; a zero scroll gives NaN, which casts to alpha 0.
        float mAlphaPercent = Math.min(1.0f, offset / titleTotalOffset);
        toolbar.getBackground().mutate().setAlpha((int) (255 * mAlphaPercent));
        // The title shows only at full opacity; any lower value hides it again.
        if(mAlphaPercent == 1.0f) {
            tvTitle.setVisibility(View.VISIBLE);
        }else if(tvTitle.getVisibility()==View.VISIBLE) {
            tvTitle.setVisibility(View.GONE);
        }
    }


    @Override
    public void hideLoading() {
        // After the base behaviour, a failure toast is shown and the retry button is revealed.
        super.hideLoading();
        ToastUtils.showShort("加载失败，请重试");
        btnReset.setVisibility(View.VISIBLE);

    }
    @Override
    public void showProgress() {
        // A new dialog is made on every call. hideProgress dismisses whichever one is stored
        // last.
        super.showProgress();
        // Replaces the stored reference, so only the newest dialog can be dismissed by
        // hideProgress.
        loadingDialog=new LoadingDialog(this);
        loadingDialog.show();



    }

    @Override
    protected GoodInfoPresenter createPresenter() {
        return new GoodInfoPresenter();
    }

    /**
     * Returns without starting anything when the id is null or empty.
     */
    public static void start(Context context,String id,String imgUrl) {
        if(id==null||id.equals("")){
            return;
        }
        Intent intent = new Intent(context, MallGoodsInfoActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("imgUrl",imgUrl);
        context.startActivity(intent);
    }

    @Override
    public void showGoodsInfo(GoodInfoResBean info) {
        // Copies the album image URLs in order for the carousel; getAlbum must not return null.
        List<String> images= new ArrayList<>();
        for (int i=0;i<info.getAlbum().size();i++){
            images.add(info.getAlbum().get(i).getImageUrl());
        }

        //设置图片加载器，图片轮播效果
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerStyle(2);
        banner.setImages(images);
        // Autoplay is turned off, so pages change only by swiping.
        banner.isAutoPlay(false);
        banner.setIndicatorGravity(7);
        banner.start();
        // Saved in the field so the phone icon's handler, set further down, dials the number from
        // this load.
        customerServicePhone=info.getCustomerServicePhone();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        // With no stock entry the screen toasts and closes, because the price, the stock and the
        // dialog's default all read entry 0. The carousel above has already started by then.
        if(info.getStockInfos()==null||info.getStockInfos().size()==0){
            ToastUtils.showShort("没有库存，不能购买");
            finish();
            return;
        }
        // Entry 0 supplies the price and stock shown here and the preselected variant in the
        // dialog.
        Sku sku = info.getStockInfos().get(0);
        // The price goes through String.valueOf and MoneyUtil.formatOrZero before filling the
        // comm_price_format string.
        tvPrice.setText(String.format(getString(R.string.comm_price_format), MoneyUtil.formatOrZero(String.valueOf(sku.getPrice()))));
        tvNum.setText(String.format(getString(R.string.goods_list_stock), String.valueOf(sku.getStockNum())));
        tvName.setText(info.getGoodsName());
        // The content block is made visible only once the data is in place.
        relativeLayoutView.setVisibility(View.VISIBLE);

        // Wide viewport, single-column layout and overview mode make the detail page fit the width
        // of the WebView.
        webView.loadUrl(info.getDetailUrl());
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        // The small progress bar is hidden as soon as the page starts loading, not when it
        // finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted( view, url, favicon );
                progressBar.setVisibility(View.GONE);
            }

        });
        // The variant row and the buy and cart buttons open the same dialog; only the confirm text
        // passed along differs.
        tvSku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    showSkuDialog(info,"确认");
            }


        });
        llGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        showSkuDialog(info,"立即购买");

            }
        });
        llGoCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSkuDialog(info,"加入购物车");
            }
        });
        ivTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the customer service number saved from the latest load.
                PhoneCallDialog.buildCallDialog(v.getContext(),5,customerServicePhone);

            }
        });
        ivShopCarts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               startActivity(new Intent(MallGoodsInfoActivity.this, ShoppingCartsActivity.class));
            }
        });

    }

    /**
     * Built on the first showSkuDialog call and kept for later opens.
     */
    private ProductSkuDialog productSkuDialog;

    /**
     * Only the first call builds the dialog from info's stock list, with entry 0 preselected,
     * count "1" and imgUrl as the picture; later calls change only the confirm text, so the dialog
     * keeps the info and listener from that first call.
     */
    private void showSkuDialog(final GoodInfoResBean info, String mSureText) {
        if (productSkuDialog == null) {
            productSkuDialog = new ProductSkuDialog(this);
            productSkuDialog.setSkuData(
                    info.getStockInfos(),
                    mSureText,
                    info.getStockInfos().get(0),
                    "1",
                    imgUrl, // 主图

                    new ProductSkuDialog.SkuActionListener() {
                        @Override
                        public void onInfoChanged(String selectedSkuString) {
                            // Mirrors the dialog's current choice in the variant row on the page.
                            tvSku.setText(selectedSkuString);
                        }

                        @Override
                        public void onConfirm(Sku sku, int count) {


                        }

                        @Override
                        public void onAddToCart(Sku sku, int count) {
                            // The user id comes from SPUtils under the key "userId"; count is
                            // turned into a string, and the outcome returns through
                            // onAddCartResult.
                            presenter.addToCart(SPUtils.getInstance().getString("userId"), goodsId, count + "", sku.getSkuKey());
                        }

                        @Override
                        public void onBuyNow(Sku sku, int count) {
                            // Wraps the one chosen variant and count into a single-store order,
                            // with the store's name, id and icon, and passes that one-entry list
                            // to OrderSubmitActivity with a fixed action string.
                            List<OrderListResetData> orderList= new ArrayList<>();
                            orderList.add(new OrderListResetData(info.getStoreId(),info.getGoodsId(),info.getGoodsName(),
                                    imgUrl,String.valueOf(count),sku,info.getDeliveryFee()));
                            OrderCommitRestData orderCommitRestData = new OrderCommitRestData();
                            orderCommitRestData.setStoreName(info.getStoreName());
                            orderCommitRestData.setStoreId(info.getStoreId());
                            orderCommitRestData.setStoreIconUrl(info.getStoreIcon());
                            orderCommitRestData.setOrderList(orderList);
                            List<OrderCommitRestData> data = new ArrayList<>();
                            data.add(orderCommitRestData);
                            OrderSubmitActivity.start(MallGoodsInfoActivity.this,data,"DriverMallGoodsInfoActivityAction");
                        }

                        @Override
                        public void onOutOfStock() {

                        }
                    }
            );
        }
        // Set on every open so the button text matches the action that opened the dialog.
        productSkuDialog.setSubmitText(mSureText);
        productSkuDialog.show();
    }
}
