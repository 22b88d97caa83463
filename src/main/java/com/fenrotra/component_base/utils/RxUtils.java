package com.fenrotra.component_base.utils;

import android.content.Context;

import com.fenrotra.component_base.http.ResponseThrowable;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * The three steps every request goes through: bind to the screen's lifecycle, run on io and
 * answer on the main thread, turn failures into a {@link ResponseThrowable}.
 * <p>
 * An error consumer gets a Throwable: an exception thrown by the success consumer reaches it
 * unconverted, so it goes through {@link #toResponseThrowable(Throwable)} first.
 */
public class RxUtils {
    private static final int UNKNOWN = 1000;
    private static final int PARSE_ERROR = 1001;
    private static final int NETWORK_ERROR = 1002;
    private static final int HTTP_ERROR = 1003;
    private static final int TIMEOUT_ERROR = 1006;

    /**
     * Ends the request when the screen is destroyed (or at the matching event of its lifecycle).
     * lifecycle must be an activity that is a rxlifecycle LifecycleProvider, e.g. any BaseActivity.
     */
    public static LifecycleTransformer bindToLifecycle(Context lifecycle) {
        return ((LifecycleProvider) lifecycle).bindToLifecycle();
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Replaces any error of the request with a ResponseThrowable whose code and message tell what
     * went wrong.
     */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable throwable) throws Exception {
                        return Observable.error(toResponseThrowable(throwable));
                    }
                });
            }
        };
    }

    /**
     * Returns e itself when it is a ResponseThrowable already.
     */
    public static ResponseThrowable toResponseThrowable(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "连接失败，请检查网络");
        }
        if (e instanceof HttpException) {
            return new ResponseThrowable(e, HTTP_ERROR, "网络错误（" + ((HttpException) e).code() + "）");
        }
        if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        }
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }
}
