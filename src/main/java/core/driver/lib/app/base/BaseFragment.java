/*
 * Base fragment that inflates a layout chosen by the subclass and binds ButterKnife views to it.
 * It releases that binding when the view is destroyed, so subclasses supply only a layout id and
 * two setup hooks.
 */
package core.driver.lib.app.base;

import android.content.Context;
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
 * Base of the mall tab fragments, the fragment twin of the mall BaseActivity. onCreateView inflates
 * getLayoutId(), binds the views, then runs initView(root) and initLayout(savedInstanceState), so
 * both can use the bound views.
 */
public abstract class BaseFragment extends Fragment {

    /** The context the fragment is attached to, set in onAttach. */
    protected Context mContext;
    /**
     * Holds the binding from onCreateView until onDestroyView and is null outside that span.
     */
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        View root = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        initView(root);
        initLayout(savedInstanceState);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a destroyed view that was never bound and a repeated call.
        // Clearing the field makes unbind run only once per binding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Layout resource inflated as this fragment's root view.
     */
    protected abstract int getLayoutId();

    /**
     * Receives the freshly inflated root after its views are bound.
     */
    protected abstract void initView(View view);

    /**
     * savedInstanceState is null on first creation and non-null when the fragment is recreated
     * from saved state.
     */
    protected abstract void initLayout(Bundle savedInstanceState);
}
