package app.mvp.base;

/**
 * Same template as ApiContext, under the name the settings and picker screens use.
 */
public abstract class BaseActivity<V, P extends WeakViewAttacher<V>> extends ApiContext<V, P> {
}
