/*
 * Drives the app in Robolectric from its real entry points against the local Backend server, and
 * records what the first screen shows. start lets SplashActivity run its setup, then takes the
 * intent the splash fired and builds whichever activity that intent names. It waits until the
 * goods list has rows, then passes the screen to show. startMall builds the mall activity from the
 * manifest's launcher entry, which launch finds by label. show waits until Backend reports no
 * request in flight, prints the visible texts and draws the decor view into a PNG under target/.
 */
package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrelio.lcloud.driver.mall.activity.StartMallActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): opens the app from SplashActivity against the backend stand-in,
 * follows it into MainActivity, prints the screen's visible texts and saves it as a PNG; startMall does the
 * same from the legacy mall's launcher entry.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + Backend.server().baseUrl());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class comes from the splash's intent, so the test follows wherever the splash
        // routes. The same intent is passed on so the new activity gets its extras. If the splash
        // started nothing, next is null and this line throws.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        final RecyclerView goods = main.findViewById(R.id.rv_goods);
        // The adapter is checked for null first because the list may not have one until the first
        // tab's data arrives.
        Backend.waitFor("the first tab's data", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        show(main, "target/start-screen.png");
    }

    /** The legacy mall's own launcher entry (商城), started as Android's launcher starts it. */
    @Test
    public void startMall() throws Exception {
        System.out.println("backend stand-in: " + Backend.server().baseUrl());
        Activity mall = launch(StartMallActivity.class, "商城").setup().get();
        final RecyclerView home = mall.findViewById(R.id.mall_rv_home);
        Backend.waitFor("the mall's goods", () -> home.getAdapter().getItemCount() > 0);
        show(mall, "target/start-mall.png");
    }

    /** The launcher entry of the manifest with this label, as an intent the launcher would send. */
    static <T extends Activity> ActivityController<T> launch(Class<T> screen, String label) {
        // The query is limited to this app's package, so only this manifest's launcher entries are
        // searched. The first entry whose label matches is used, and the assert fails if that
        // label belongs to a different class than the one asked for.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (ResolveInfo entry : pm.queryIntentActivities(main.setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0)) {
            if (label.equals(entry.loadLabel(pm).toString())) {
                assertEquals(screen.getName(), entry.activityInfo.name);
                main.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
                // The controller is returned before setup, so the caller decides when the
                // lifecycle runs.
                return Robolectric.buildActivity(screen, main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
        throw new AssertionError("no launcher entry " + label);
    }

    /** Once the screen's other requests have answered, prints its visible texts and saves it as a PNG. */
    private static void show(Activity screen, String path) throws Exception {
        // Waiting for idle first means the texts and the picture include what late responses fill
        // in.
        Backend.waitFor("the screen's other requests", () -> !Backend.busy());
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(path);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // An invisible or gone view skips its whole subtree, so texts inside a hidden container
        // are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
