/*
 * Collects every view id that the main sources bind with @OnClick, then inflates each of the app's
 * own layouts into a FrameLayout under a themed AppCompatActivity, measures it 720 px wide and
 * walks the view tree for blank views. A view is reported when it is an ImageView with neither
 * drawable nor background, or when it is an ImageView or a tapped id and has zero width or height.
 * The only assertion compares the reports with an empty list, so a failure prints every blank view
 * at once.
 */
package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every layout, laid out 720 px wide: its icons show something, and what a user taps has a size. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Before
    public void rearmClicks() {
        Backend.rearmClicks();
    }

    @Test
    public void iconsAndClickTargetsShow() throws Exception {
        Set<String> tapped = new HashSet<>();
        // Paths are relative to the working directory, so the test must run from the module root;
        // for @OnClick({R.id.a, R.id.b}) the inner pattern adds a and b to the set.
        try (Stream<Path> sources = Files.walk(new File("src/main/java").toPath())) {
            for (Path p : (Iterable<Path>) sources.filter(p -> p.toString().endsWith(".java"))::iterator) {
                Matcher onClick = Pattern.compile("@OnClick\\s*\\(([^)]*)\\)").matcher(new String(Files.readAllBytes(p), "UTF-8"));
                while (onClick.find()) {
                    Matcher id = Pattern.compile("R\\.id\\.(\\w+)").matcher(onClick.group(1));
                    while (id.find()) {
                        tapped.add(id.group(1));
                    }
                }
            }
        }
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, which runs onCreate, so that inflated views resolve their
        // attributes against the app theme.
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = host.setup().get();
        List<String> blank = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            // R.layout also holds library layouts; only names with an XML file in the app's own
            // res/layout are checked.
            if (new File("src/main/res/layout/" + layout.getName() + ".xml").exists()) {
                FrameLayout parent = new FrameLayout(activity);
                LayoutInflater.from(activity).inflate(layout.getInt(null), parent, true);
                parent.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
                // The height is whatever measuring chose, capped at 1280 by AT_MOST, so the views
                // have real sizes before they are read.
                parent.layout(0, 0, 720, parent.getMeasuredHeight());
                collectBlank(layout.getName(), parent, tapped, blank);
            }
        }
        assertEquals(new ArrayList<String>(), blank);
    }

    private static void collectBlank(String layout, View view, Set<String> tapped, List<String> blank) {
        // A GONE view takes no space by design, so neither it nor its subtree is checked.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        boolean noSize = view.getWidth() == 0 || view.getHeight() == 0;
        if (view.getId() != View.NO_ID) {
            String id = view.getResources().getResourceEntryName(view.getId());
            boolean noImage = view instanceof ImageView && ((ImageView) view).getDrawable() == null && view.getBackground() == null;
            // Size counts only for ImageViews and tapped ids: a tapped view laid out 0x48 is
            // reported as "layout: id 0x48". A view without an id is never reported, but its
            // children are still walked.
            if (noImage || noSize && (view instanceof ImageView || tapped.contains(id))) {
                blank.add(layout + ": " + id + " " + view.getWidth() + "x" + view.getHeight());
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectBlank(layout, ((ViewGroup) view).getChildAt(i), tapped, blank);
        }
    }
}
