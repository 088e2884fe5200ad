package app.mvp.base;

/**
 * Same template as BaseFragment, under the name the goods, service and waybill tabs use. It is a
 * BaseFragment, so the request classes built from a BaseFragment accept it.
 */
public abstract class MvpFragment<V, P extends WeakViewAttacher<V>> extends BaseFragment<V, P> {
}
