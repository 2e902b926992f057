package app.adapter;

import id.evdabex.aca.interactor_common.uimodel.Norvino;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the waiting-payment list entries; the private constructor limits subclasses to the
 * nested NorvinoItem and EmptyItem.
 */
public abstract class WaitingPaymentItem {

    /**
     * Stable key for a row; NorvinoItem uses the norvino number.
     */
    public abstract String getKey();

    private WaitingPaymentItem(){}

    public static final class NorvinoItem extends WaitingPaymentItem{
        private final Norvino norvino;

        /**
         * Equality and hashCode depend only on the wrapped norvino.
         */
        @Override
        public boolean equals(Object o){
            if(this == o){
                return true;
            }
            if (!(o instanceof NorvinoItem)){
                return false;
            }
            NorvinoItem other = (NorvinoItem) o;
            if (!Intrinsics.areEqual(norvino, other.norvino)){
                return false;
            }
            return true;
        }

        public NorvinoItem(Norvino norvino){
            super();
            Intrinsics.checkNotNullParameter(norvino, "norvino");
            this.norvino = norvino;
        }

        @Override
        public String getKey(){
            return norvino.getNorvinoNo();
        }

        @Override
        public int hashCode(){
            return norvino.hashCode();
        }

        public final Norvino getNorvino(){
            return norvino;
        }

        @Override
        public String toString(){
            return "NorvinoItem(norvino=" + norvino + ')';
        }
    }

    /**
     * Singleton placeholder row; its key is an empty string, so it does not collide with a
     * non-empty norvino number.
     */
    public static final class EmptyItem extends WaitingPaymentItem{
        public static final EmptyItem INSTANCE = new EmptyItem();

        private EmptyItem(){
            super();
        }

        @Override
        public String getKey(){
            return "";
        }
    }

}
