// Stand-in for RxEasyHttp's com.zhouyou.http.callback.SimpleCallBack (written from the app's calls).
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * Result callback of a request, called on the main thread. The result type is read from the
 * subclass's type argument, e.g. {@code new SimpleCallBack<List<BaiduImg>>() {...}}.
 */
public abstract class SimpleCallBack<T> {

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
