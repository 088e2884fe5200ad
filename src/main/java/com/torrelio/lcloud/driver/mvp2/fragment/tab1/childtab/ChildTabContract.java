/*
 * Declares the view and presenter pair for a category tab: the presenter fetches sub-categories
 * and paged goods for one category id, and the view receives each reply.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab1.childtab;

import com.torrelio.lcloud.driver.entity.Category1ResBean;
import com.torrelio.lcloud.driver.entity.ListOfGoodsResBean;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

import java.util.List;

public interface ChildTabContract {


    interface  View2 extends MvpView{
        void  showGoods(ListOfGoodsResBean resultBean); //获取分类下的商品列表

        void  showCategories(List<Category1ResBean> resultBeans); //获取一级分类
    }

    interface  Presenter extends MvpPresenter<View2> {
        /**
         * Page number and size travel as strings, e.g. "2" and "10", and reach the goods query
         * unchanged.
         */
        void loadGoods(String pageNo,String pageSize,String categoryId);//加载分类下的商品列表

        void  loadCategories(String grade,String parentId); //加载子分类列表
    }
}
