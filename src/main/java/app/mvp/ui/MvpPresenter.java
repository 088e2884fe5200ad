/*
 * Lets a screen hand itself to its presenter and take itself back.
 */
package app.mvp.ui;

/**
 * Presenter side of the mvp2 contracts. The screen attaches itself after createPresenter() and
 * detaches on destroy.
 */
public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    void detachView();
}
