// Stand-in for OkGo 3's PostRequest (com.lzy.okgo.request): a POST of the built body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

import okhttp3.RequestBody;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest(RequestBody body) {
        return new okhttp3.Request.Builder().url(url).post(body).tag(tag).build();
    }
}
