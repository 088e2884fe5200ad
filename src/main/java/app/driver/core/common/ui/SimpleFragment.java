/*
 * Base for fragments without a presenter: each view creation inflates getLayoutId(), binds the
 * ButterKnife fields to that view and runs the two hooks, and each view destruction unbinds.
 */
package app.driver.core.common.ui;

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
 * Fragment twin of SimpleActivity: inflates the layout, binds the views, then calls initViews()
 * and initEvents(root).
 */
public abstract class SimpleFragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        initViews();
        initEvents(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields, so code that runs after the view is gone must not
        // touch them; the next onCreateView binds them again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initEvents(View root) {
    }
}
