/*
 * Keeps one root view, one binding and one presenter for the whole life of the fragment instance
 * rather than per view. They are made on the first onCreateView and released together in
 * onDestroy. Later onCreateView calls hand back the kept view after taking it out of its old
 * parent.
 */
package app.mvp.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment of the mvp2 pages. The first onCreateView inflates the layout, binds the views,
 * creates the presenter, attaches this fragment to it and calls initViews(). The root view is kept
 * for the fragment's life, so a pager that detaches and re-attaches the page gets the same view
 * back and initViews() runs once.
 */
public abstract class PresenterFragment<P extends MvpPresenter<?>> extends Fragment implements MvpView {

    protected P presenter;
    private View rootView;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Only the first call reaches this branch, and the presenter is created here, so it lives
        // as long as the fragment, not as long as its view.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            presenter = createPresenter();
            if (presenter != null) {
                ((MvpPresenter<MvpView>) presenter).attachView(this);
            }
            initViews();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // By this point the kept view has no parent: a view can have only one, and the fragment
        // manager adding a view that still has a parent throws IllegalStateException.
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        // Unbinding and dropping rootView happen here rather than in onDestroyView, because the
        // view is kept across view destruction.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        rootView = null;
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected void initViews() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showContentView() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(String msg) {
    }
}
