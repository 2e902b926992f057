/*
 * Models the mutually exclusive ways a user can pick an address while creating an order, as
 * Parcelable variants of one interface, so a choice can travel through an Android Parcel (for
 * example in a Bundle or Intent). The variants come in two shapes. Variants carrying data wrap one
 * non-null SenderRecipientDetail or AddressDetail and write only that nested Parcelable. They
 * compare by value. Payload-free variants are singletons that write a single marker int, and their
 * creators hand back the shared INSTANCE, so identity comparison still works after a round trip.
 * Each creator must read exactly what its writeToParcel wrote, or later values in the same Parcel
 * are read from the wrong position.
 */
package id.evdabex.aca.order.view.ui.createorder;

import android.os.Parcel;
import android.os.Parcelable;

import id.evdabex.aca.interactor_customer.uimodel.AddressDetail;
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail;

/**
 * Every implementation is a final nested class with its own public static CREATOR, which Android
 * looks up by reflection when rebuilding a Parcelable, so a new variant needs a CREATOR as well as
 * writeToParcel.
 */
public interface AddressSelection extends Parcelable {

    /**
     * Payload-free choice with a private constructor, so INSTANCE is the only object; it has no
     * equals override and relies on identity, which holds because the creator returns INSTANCE
     * rather than a new object.
     */
    static final class AddNewAddress implements AddressSelection {
        public static final AddNewAddress INSTANCE = new AddNewAddress();
        public static final Creator<AddNewAddress> CREATOR = new AddNewAddressCreator();

        private AddNewAddress() {
        }

        /**
         * Zero means the parcelled form holds no file descriptors; the same value is returned by
         * every variant here.
         */
        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
            // The value 1 is a placeholder that carries no information; it exists so that write
            // and read stay symmetric with the readInt in the creator.
            out.writeInt(1);
        }

