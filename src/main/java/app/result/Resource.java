package app.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of an operation: Loading and Success carry optional data, and Error also carries a
 * required exception.
 */
public interface Resource<T> {

    final class Error<T> implements Resource<T> {
        private final T data;
        private final Exception exception;

        public Error(Exception e, T obj) {
            Intrinsics.checkNotNullParameter(e, "e");
            this.exception = e;
            this.data = obj;
        }

        public final T getData() {
            return this.data;
        }

        public final Exception getException() {
            return this.exception;
        }

        public Error(Exception e, T obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 of the mask leaves data null whatever obj was passed.
            this(e, (i & 2) != 0 ? null : obj);
        }

        public Error(Exception e) {
            this(e, null);
        }
    }

    public final class Loading<T> implements Resource<T> {
        private final T data;

        public Loading(T obj) {
            this.data = obj;
        }

        public final T getData() {
            return this.data;
        }

        public Loading(T obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 0 of the mask leaves data null whatever obj was passed.
            this((i & 1) != 0 ? null : obj);
        }

        public Loading() {
            this(null);
        }
    }

    public final class Success<T> implements Resource<T> {
        private final T data;

        public Success(T obj) {
            this.data = obj;
        }

        public final T getData() {
            return this.data;
        }
    }
}
