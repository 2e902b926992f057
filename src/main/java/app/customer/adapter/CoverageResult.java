/*
 * A result type with four implementations. ErrorFrozen carries a non-null message and InCoverage
 * carries a non-null District; both compare and hash by that single field. OutOfCoverage and
 * Unknown hold no data and are reached only through their INSTANCE singletons. Callers tell the
 * cases apart with instanceof.
 */
package app.customer.adapter;

import id.evdabex.aca.interactor_customer.uimodel.District;

import kotlin.jvm.internal.Intrinsics;

public interface CoverageResult {

    public static final class ErrorFrozen implements CoverageResult {
        private final String message;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorFrozen)) {
                return false;
            }
            // Intrinsics.areEqual tolerates nulls, though the constructor already guarantees
            // message is non-null; equal messages make two instances equal.
            if (!Intrinsics.areEqual(this.message, ((ErrorFrozen) obj).message)) {
                return false;
            }
            return true;
        }

        public final String getMessage() {
            return this.message;
        }

        public int hashCode() {
            // The hash comes from the message alone, which keeps it consistent with equals.
            return this.message.hashCode();
        }

        public String toString() {
            return "ErrorFrozen(message=" + this.message + ")";
        }

        public ErrorFrozen(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }

    public static final class InCoverage implements CoverageResult {
        private final District district;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InCoverage)) {
                return false;
            }
            // Equality is delegated to District.equals, so InCoverage equality is only as strict
            // as that class defines it.
            if (!Intrinsics.areEqual(this.district, ((InCoverage) obj).district)) {
                return false;
            }
            return true;
        }

        public final District getDistrict() {
            return this.district;
        }

        public int hashCode() {
            return this.district.hashCode();
        }

        public String toString() {
            return "InCoverage(district=" + this.district + ')';
        }

        public InCoverage(District district) {
            Intrinsics.checkNotNullParameter(district, "district");
            this.district = district;
        }
    }

    public static final class OutOfCoverage implements CoverageResult {
        /**
         * The private constructor blocks other instances, and no equals is defined, so matching
         * this case means comparing against INSTANCE or testing the type.
         */
        public static final OutOfCoverage INSTANCE = new OutOfCoverage();

        private OutOfCoverage() {
        }
    }

    public static final class Unknown implements CoverageResult {
        /**
         * Same singleton pattern as OutOfCoverage: one shared instance, no fields, identity-based
         * equality.
         */
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
        }
    }
}
