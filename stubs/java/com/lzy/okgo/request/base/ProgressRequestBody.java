// Part of the OkGo 3 stand-in (com.lzy.okgo.request.base): wraps a request body and counts the
// bytes written, for the callbacks' uploadProgress.
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.Progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

class ProgressRequestBody extends RequestBody {

    interface Listener {
        void onProgress(Progress progress);
    }

    private static final long MIN_INTERVAL_MS = 300;

    private final RequestBody delegate;
    private final Listener listener;

    ProgressRequestBody(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;
            private long lastReport;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                long now = System.currentTimeMillis();
                // Sizes are reported only when the total is known, since callers divide by it.
                if (total > 0 && (now - lastReport >= MIN_INTERVAL_MS || written == total)) {
                    lastReport = now;
                    Progress progress = new Progress();
                    progress.totalSize = total;
                    progress.currentSize = written;
                    progress.fraction = written * 1f / total;
                    listener.onProgress(progress);
                }
            }
        });
        delegate.writeTo(counting);
        counting.flush();
    }
}
