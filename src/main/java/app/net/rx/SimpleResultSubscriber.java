package app.net.rx;

/**
 * ResultSubscriber 的空子类
 */

public abstract class SimpleResultSubscriber<T> extends ResultSubscriber<T> {
}
