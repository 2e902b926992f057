/*
 * Immutable Parcelable holding a title, info text and image string, exposed through getters and
 * compared by value. writeToParcel writes the three strings in the order title, info, image. The
 * nested creator reads them back in that order through the null-checking constructor.
 */
package app.common.usecase;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntroPage implements TncResult {
    private final String title;
    private final String info;
    private final String image;

    public IntroPage(String title, String info, String image) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
        // These non-null checks mean the getters never return null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
        this.title = title;
        this.info = info;
        this.image = image;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getTitle() {
        return this.title;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntroPage)) {
            return false;
        }
        IntroPage introPage = (IntroPage) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, introPage.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.info, introPage.info)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.image, introPage.image)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same 31-multiplier scheme as the other values; title "a", info "b" and image
        // "c" give 96354.
        return (((this.title.hashCode() * 31) + this.info.hashCode()) * 31) + this.image.hashCode();
    }

    public String toString() {
        return "IntroPage(title=" + this.title + ", info=" + this.info + ", image=" + this.image + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.info);
        // Any change to this write order must be mirrored in createFromParcel.
        out.writeString(this.image);
    }

    public static final class IntroPageCreator implements Parcelable.Creator {
        @Override
        public final IntroPage createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            // Arguments are evaluated left to right, so the reads map to title, info and image in
            // turn.
            return new IntroPage(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final IntroPage[] newArray(int size) {
            return new IntroPage[size];
        }
    }

    public static final Parcelable.Creator<IntroPage> CREATOR = new IntroPageCreator();
}
