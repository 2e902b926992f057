/*
 * Models complaint list entries as either a ComplaintItem that wraps a ticket or a single shared
 * placeholder, each with a string id. Callers get both through the static factory, and the private
 * constructor keeps every subclass inside this class.
 */
package adapter;

import id.evdabex.aca.interactor_customer.uimodel.ContactUsTicketDetail;

import java.security.SecureRandom;

import kotlin.jvm.internal.Intrinsics;

public abstract class ComplaintListItem {

    public static final Factory factory = new Factory();

    public static final class Factory {

        private Factory() {
        }

        public final ComplaintListItem create(ContactUsTicketDetail complaintItem) {

            return new ComplaintItem(complaintItem);
        }

        public final ComplaintListItem getPlaceholder() {
            return PlaceholderItem.INSTANCE;
        }

    }

    /**
     * For a ComplaintItem this is the ticket number; for the placeholder it is a random integer as
     * text.
     */
    private final String id;

    private ComplaintListItem(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public static final class ComplaintItem extends ComplaintListItem {
        private final ContactUsTicketDetail item;

        public ComplaintItem(ContactUsTicketDetail item) {
            super(item.getTicketNo());
            this.item = item;
        }

        public final ContactUsTicketDetail getItem() {
            return this.item;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ComplaintItem)) {
                return false;
            }
            // Equality and hashCode depend only on the wrapped ticket, so wrappers of equal
            // tickets are interchangeable; id is derived from the ticket and is not compared
            // separately.
            return Intrinsics.areEqual(this.item, ((ComplaintItem) obj).item);
        }

        @Override
        public int hashCode() {
            return this.item.hashCode();
        }

        @Override
        public String toString() {
            return "ComplaintItem(item=" + this.item + ")";
        }
    }

    public static final class PlaceholderItem extends ComplaintListItem {

        /**
         * Created once when the class initialises, so the placeholder's random id is drawn a
         * single time and stays fixed for the process.
         */
        public static final PlaceholderItem INSTANCE = new PlaceholderItem();

        // the placeholder gets a random id instead of a ticket number
        private PlaceholderItem() {
            super(String.valueOf(new SecureRandom().nextInt()));
        }
    }

}
