/*
 * Immutable Parcelable wrapper around a single non-null terms string, compared by value.
 * writeToParcel writes that string, and the nested creator reads it back into the null-checking
 * constructor.
 */
package app.common.usecase;

import android.os.Parcel;
import android.os.Parcelable;

public final class OrderDetail implements TncResult {
    private final String tnc;

    public OrderDetail(String tnc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tnc, "tnc");

        this.tnc = tnc;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OrderDetail)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(tnc, ((OrderDetail) other).tnc)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // With only one field, the hash is just the string's hash, so equal terms give equal
        // hashes.
        return tnc.hashCode();
    }

    public String toString() {
        return "OrderDetail(tnc=" + tnc + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(tnc);
    }

    public static final class OrderDetailCreator implements Parcelable.Creator {
        @Override
        public final OrderDetail createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            // A null string from the parcel makes the constructor throw instead of creating a
            // detail with no terms.
            return new OrderDetail(in.readString());
        }

        @Override
        public final OrderDetail[] newArray(int size) {
            return new OrderDetail[size];
        }
    }

    public static final Parcelable.Creator<OrderDetail> CREATOR = new OrderDetailCreator();
}
