/*
 * Defines the view and presenter roles for the category tab strip: the presenter loads categories
 * by level and parent id, and the view displays the resulting list.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab1.tab1nav;

import com.torrelio.lcloud.driver.entity.Category1ResBean;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

import java.util.List;

public interface Tab1Contract {
    interface View2 extends MvpView {
        void showCategories(List<Category1ResBean> list);

    }

    interface Presenter extends MvpPresenter<View2> {
        void loadCategories(String level, String parentId);
    }
}
