/*
 * Receives responses that carry only a code and a message. The error code sends the message to
 * handleError, wrapped in an Exception, and any other code hands the message to handleResult.
 * Stream errors become text through NetErrorHelper.
 */
package app.net.rx;

import app.api.constants.ApiCodes;
import app.net.NetErrorHelper;

import com.torrelio.lcloud.driver.entity.BaseEntityPlus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 对接口返回结果进行接收的观察者，完成业务层回调接口
 */

public abstract class PlusResultSubscriber implements Observer<BaseEntityPlus> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseEntityPlus entity) {
        // Only an exact match with the error code counts as failure; every other code, including
        // ones other than the success code, goes to handleResult.
        if (entity.getCode().equals(ApiCodes.errorCode)) {
            handleError(new Exception(entity.getMsg()), entity.getMsg());
        } else {
            handleResult(entity.getMsg());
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
     * 只有成功，无返回对象的处理
     * @param result  返回的 msg
     */
    public abstract void handleResult(Object result);

    /**
     * 错误处理
     */
    public abstract void handleError(Throwable e, String errorMsg);
}
