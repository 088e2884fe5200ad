/*
 * Template for mvp2 activities with no presenter. setContentView comes before ButterKnife.bind so
 * the bound views exist, then the hooks run; onDestroy releases the bindings before the platform
 * teardown.
 */
package app.mvp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the mvp2 screens without a presenter: sets the layout, binds the views, then calls
 * initViews() and initData().
 */
public abstract class SimpleActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the bound fields, so nothing may touch them after onDestroy.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }
}
