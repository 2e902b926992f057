/*
 * Defines the callbacks a reader of HTTP/2 frames invokes per stream: data payloads, response
 * headers, request headers and stream resets. The nested companion holds a stateless no-op
 * implementation, published as noOpListener. It consumes data bytes and answers true from every
 * boolean callback.
 */
package http2;

import buffer.FrameSource;
import java.util.List;

public interface FrameListener {
    public static final Companion companion = Companion.instance;
    /**
     * One shared instance; it keeps no fields, so it can serve any number of streams.
     */
    public static final FrameListener noOpListener = new Companion.NoOpFrameListener();

    public static final class Companion {
        static final Companion instance = new Companion();

        private Companion() {
        }

        // Accepts every frame and discards any incoming data.
        private static final class NoOpFrameListener implements FrameListener {
            public NoOpFrameListener() {
            }

            @Override // http2.FrameListener
            public boolean onData(int streamId, FrameSource source, int byteCount, boolean last) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
                // Consumes the payload so the source is positioned past these byteCount bytes
                // rather than leaving them unread.
                source.skip(byteCount);
                // Returns true whatever the stream id or last flag.
                return true;
            }

            @Override // http2.FrameListener
            public boolean onHeaders(int streamId, List responseHeaders, boolean last) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
                return true;
            }

            @Override // http2.FrameListener
            public boolean onRequestHeaders(int streamId, List requestHeaders) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
                return true;
            }

            @Override // http2.FrameListener
            public void onRstStream(int streamId, ErrorCode errorCode) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            }
        }
    }

    boolean onData(int streamId, FrameSource source, int byteCount, boolean last);

    boolean onHeaders(int streamId, List responseHeaders, boolean last);

    boolean onRequestHeaders(int streamId, List requestHeaders);

    void onRstStream(int streamId, ErrorCode errorCode);
}
