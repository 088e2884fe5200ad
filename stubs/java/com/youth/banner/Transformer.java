/* Stand-in for banner 1.4 (com.youth.banner.Transformer), which no registry serves here: names the page animations a Banner can be given; only Default, which switches pages without any extra effect. */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    /** The plain switch: leaves the page as it is. */
    static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
