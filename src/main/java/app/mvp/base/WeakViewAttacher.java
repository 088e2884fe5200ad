/*
 * Holds the attached screen only through a weak reference, so the presenter never keeps the screen
 * from being collected.
 */
package app.mvp.base;

import java.lang.ref.WeakReference;

/**
 * Base of the app.presenter.logistics presenters. The screen attaches itself as the view after
 * createPresenter() and detaches on destroy; getView() is null while no view is attached.
 */
public abstract class WeakViewAttacher<V> {

    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        // Returns null before attach and after detach, and also once the screen has been
        // collected.
        return viewRef == null ? null : viewRef.get();
    }
}
