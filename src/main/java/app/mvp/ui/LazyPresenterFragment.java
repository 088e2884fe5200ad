/*
 * Runs lazyLoad only when the view exists and the user visibility hint is true, and checks again
 * whenever either of the two changes.
 */
package app.mvp.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Pager page that loads when the user sees it. lazyLoad(isFirstLoad) runs each time the page
 * becomes visible with its view in place: true the first time, false on every later showing.
 */
public abstract class LazyPresenterFragment<P extends MvpPresenter<?>> extends PresenterFragment<P> {

    private boolean viewReady;
    private boolean firstLoad = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        // Both callbacks dispatch because a pager may set the hint before or after the view
        // exists. An off-screen page gets hint false, then its view, then hint true when the user
        // swipes to it, and that last step calls lazyLoad(true).
        dispatchLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchLazyLoad();
    }

    @Override
    public void onDestroyView() {
        // Cleared so that hint changes while the view is gone load nothing.
        viewReady = false;
        super.onDestroyView();
    }

    private void dispatchLazyLoad() {
        if (viewReady && getUserVisibleHint()) {
            boolean isFirstLoad = firstLoad;
            firstLoad = false;
            lazyLoad(isFirstLoad);
        }
    }

    protected void lazyLoad(boolean isFirstLoad) {
    }
}
