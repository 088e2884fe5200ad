/*
 * Receives responses that carry a typed data payload. The error code sends the message to
 * handleError, and stream errors are turned into text by NetErrorHelper. Any other code passes the
 * payload to handleData.
 */
package app.net.rx;

import app.api.constants.ApiCodes;
import app.net.NetErrorHelper;

import com.torrelio.lcloud.driver.entity.BaseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 对接口返回结果进行接收的观察者，完成业务层回调接口
 */

public abstract class ResultSubscriber<T> implements Observer<BaseEntity<T>> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseEntity<T> t) {
        if (t.getCode().equals(ApiCodes.errorCode)) {
            handleError(new Exception(t.getMsg()), t.getMsg());
        } else {
            // A non-error response whose data is null triggers no callback at all, so the subclass
            // hears neither handleData nor handleError.
            if (t.getData() != null) handleData(t.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        handleError(e, NetErrorHelper.getErrorMessage(e));
    }

    @Override
    public void onComplete() {

    }

    /**
     * 处理返回成功，data不为空的业务
     */
    public abstract void handleData(T t);

    /**
     * 处理返回失败的情况
     * @param errorMsg 错误消息提示
     */
    public abstract void handleError(Throwable e, String errorMsg);
}
