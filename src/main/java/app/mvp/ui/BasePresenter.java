/*
 * Keeps the attached view in a plain strong field; detachView clears it, so after destroy the
 * presenter no longer holds the screen.
 */
package app.mvp.ui;

/**
 * Holds the attached view in the view field, which subclasses read directly. The view is the
 * activity or fragment itself, so presenters may also use it as a LifecycleOwner.
 */
public abstract class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    protected V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
