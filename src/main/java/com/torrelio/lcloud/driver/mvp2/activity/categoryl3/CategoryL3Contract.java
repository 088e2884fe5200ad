/*
 * Declares the category screen's contract: the presenter loads categories for a grade and a parent
 * id, and the view receives the list to build its tabs.
 */
package com.torrelio.lcloud.driver.mvp2.activity.categoryl3;

import com.torrelio.lcloud.driver.entity.Category1ResBean;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

import java.util.List;

public interface CategoryL3Contract {
    interface CategoryL3View extends MvpView {
        void showCategories(List<Category1ResBean> categories);
    }

    interface CategoryL3Presenter extends MvpPresenter<CategoryL3View> {
        void loadCategories(String value, String parentId);
    }
}
