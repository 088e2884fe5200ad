/*
 * Runs a fixed setup sequence in onCreate and undoes the ButterKnife binding in onDestroy.
 */
package app.driver.core.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the mall screens. onCreate runs initLayout(savedInstanceState), where the subclass calls
 * setContentView itself, then binds the views and runs initViews() and initData(), in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(savedInstanceState);
        // Binding must come after initLayout, because ButterKnife looks up views in the content
        // view set there; initViews can then use the bound fields.
        unbinder = ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Skips unbinding when no binding exists, and clears the reference so that unbind is never
        // called twice on one Unbinder.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    protected abstract void initLayout(Bundle savedInstanceState);

    protected abstract void initViews();

    protected abstract void initData();
}
