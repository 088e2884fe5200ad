/*
 * Activity template for screens paired with a WeakViewAttacher presenter. onCreate runs a fixed
 * setup order, and onDestroy undoes it: presenter first, then the view bindings, then the platform
 * teardown. RxAppCompatActivity supplies the lifecycle event stream behind bindUntilEvent. The
 * four context fields are aliases of this, kept under the names different screens use.
 */
package app.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base activity of the mvp.view screens. V is the callback the screen implements, P its presenter.
 * The activity itself is handed to the presenters and request classes, which scope their requests
 * with bindUntilEvent(ActivityEvent.DESTROY).
 *
 * onCreate sets the layout, binds the views, creates the presenter and attaches this activity to
 * it, then runs the hooks: title, intent data, views, listeners, data. Each subclass overrides the
 * ones it needs; both spellings of initView(s) and initListener(s) are called.
 */
public abstract class ApiContext<V, P extends WeakViewAttacher<V>> extends RxAppCompatActivity {

    /** The presenter returned by createPresenter(). */
    protected P presenter;
    /**
     * All four fields are set to this at the start of onCreate and are null before it runs.
     */
    protected Activity activity;
    protected Activity mActivity;
    protected Context context;
    protected Context mContext;
    private Unbinder unbinder;

    /**
     * The cast is unchecked, so the subclass must implement V itself; nothing here verifies it.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mActivity = this;
        context = this;
        mContext = this;
        // The layout is set first because ButterKnife finds the bound views in the content view
        // just set.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Created before any hook, so initData and the listeners can use presenter.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        initTitle();
        initTitleBar();
        initIntentData();
        initView();
        initViews();
        initListener();
        initListeners();
        setupListeners();
        initEvents();
        initData();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the views are unbound, so from then on its getView()
        // returns null rather than a screen whose fields are cleared.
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

    /**
     * Screens without a presenter keep this default.
     */
    protected P createPresenter() {
        return null;
    }

    protected void initTitle() {
    }

    protected void initTitleBar() {
    }

    protected void initIntentData() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void setupListeners() {
    }

    protected void initEvents() {
    }

    protected void initData() {
    }
}
