/*
 * Immutable Parcelable pair of a non-null title and description, compared by value. The two
 * strings are written title first, and the nested creator reads them back in the same order, so a
 * Parcel round trip rebuilds an equal object.
 */
package app.common.usecase;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraBenefit implements TncResult {
    private final String title;
    private final String description;

    public ExtraBenefit(String title, String description) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtraBenefit)) {
            return false;
        }
        ExtraBenefit extraBenefit = (ExtraBenefit) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, extraBenefit.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, extraBenefit.description)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For title "a" and description "b" this gives 97*31+98 = 3105.
        return (this.title.hashCode() * 31) + this.description.hashCode();
    }

    public String toString() {
        return "ExtraBenefit(title=" + this.title + ", description=" + this.description + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // Order matters, because createFromParcel reads the first string as the title.
        out.writeString(this.title);
        out.writeString(this.description);
    }

    public static final class ExtraBenefitCreator implements Parcelable.Creator {
        @Override
        public final ExtraBenefit createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, so the first readString fills title. A null
            // from the parcel makes the constructor throw.
            return new ExtraBenefit(in.readString(), in.readString());
        }

        @Override
        public final ExtraBenefit[] newArray(int size) {
            return new ExtraBenefit[size];
        }
    }

    public static final Parcelable.Creator<ExtraBenefit> CREATOR = new ExtraBenefitCreator();
}
