package com.welberex.projectmanage.tool;

import com.welberex.projectmanage.model.http.exception.ApiException;
import com.welberex.projectmanage.model.http.response.GankHttpResponse;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers the presenters put on their requests.
 */
public class RxTool {

    /**
     * Runs the request on the io scheduler and delivers its result on the main thread.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Unwraps the server's answer: statusCode 200 gives its data (nothing when there is none),
     * any other code an ApiException with the server's message and code.
     */
    public static <T> FlowableTransformer<GankHttpResponse<T>, T> handleResult() {
        return new FlowableTransformer<GankHttpResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<GankHttpResponse<T>> upstream) {
                return upstream.flatMap(new Function<GankHttpResponse<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(GankHttpResponse<T> response) {
                        if (response.getStatusCode() != 200) {
                            return Flowable.error(new ApiException(response.getStatusMsg(), response.getStatusCode()));
                        }
                        if (response.getData() == null) {
                            return Flowable.empty();
                        }
                        return Flowable.just(response.getData());
                    }
                });
            }
        };
    }
}
