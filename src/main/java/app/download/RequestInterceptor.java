/*
 * Wraps each response body in a ProgressBody whose source counts bytes as they are read. Progress
 * is therefore reported on the reader's thread, at the pace the caller consumes the body, not when
 * the headers arrive. The total is reported once, when the source is first created. After that, a
 * percent is reported each time it changes.
 */
package app.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * OkHttp interceptor of FileDownloader: wraps the response body so that reading it reports the
 * total size and the progress in percent to the ErrorReporter.
 */
public class RequestInterceptor implements Interceptor {

    private final ErrorReporter errorReporter;

    public RequestInterceptor(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // With no listener or no body there is nothing to report, so the response passes through
        // unchanged.
        if (errorReporter == null || response.body() == null) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressBody(response.body(), errorReporter))
                .build();
    }

    private static class ProgressBody extends ResponseBody {

        private final ResponseBody body;
        private final ErrorReporter reporter;
        /**
         * Created on the first source() call and then reused, so the byte count and the onTotal
         * call happen once per body.
         */
        private BufferedSource source;

        ProgressBody(ResponseBody body, ErrorReporter reporter) {
            this.body = body;
            this.reporter = reporter;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            // This can be -1 when the server sends no Content-Length; track then reports -1 as the
            // total and sends no progress.
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(track(body.source()));
            }
            return source;
        }

        private Source track(Source delegate) {
            final long total = contentLength();
            reporter.onTotal(total);
            return new ForwardingSource(delegate) {
                private long read = 0L;
                private int lastPercent = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    // read returns -1 at the end of the stream, and that value must not be added
                    // to the count.
                    if (n != -1) {
                        read += n;
                    }
                    // Without a known positive length no percent can be computed, so onProgress is
                    // never called in that case.
                    if (total > 0) {
                        // The end of the stream forces 100. Otherwise the whole percent is rounded
                        // down; for example, 2500 of 10000 bytes gives 25.
                        int percent = n == -1 ? 100 : (int) (read * 100 / total);
                        // Only changes are reported, so many small reads within one percent
                        // produce a single callback.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            reporter.onProgress(percent);
                        }
                    }
                    return n;
                }
            };
        }
    }
}
