/*
 * Immutable Parcelable holder for one non-null image string that implements TncResult.
 * writeToParcel puts that single string into a Parcel, and the nested creator reads it back in the
 * same order. Equality, hash and text form all derive from the image field.
 */
package app.common.usecase;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Banner implements TncResult {
    /**
     * Android looks up this creator by the exact field name CREATOR when unparceling.
     */
    public static final Parcelable.Creator<Banner> CREATOR = new BannerCreator();
    private final String image;

    public Banner(String image) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
    }

    public static final class BannerCreator implements Parcelable.Creator<Banner> {
        @Override // android.os.Parcelable.Creator
        public final Banner createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString returns the string writeToParcel wrote; a null read here would fail the
            // constructor's null check.
            return new Banner(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Banner[] newArray(int size) {
            return new Banner[size];
        }
    }

    public final String getImage() {
        return this.image;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returning 0 declares no file descriptors among the written contents.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Banner)) {
            return false;
        }
        Banner banner = (Banner) other;
        // Equality rests only on image, which keeps it consistent with hashCode.
        return Intrinsics.areEqual(this.image, banner.image);
    }

    @Override
    public int hashCode() {
        return this.image.hashCode();
    }

    @Override
    public String toString() {
        return "Banner(image=" + this.image + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.image);
    }
}
