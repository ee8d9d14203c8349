// Stand-in for OkGo 3's BodyRequest (com.lzy.okgo.request.base): a request with a body, given
// whole (upRequestBody, upString), as a multipart form with files, or as a plain form.
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    protected RequestBody requestBody;
    protected String content;
    protected boolean isMultipart;
    protected final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();

    public BodyRequest(String url) {
        super(url);
    }

    public R upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    public R upString(String string) {
        this.content = string;
        return (R) this;
    }

    /** Sends the parameters as multipart/form-data even when no file is added. */
    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        if (key != null && files != null && !files.isEmpty()) {
            List<File> list = fileParams.get(key);
            if (list == null) {
                list = new ArrayList<>();
                fileParams.put(key, list);
            }
            list.addAll(files);
        }
        return (R) this;
    }

    @Override
    protected RequestBody generateRequestBody() {
        if (requestBody != null) return requestBody;
        if (content != null) return RequestBody.create(MEDIA_TYPE_PLAIN, content);
        if (!isMultipart && fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) form.add(entry.getKey(), value);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) multipart.addFormDataPart(entry.getKey(), value);
        }
        for (Map.Entry<String, List<File>> entry : fileParams.entrySet()) {
            for (File file : entry.getValue()) {
                String guessed = URLConnection.guessContentTypeFromName(file.getName());
                MediaType type = guessed == null ? MEDIA_TYPE_STREAM : MediaType.parse(guessed);
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(type, file));
            }
        }
        return multipart.build();
    }
}
