/*
 * Callbacks a presenter uses to drive a screen's progress, content and toast display without
 * knowing the concrete activity or fragment.
 */
package app.mvp.ui;

/**
 * View side of the mvp2 screens. Presenters call these around each request; PresenterActivity and
 * PresenterFragment give them empty bodies, and screens override the ones they show.
 */
public interface MvpView {

    void showProgress();

    void hideProgress();

    void showContentView();

    void hideLoading();

    void showToast(String msg);
}
