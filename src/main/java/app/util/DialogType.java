/*
 * Defines value types that pair one payload with an int priority, exposed through the shared
 * getPriority. The payload is an AlertDialog, a Refreshable, or a no-argument function held in one
 * of two separate wrappers. Each type implements equals, hashCode and toString over both fields.
 * Two wrappers are equal only when one is an instance of the other's class, their payloads are
 * equal and their priorities match. The classes here only store the priority and compare it; none
 * of them orders by it.
 */
package app.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface DialogType {

    int getPriority();

    /**
     * Wraps an AlertDialog; the constructor rejects a null dialog.
     */
    public final class AlertDialogType implements DialogType {
        private final int priority;
        private final androidx.appcompat.app.AlertDialog value;

        public AlertDialogType(androidx.appcompat.app.AlertDialog value, int i) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
            this.priority = i;
        }

        @Override
        public int getPriority() {
            return this.priority;
        }

        public final androidx.appcompat.app.AlertDialog getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AlertDialogType)) {
                return false;
            }
            AlertDialogType alertDialogType = (AlertDialogType) other;
            // Payloads are compared with equals, and the priorities must match as well.
            if (!Intrinsics.areEqual(this.value, alertDialogType.value)) {
                return false;
            }
            return this.priority == alertDialogType.priority;
        }

        @Override
        public int hashCode() {
            // Example: a payload hash of 10 and a priority of 2 give 10 * 31 + 2 = 312. Large
            // hashes wrap on overflow, and the result stays consistent with equals.
            return (this.value.hashCode() * 31) + this.priority;
        }

        @Override
        public String toString() {
            return "AlertDialogType(value=" + this.value + ", priority=" + this.priority + ")";
        }
    }

    /**
     * Same shape as AlertDialogType, with a Refreshable as the payload.
     */
    public final class BottomSheetDialogType implements DialogType {
        private final int priority;
        private final Refreshable value;

        public BottomSheetDialogType(Refreshable value, int i) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
            this.priority = i;
        }

        @Override
        public int getPriority() {
            return this.priority;
        }

        public final Refreshable getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BottomSheetDialogType)) {
                return false;
            }
            BottomSheetDialogType bottomSheetDialogType = (BottomSheetDialogType) other;
            if (!Intrinsics.areEqual(this.value, bottomSheetDialogType.value)) {
                return false;
            }
            return this.priority == bottomSheetDialogType.priority;
        }

        @Override
        public int hashCode() {
            return (this.value.hashCode() * 31) + this.priority;
        }

        @Override
        public String toString() {
            return "BottomSheetDialogType(value=" + this.value + ", priority=" + this.priority + ")";
        }
    }

    /**
     * Wraps a no-argument function. The field is named callback, while the constructor argument
     * and toString call it value.
     */
    public final class CallbackType implements DialogType {
        private final Function0 callback;
        private final int priority;

        public CallbackType(Function0 value, int i) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.callback = value;
            this.priority = i;
        }

        @Override
        public int getPriority() {
            return this.priority;
        }

        public final Function0 getCallback() {
            return this.callback;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CallbackType)) {
                return false;
            }
            CallbackType callbackType = (CallbackType) other;
            if (!Intrinsics.areEqual(this.callback, callbackType.callback)) {
                return false;
            }
            return this.priority == callbackType.priority;
        }

        @Override
        public int hashCode() {
            return (this.callback.hashCode() * 31) + this.priority;
        }

        @Override
        public String toString() {
            // Prints as Callback(...), not under the class name.
            return "Callback(value=" + this.callback + ", priority=" + this.priority + ")";
        }
    }

    /**
     * Same fields and equality as CallbackType. The two never equal each other because each equals
     * checks for its own final class.
     */
    public final class InAppBannerType implements DialogType {
        private final Function0 callback;
        private final int priority;

        @Override
        public int getPriority() {
            return this.priority;
        }

        public final Function0 getCallback() {
            return this.callback;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InAppBannerType)) {
                return false;
            }
            InAppBannerType inAppBannerType = (InAppBannerType) other;
            if (!Intrinsics.areEqual(this.callback, inAppBannerType.callback)) {
                return false;
            }
            return this.priority == inAppBannerType.priority;
        }

        @Override
        public int hashCode() {
            return (this.callback.hashCode() * 31) + this.priority;
        }

        @Override
        public String toString() {
            // Prints as InAppBanner(...).
            return "InAppBanner(value=" + this.callback + ", priority=" + this.priority + ")";
        }

        /**
         * Rejects a null callback; the error names the parameter value.
         */
        public InAppBannerType(Function0 callback, int priority) {
            Intrinsics.checkNotNullParameter(callback, "value");
            this.callback = callback;
            this.priority = priority;
        }

        // Bit 1 of the mask selects the default priority of 4.
        public InAppBannerType(Function0 callback, int priority, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(callback, (i & 2) != 0 ? 4 : priority);
        }
    }
}
