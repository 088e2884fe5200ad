/*
 * Loads a web page in AgentWeb with the stored userId appended, and links it to native features
 * through a "route" JavaScript object: a phone dialog, closing, starting payment, and a share
 * sheet. File inputs on the page are served by a system image picker. The chrome client stores
 * whichever callback the WebView supplies, openImageChooser starts the picker with request code
 * 100, and onActivityResult hands the chosen Uri back and clears the callback. onNewIntent runs
 * the page's goToOrderStatus() script, and back presses step through web history before closing.
 */
package com.torrelio.lcloud.driver.mvp2.activity.WebView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.driver.widget.PhoneCallDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.mvp.ui.SimpleActivity;
import app.map.util.MoneyUtil;
import app.ui.statusbar.StatusBarHelper;

public class AgentWebInsureActivity extends SimpleActivity{

    @BindView(R.id.llAgentWeb)
    LinearLayout llAgentWeb;
    private AgentWeb agentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_web;
    }

    @Override
    protected void initViews() {
        StatusBarHelper.setTranslucent(this,50,null);
        String url = getIntent().getStringExtra("url");
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llAgentWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }
                }).setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                        fileArrayCallback = filePathCallback;
                        openImageChooser();
                        return true;
                    }

                    @Override
                    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captrue) {
                        fileCallback = uploadFile;
                        openImageChooser();
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url + "?userId=" + SPUtils.getInstance().getString("userId"));
                // The bridge is registered after go(url) and is exposed to page script under the
                // name "route".
                agentWeb.getJsInterfaceHolder().addJavaObject("route",new WebAppJsInterface(agentWeb,this));
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwarded first, so share platforms that report back through an activity result can
        // finish their callbacks; this happens whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        // 100 matches the request code in openImageChooser. If neither callback is waiting, only
        // an error toast appears.
        if (requestCode == 100) {
            if (fileCallback != null) {
                handleSingleFileResult(resultCode, intent);
            } else if (fileArrayCallback != null) {
                handleFileArrayResult(resultCode, intent);
            } else {

                Toast.makeText(AgentWebInsureActivity.this, "发生错误", Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent delivered to this running activity triggers the page's goToOrderStatus()
        // script.
        agentWeb.getJsAccessEntrace().quickCallJs("goToOrderStatus()");

    }

    /**
     * Each of these callbacks is set by the chrome client and nulled as soon as it has been
     * answered, so it receives exactly one value.
     */
    private ValueCallback<Uri> fileCallback;
    private ValueCallback<Uri[]> fileArrayCallback;
    private void openImageChooser() {
        Intent intent = null;
        // Below API 19 the picker is ACTION_GET_CONTENT for openable images; newer versions use
        // ACTION_PICK on the external image store. Both are wrapped in a chooser.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"),100);
    }

    /**
     * 通知扫描更新媒体库
     */
    private void notifyMediaScanner() {
        Intent intent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        sendBroadcast(intent);
    }


    /**
     * 处理文件选择返回的结果
     * @param intent
     */
    private void handleSingleFileResult(int resultCode,Intent intent) {
        // Every path ends in exactly one onReceiveValue call: the chosen Uri on success, and null
        // on cancel, on a missing intent or on a missing data Uri. Null tells the page that
        // nothing was chosen.
        if (Activity.RESULT_OK == resultCode) {
            notifyMediaScanner();
            if (intent != null) {
                Uri result = intent.getData();
                if (result != null) {
                    fileCallback.onReceiveValue(result);
                } else {
                    fileCallback.onReceiveValue(null);
                }
            } else {
                fileCallback.onReceiveValue(null);
            }
        } else {
            fileCallback.onReceiveValue(null);
        }
        fileCallback = null;
    }

    /**
     * Same rules as the single-file case, but the one chosen Uri is wrapped in a one-element
     * array. Only getData is read, so at most one file is ever returned.
     */
    private void handleFileArrayResult(int resultCode,Intent intent) {
        if (Activity.RESULT_OK == resultCode) {

            if (intent != null) {
                Uri result = intent.getData();
                if (result != null) {
                    Uri[] results = new Uri[]{result};
                    fileArrayCallback.onReceiveValue(results);
                } else {
                    fileArrayCallback.onReceiveValue(null);
                }
            } else {
                fileArrayCallback.onReceiveValue(null);
            }

        } else {
            fileArrayCallback.onReceiveValue(null);
        }
        fileArrayCallback = null;
    }

    public static void start(Context mContext, String url) {
        Intent intent = new Intent(mContext, AgentWebInsureActivity.class);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    private class WebAppJsInterface {

        public WebAppJsInterface(AgentWeb agentWeb,AgentWebInsureActivity context) {
        }

        @JavascriptInterface
        public void toAppCall(final String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PhoneCallDialog.buildCallDialog(AgentWebInsureActivity.this,5,url);
                }
            });
        }

        @JavascriptInterface
        public void toAppClose() {
            finish();
        }

        @JavascriptInterface
        public void toAppPay(String OrderNo,String OrderPay) {
            Intent intent = new Intent(AgentWebInsureActivity.this, RechargePayActivity.class);
            intent.putExtra("OrderPay", MoneyUtil.formatOrZero(OrderPay));
            intent.putExtra("OrderNo", OrderNo);
            intent.putExtra("StringReturnAction", "DriverAgentWebInsureActivityAction");
            startActivity(intent);
        }

        @JavascriptInterface
        public void toAppShare(final String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UMImage image = new UMImage(AgentWebInsureActivity.this, R.mipmap.icon_driver);//资源文件
                    UMWeb web = new UMWeb(url);
                    web.setTitle("示例快运App");//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription("配货、找车、运输、结算一站式物流服务，示例快运期待您的加入！");//描述
                    new ShareAction(AgentWebInsureActivity.this)
                            .withText("配货、找车、运输、结算一站式物流服务，示例快运期待您的加入！\n移动终端下载:")
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.QQ,
                                    SHARE_MEDIA.QZONE,
                                    SHARE_MEDIA.WEIXIN,
                                    SHARE_MEDIA.WEIXIN_CIRCLE,
                                    SHARE_MEDIA.SMS
                            )
                            .setCallback(shareListener)
                            .open();
                }
            });
        }

    }

    /**
     * Success shows a short toast, while start and cancel do nothing.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(AgentWebInsureActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            // Every failure shows the error message. A second toast naming the platform follows,
            // except for the platforms listed here, which get only the first.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE &&
                    platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(AgentWebInsureActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();

            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台名称
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
