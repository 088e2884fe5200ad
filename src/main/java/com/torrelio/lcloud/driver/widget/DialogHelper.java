/*
 * Static helpers that build the app's update, download and map-choice dialogs. The update prompt's
 * confirm button passes the URL to downloadApk. downloadApk shows a horizontal progress dialog,
 * saves the file under a DownloadFile folder in external storage, updates the bar from the
 * downloader's progress callback, and requests installation when the stream completes. The map
 * chooser reveals only the options whose package names appear in the given list. A tap forwards to
 * openMapRoute, which opens that app with a route URI built from the entity's name and
 * coordinates.
 */
package com.torrelio.lcloud.driver.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.download.ErrorReporter;
import app.net.FileDownloader;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.ToLocationEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.InputStream;
import java.util.List;

public class DialogHelper {

    /**
     * Returns the builder without showing it, so the caller must call create or show.
     */
    public static AlertDialog.Builder showUpdateDialog(final Context context, final String  data, final String url,int openDialog) {

        AlertDialog.Builder  builder= new AlertDialog.Builder(context);
        builder.setTitle("有新版本，是否更新？");
        builder.setMessage(data);
        builder.setCancelable(false);
        // With openDialog 1 there is only a confirm button, and together with setCancelable(false)
        // the dialog can only be left by starting the download. With 0 a cancel button is added,
        // whose empty listener just lets the dialog close. Any other value adds no buttons.
        if (openDialog==1){
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The update text is reused as the progress dialog's message.
                    downloadApk(context,url,data);
                }
            });
        }else if (openDialog==0){
            builder  .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    downloadApk(context,url,data);
                }
            })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
        }
        return builder;
    }
    /**
     * 下载安装包并显示进度条
     */
    public static ProgressDialog downloadApk(final Context context, final String url, String data) {
        // The dialog is shown before the target path is resolved. It is the return value in every
        // outcome, including early failure, when it has already been dismissed.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage(data);
        // An empty number format leaves the counter text beside the bar blank.
        progressDialog.setProgressNumberFormat("");
        progressDialog.show();
        // 文件存储
        FileDownloader fd = FileDownloader.getInstance(new ErrorReporter() {
            @Override
            public void onProgress(int progress) {
                // progress goes straight to setProgress, so it must already be in the dialog's
                // progress range.
                progressDialog.setProgress(progress);
            }

            @Override
            public void onTotal(long total) {

            }

            @Override
            public void onError(String errMsg) {

            }
        });
        // The target folder is the external storage root plus /DownloadFile, created if absent.
        String  s = Environment.getExternalStorageDirectory()+"/DownloadFile";
        boolean b = FileUtils.createOrExistsDir(s);
        //存储文件的地址
        String filePath = null;
        if (b){
            // 获取文件名字字符串的地址
            int start = url.lastIndexOf('/');
            if (start != -1) {
                filePath = s+ url.substring(start);
            }
        }else {
            Log.e("TAG", "downloadApk: 创建失败");
        }

        // filePath stays null when the folder could not be created or the url has no slash. In
        // that case the dialog is closed and nothing is downloaded.
        if (TextUtils.isEmpty(filePath)) {
            Log.e("TAG", "downloadApk: 存储路径为空了" );
            progressDialog.dismiss();
            return progressDialog;
        }

        final File file = new File(filePath);
        // A file already at the path is deleted first, so the download never starts on top of a
        // leftover copy.
        if (FileUtils.isFileExists(file)){
            FileUtils.deleteFile(file);
        }
        // Stream values are not read here; the file is used only once onComplete fires.
        fd.downloadFile(url, file, new Observer<InputStream>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InputStream value) {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", e.toString());
                progressDialog.dismiss();
            }

            @Override
            public void onComplete() {
                // Installation is requested from the same File object the download targeted, and
                // the progress dialog is dismissed afterwards.
                AppUtils.installApp(file);
                progressDialog.dismiss();
            }
        });
        return progressDialog;
    }


    
    /**
     * Builds a full-width dialog pinned to the screen bottom with a slide animation style, and
     * returns it already shown.
     */
    public static Dialog showMapChooser(final Context context, List<String> list, final ToLocationEntity entity) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View inflate = View.inflate(context, R.layout.item_select_map_view, null);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final TextView tv_baidu = (TextView) dialog.findViewById(R.id.tv_baidu);
        TextView tv_gaode = (TextView) dialog.findViewById(R.id.tv_gaode);
        TextView tv_tengxun = (TextView) dialog.findViewById(R.id.tv_tengxun);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        // Each option is set visible only when its package name is in list. Otherwise it keeps the
        // visibility the layout gives it.
        if (list.contains("com.tencent.map")) {
            tv_tengxun.setVisibility(View.VISIBLE);
        }
        if (list.contains("com.baidu.BaiduMap")) {
            tv_baidu.setVisibility(View.VISIBLE);
        }
        if (list.contains("com.autonavi.minimap")) {
            tv_gaode.setVisibility(View.VISIBLE);
        }
        dialog.show();
        // A tap on any map option launches the matching route first and then closes the chooser.
        // Cancel only closes it.
        tv_baidu.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                openMapRoute(context, "com.baidu.BaiduMap", entity);
                dialog.dismiss();
            }
        });
        tv_gaode.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                openMapRoute(context, "com.autonavi.minimap", entity);
                dialog.dismiss();
            }
        });
        tv_tengxun.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                openMapRoute(context, "com.tencent.map", entity);
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 根据包名调起相应的地图并规划路线
     */
    public static void openMapRoute(Context context, String packname, ToLocationEntity entity) {

        if (packname.equals("com.tencent.map")) {
            Uri mUri = Uri.parse("qqmap://map/routeplan?type=drive" + "&from=" + "" + "&fromcoord=CurrentLocation" + "&to=" + entity.getName()
                    + "&tocoord=" + entity.getLat() + "," + entity.getLng() + "&policy=0" + "&referer=driver");
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            context.startActivity(mIntent);
        }
        if (packname.equals("com.baidu.BaiduMap")) {
            Uri mUri = Uri.parse("baidumap://map/direction?" + "region=" + "" + "&origin=" + "" + "&destination=name:" + entity.getName()
                    + "|latlng:" + entity.getLat() + "," + entity.getLng() + "&coord_type=gcj02" + "&mode=driving" + "&src=andr.sampleco.driver");
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            context.startActivity(mIntent);
        }

        if (packname.equals("com.autonavi.minimap")) {
            // The start parameters are left empty; only destination latitude, longitude and name
            // are filled in.
            Uri mUri = Uri.parse("amapuri://route/plan/?" + "sid=" + "" + "&slat=" + "" + "&slon=" + "&sname=" + "&did=" + "&dlat=" + entity.getLat()
                    + "&dlon=" + entity.getLng() + "&dname=" + entity.getName() + "&dev=0" + "&t=0");
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            context.startActivity(mIntent);

        }

    }
}
