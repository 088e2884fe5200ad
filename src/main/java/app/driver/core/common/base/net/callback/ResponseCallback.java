/*
 * Captures the response type an anonymous subclass names when it is constructed, so the request
 * code can parse the body into that type and pass the result to onSuccess or the error to
 * onFailure.
 */
package app.driver.core.common.base.net.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of a mall HttpManager request, always called on the main thread. Callers write it as an
 * anonymous subclass, new ResponseCallback&lt;SomeVo&gt;() {...}; its type argument is the type the
 * response body is parsed into.
 *
 * onSuccess gets the HTTP status code (2xx) and the parsed body. onFailure gets the HTTP status code
 * and the body or status text for any other status, the status code and the parse error for a body
 * that is not the expected JSON, or -1 and the error message when no response arrived.
 */
public abstract class ResponseCallback<T> {

    private final Type type;

    protected ResponseCallback() {
        // For new ResponseCallback<List<String>>() {...} the generic superclass is
        // ResponseCallback<List<String>>, so argument 0 is List<String>. A subclass that names no
        // type argument has a plain Class here and falls back to Object.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        } else {
            type = Object.class;
        }
    }

    /**
     * The type the response body is parsed into: the subclass's type argument.
     */
    public Type getType() {
        return type;
    }

    public abstract void onSuccess(int code, T data);

    public abstract void onFailure(int code, String error);
}
