package app.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of an operation: Loading and Success carry optional data, and Error also carries a
 * required exception.
 */
public interface Resource {

    final class Error implements Resource {
        private final Object data;
        private final Exception exception;

        public Error(Exception e, Object obj) {
            Intrinsics.checkNotNullParameter(e, "e");
            this.exception = e;
            this.data = obj;
        }

        public final Object getData() {
            return this.data;
        }

        public final Exception getException() {
            return this.exception;
        }

        public Error(Exception e, Object obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 of the mask leaves data null whatever obj was passed.
            this(e, (i & 2) != 0 ? null : obj);
        }
    }

    public final class Loading implements Resource {
        private final Object data;

        public Loading(Object obj) {
            this.data = obj;
        }

        public final Object getData() {
            return this.data;
        }

        public Loading(Object obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 0 of the mask leaves data null whatever obj was passed.
            this((i & 1) != 0 ? null : obj);
        }
    }

    public final class Success implements Resource {
        private final Object data;

        public Success(Object obj) {
            this.data = obj;
        }

        public final Object getData() {
            return this.data;
        }
    }
}
