/*
 * Defines the view and presenter roles for the category browser: the presenter loads categories by
 * level and parent id, and the view shows the nested list.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab2;

import com.torrelio.lcloud.driver.entity.CategoryResBean;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

import java.util.List;

public interface Tab2Contract {
    interface View2 extends MvpView {

        void showCategories(List<CategoryResBean> beanList);
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadCategories(String level, String parentId);
    }
}
