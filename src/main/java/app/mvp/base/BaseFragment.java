/*
 * Fragment template for tabs paired with a WeakViewAttacher presenter; RxFragment supplies the
 * lifecycle events that the request classes bind to. The context fields are filled in onAttach and
 * the view bindings live from onCreateView to onDestroyView. The presenter is detached only in
 * onDestroy, so it outlives each view.
 */
package app.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base fragment of the main tabs, the fragment twin of ApiContext. Request classes scope their
 * requests with bindUntilEvent(FragmentEvent.DESTROY).
 *
 * onCreateView inflates the layout, binds the views, creates the presenter and attaches this
 * fragment to it, then runs initView(s) with the root view and initData.
 */
public abstract class BaseFragment<V, P extends WeakViewAttacher<V>> extends RxFragment {

    protected P presenter;
    protected Activity activity;
    protected Context context;
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // getActivity() is the host the fragment was just attached to, and both context fields
        // hold the same ctx.
        activity = getActivity();
        context = ctx;
        mContext = ctx;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // This runs on every view creation, for instance when the fragment comes back from the
        // back stack, so createPresenter() and the init hooks run again each time.
        View root = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        initView(root);
        initViews(root);
        initData(savedInstanceState);
        return root;
    }

    @Override
    public void onDestroyView() {
        // The bound fields are cleared here while the presenter stays attached until onDestroy, so
        // presenter callbacks in that window must not touch them.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected P createPresenter() {
        return null;
    }

    protected void initView(View root) {
    }

    protected void initViews(View root) {
    }

    protected void initData(Bundle savedInstanceState) {
    }
}
