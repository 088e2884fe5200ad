/*
 * Declares the view and presenter pair for the mall home tab: the presenter loads banners and
 * special-area categories, and the view receives each list.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab1.childtab1;

import com.torrelio.lcloud.driver.entity.BannerListResBean;
import com.torrelio.lcloud.driver.entity.CategoryAreaResBean;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

import java.util.List;

public interface ChildTab1Contract {


    interface  View2 extends MvpView {
         void  showBanners(List<BannerListResBean> banners);
         void  showCategoryAreas(List<CategoryAreaResBean> areas);//专区分类
    }

    /**
     * Both loads take no arguments and can run side by side; the fragment starts them together on
     * each refresh.
     */
    interface Presenter extends MvpPresenter<View2>{
        void  loadBanners();
        void   loadCategoryAreas();//查询专区分类
    }
}
