/*
 * Template for mvp2 activities: onCreate builds the layout, the ButterKnife bindings and the
 * presenter in that order, and onDestroy detaches the presenter and unbinds before the platform
 * teardown.
 */
package app.mvp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base activity of the mvp2 screens. onCreate sets the layout, binds the views, creates the
 * presenter and attaches this activity to it, then calls initViews(), which may use presenter.
 */
public abstract class PresenterActivity<P extends MvpPresenter<?>> extends AppCompatActivity implements MvpView {

    protected P presenter;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        // The cast widens the presenter's view type to MvpView so this activity can be passed to
        // it; a null presenter skips attaching.
        if (presenter != null) {
            ((MvpPresenter<MvpView>) presenter).attachView(this);
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Detached before unbinding, so the presenter drops its view before the bound fields are
        // cleared.
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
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