        public static final class AddNewAddressCreator implements Creator<AddNewAddress> {
            @Override
            public final AddNewAddress createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read and discarded only to advance the Parcel position past the
                // marker written above; skipping this read would shift every later value read from
                // the same Parcel.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public final AddNewAddress[] newArray(int size) {
                return new AddNewAddress[size];
            }
        }


    }

    /**
     * Choice backed by a previously used sender or recipient; the wrapped detail is the whole
     * state and drives equals, hashCode and the parcelled form.
     */
    final class RecentAddress implements AddressSelection {
        private final SenderRecipientDetail senderRecipientDetail;

        public static final Creator<RecentAddress> CREATOR = new RecentAddressCreator();

        public RecentAddress(SenderRecipientDetail senderRecipientDetail) {
            // Throws on null, and the parcel creator also builds through this constructor, so a
            // Parcel that yields null for the detail fails here instead of producing an empty
            // selection.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(senderRecipientDetail, "senderRecipientDetail");
            this.senderRecipientDetail = senderRecipientDetail;
        }


        public final SenderRecipientDetail getSenderRecipientDetail() {
            return this.senderRecipientDetail;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
            // Only the nested Parcelable is written, together with its class name; the flags are
            // passed through unchanged so the detail sees the same write context.
            out.writeParcelable(this.senderRecipientDetail, flags);
        }

        /**
         * Value equality: two RecentAddress objects are equal when their details are equal by the
         * detail's own equals; areEqual also tolerates null, though the constructor rules it out.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RecentAddress)) {
                return false;
            }
            RecentAddress recentAddress = (RecentAddress) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.senderRecipientDetail, recentAddress.senderRecipientDetail)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Consistent with equals because both use only the detail; calling hashCode directly
            // is fine since the field can never be null.
            return this.senderRecipientDetail.hashCode();
        }

        public String toString() {
            return "RecentAddress(senderRecipientDetail=" + this.senderRecipientDetail + ")";
        }

        public static final class RecentAddressCreator implements Creator<RecentAddress> {
            @Override
            public final RecentAddress createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The class's own loader is given so readParcelable can resolve the detail class
                // named in the Parcel, which a default system loader may not see in an app
                // process.
                return new RecentAddress((SenderRecipientDetail) parcel.readParcelable(RecentAddress.class.getClassLoader()));
            }

            @Override
            public final RecentAddress[] newArray(int size) {
                return new RecentAddress[size];
            }
        }


    }

    /**
     * Same shape as RecentAddress but a separate type, so the screen can tell a search result from
     * a recent entry even when both carry the same detail.
     */
    final class SearchAddress implements AddressSelection {
        public static final Parcelable.Creator<SearchAddress> CREATOR = new SearchAddressCreator();
        private final SenderRecipientDetail senderRecipientDetail;

        public SearchAddress(SenderRecipientDetail senderRecipientDetail) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(senderRecipientDetail, "senderRecipientDetail");
            this.senderRecipientDetail = senderRecipientDetail;
        }

        public final SenderRecipientDetail getSenderRecipientDetail() {
            return this.senderRecipientDetail;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.senderRecipientDetail, flags);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof check makes equality type-specific: a SearchAddress and a
            // RecentAddress wrapping equal details are not equal to each other.
            if (!(other instanceof SearchAddress)) {
                return false;
            }
            SearchAddress searchAddress = (SearchAddress) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.senderRecipientDetail, searchAddress.senderRecipientDetail)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.senderRecipientDetail.hashCode();
        }

        public String toString() {
            return "SearchAddress(senderRecipientDetail=" + this.senderRecipientDetail + ")";
        }

        public static final class SearchAddressCreator implements Creator<SearchAddress> {
            @Override
            public final SearchAddress createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back the single detail written by writeToParcel; a null result makes the
                // constructor throw.
                return new SearchAddress((SenderRecipientDetail) parcel.readParcelable(SearchAddress.class.getClassLoader()));
            }

            @Override
            public final SearchAddress[] newArray(int size) {
                return new SearchAddress[size];
            }
        }

    }

    /**
     * Choice backed by a stored customer address, wrapping an AddressDetail rather than a
     * SenderRecipientDetail, so code receiving it must convert or handle that type separately.
     */
    static final class SavedAddress implements AddressSelection {
        public static final Parcelable.Creator<SavedAddress> CREATOR = new SavedAddressCreator();
        private final AddressDetail addressDetail;

        public SavedAddress(AddressDetail value) {
            // The parameter is named value, but the failure message reports it as addressDetail to
            // match the field and getter.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "addressDetail");
            this.addressDetail = value;
        }

        public final AddressDetail getAddressDetail() {
            return this.addressDetail;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.addressDetail, flags);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SavedAddress)) {
                return false;
            }
            SavedAddress savedAddress = (SavedAddress) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.addressDetail, savedAddress.addressDetail)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Hash and equality depend only on the AddressDetail, so two saved selections of equal
            // addresses collapse to one entry in a HashSet.
            return this.addressDetail.hashCode();
        }

        public String toString() {
            return "SavedAddress(addressDetail=" + this.addressDetail + ")";
        }

        public static final class SavedAddressCreator implements Creator<SavedAddress> {
            @Override
            public final SavedAddress createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Rebuilds through the public constructor, so the same non-null rule applies to
                // parcelled data as to direct construction.
                return new SavedAddress((AddressDetail) parcel.readParcelable(SavedAddress.class.getClassLoader()));
            }

            @Override
            public final SavedAddress[] newArray(int size) {
                return new SavedAddress[size];
            }
        }

    }

    /**
     * Singleton choice with no data; anything the map pick produces is carried elsewhere, not in
     * this object.
     */
    final class PickOnMap implements AddressSelection {
        public static final PickOnMap INSTANCE = new PickOnMap();
        public static final Parcelable.Creator<PickOnMap> CREATOR = new PickOnMapCreator();

        private PickOnMap() {
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
            // Marker int paired with the readInt in PickOnMapCreator; changing one side without
            // the other misaligns the Parcel.
            out.writeInt(1);
        }

        public static final class PickOnMapCreator implements Parcelable.Creator<PickOnMap> {
            @Override
            public final PickOnMap createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returning the shared INSTANCE keeps a reference comparison such as selection ==
                // PickOnMap.INSTANCE true after unparcelling.
                return INSTANCE;
            }

            @Override
            public final PickOnMap[] newArray(int size) {
                return new PickOnMap[size];
            }
        }

    }

    /**
     * Choice resolved from the device location, already expressed as a SenderRecipientDetail
     * before it is wrapped here.
     */
    static final class UseCurrentLocation implements AddressSelection {
        public static final Parcelable.Creator<UseCurrentLocation> CREATOR = new UseCurrentLocationCreator();
        private final SenderRecipientDetail senderRecipientDetail;

        public UseCurrentLocation(SenderRecipientDetail senderRecipientDetail) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(senderRecipientDetail, "senderRecipientDetail");
            this.senderRecipientDetail = senderRecipientDetail;
        }

        public final SenderRecipientDetail getSenderRecipientDetail() {
            return this.senderRecipientDetail;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.senderRecipientDetail, flags);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // As with the other data variants, equality requires the exact same variant class plus
            // an equal detail.
            if (!(other instanceof UseCurrentLocation)) {
                return false;
            }
            UseCurrentLocation useCurrentLocation = (UseCurrentLocation) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.senderRecipientDetail, useCurrentLocation.senderRecipientDetail)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.senderRecipientDetail.hashCode();
        }

        public String toString() {
            return "UseCurrentLocation(senderRecipientDetail=" + this.senderRecipientDetail + ")";
        }

        public static final class UseCurrentLocationCreator implements Creator<UseCurrentLocation> {
            @Override
            public final UseCurrentLocation createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the detail with this class's loader and revalidates it through the
                // constructor.
                return new UseCurrentLocation((SenderRecipientDetail) parcel.readParcelable(UseCurrentLocation.class.getClassLoader()));
            }

            @Override
            public final UseCurrentLocation[] newArray(int size) {
                return new UseCurrentLocation[size];
            }
        }

    }

    /**
     * Singleton choice with no payload, following the same marker and INSTANCE pattern as
     * AddNewAddress and PickOnMap.
     */
    final class ManualEntry implements AddressSelection {
        public static final ManualEntry INSTANCE = new ManualEntry();
        public static final Parcelable.Creator<ManualEntry> CREATOR = new ManualEntryCreator();

        private ManualEntry() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class ManualEntryCreator implements Parcelable.Creator<ManualEntry> {
            @Override
            public final ManualEntry createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker written above and discards it, then reuses INSTANCE so only
                // one ManualEntry object exists.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public final ManualEntry[] newArray(int size) {
                return new ManualEntry[size];
            }
        }
    }
}
