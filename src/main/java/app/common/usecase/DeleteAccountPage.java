/*
 * Immutable Parcelable value holding a title, terms text and info string, with value-based
 * equality. writeToParcel writes the three strings in order, and the nested creator reads them
 * back in that same order into the constructor, which rejects nulls. A round trip through a Parcel
 * therefore yields an equal object.
 */
package app.common.usecase;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeleteAccountPage implements TncResult {
    private final String title;
    private final String tnc;
    private final String info;

    public DeleteAccountPage(String title, String tnc, String info) {
        // Each argument is checked with Kotlin's Intrinsics and a null throws, so every field is
        // non-null after construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tnc, "tnc");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");

        this.title = title;
        this.tnc = tnc;
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }

    public String getTnc() {
        return tnc;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DeleteAccountPage)) {
            return false;
        }

        DeleteAccountPage deleteAccountPage = (DeleteAccountPage) other;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(title, deleteAccountPage.title)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(tnc, deleteAccountPage.tnc)) {
            return false;
        }

        return kotlin.jvm.internal.Intrinsics.areEqual(info, deleteAccountPage.info);
    }

    public int hashCode() {
        // Combines the field hashes in the Kotlin data-class style; for title "a", tnc "b" and
        // info "c" it is ((97*31)+98)*31+99 = 96354.
        return (((title.hashCode() * 31) + tnc.hashCode()) * 31) + info.hashCode();
    }

    public String toString() {
        return "DeleteAccountPage(title=" + title + ", tnc=" + tnc + ", info=" + info + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // The write order title, tnc, info must match the read order in createFromParcel, since
        // Parcel strings carry no names.
        out.writeString(title);
        out.writeString(tnc);
        out.writeString(info);
    }

    public static final class DeleteAccountPageCreator implements Parcelable.Creator {
        @Override
        public final DeleteAccountPage createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            // A null string read from the parcel fails the constructor's checks instead of
            // producing a page with null fields.
            return new DeleteAccountPage(
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public final DeleteAccountPage[] newArray(int size) {
            return new DeleteAccountPage[size];
        }
    }

    public static final Parcelable.Creator<DeleteAccountPage> CREATOR = new DeleteAccountPageCreator();
}
