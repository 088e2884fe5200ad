/*
 * Stores the activity or fragment that a request class was built from, so its requests can be
 * scoped to that screen's lifecycle.
 */
package app.mvp.base;

/**
 * Base of the app.driver.api request classes. Built from an activity, the requests are scoped with
 * presenter.bindUntilEvent(ActivityEvent.DESTROY); built from a fragment, with
 * fragment.bindUntilEvent(FragmentEvent.DESTROY). Only the field given to the constructor is set.
 */
public class PresenterHolder {

    protected ApiContext<?, ?> presenter;
    protected BaseFragment<?, ?> fragment;

    public PresenterHolder(ApiContext<?, ?> presenter) {
        this.presenter = presenter;
    }

    public PresenterHolder(BaseFragment<?, ?> fragment) {
        this.fragment = fragment;
    }
}
