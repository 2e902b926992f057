/*
 * Models the entries of an address list as one of two kinds: a wrapped AddressCard, or a single
 * shared empty entry. Every entry carries an id. A card entry takes its id from the card, while
 * the empty entry always uses "-1". The Companion methods fromCard and getEmpty are the factories,
 * so callers never need the concrete subclass constructors.
 */
package adapter;

import id.evdabex.aca.interactor_customer.uimodel.AddressCard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AddressListItem {
    public static final Companion Companion = new Companion(null);
    private final String id;

    /**
     * Wraps one AddressCard. Its id is read from the card at construction time.
     */
    public static final class AddressItem extends AddressListItem {
        private final AddressCard address;

        public AddressItem(AddressCard address) {
            super(address.getId(), null);
            Intrinsics.checkNotNullParameter(address, "address");
            this.address = address;
        }

        public final AddressCard getAddress() {
            return this.address;
        }

        /**
         * Two card entries are equal only when their wrapped cards are equal. The id does not take
         * part, but it comes from the card anyway, so equals and hashCode stay consistent.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof AddressItem) {
                return Intrinsics.areEqual(this.address, ((AddressItem) other).address);
            }
            return false;
        }

        public int hashCode() {
            return this.address.hashCode();
        }

        public String toString() {
            return "AddressItemAdapterModel(address=" + this.address + ')';
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final AddressListItem fromCard(AddressCard address) {
            Intrinsics.checkNotNullParameter(address, "address");
            return new AddressItem(address);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AddressListItem getEmpty() {
            return EmptyAddressItem.INSTANCE;
        }
    }

    /**
     * A single shared instance, so code can check for the empty entry by identity or with
     * instanceof.
     */
    public static final class EmptyAddressItem extends AddressListItem {
        public static final EmptyAddressItem INSTANCE = new EmptyAddressItem();

        private EmptyAddressItem() {
            super("-1", null);
        }
    }

    /**
     * Public entry point for the subclasses. It ignores the marker and forwards to the private
     * constructor, which only sets the id.
     */
    public AddressListItem(String id, DefaultConstructorMarker defaultConstructorMarker) {
        this(id);
    }

    public final String getId() {
        return this.id;
    }

    private AddressListItem(String id) {
        this.id = id;
    }
}
