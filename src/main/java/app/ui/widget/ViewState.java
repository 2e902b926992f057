/*
 * Defines two UI states as value types. Data wraps any item, null included, and takes equality,
 * hash and text from that item. Loading carries a non-null string that it compares and hashes the
 * same way.
 */
package app.ui.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewState {
   private ViewState() {
   }

   /**
    * Subclasses reach the private constructor through this marker constructor.
    */
   public ViewState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Data extends ViewState {
      private final Object item;

      public Data(Object item) {
         super(null);
         this.item = item;
      }

      public final Object getItem() {
         return this.item;
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if (this == other) {
            result = true;
         } else if (!(other instanceof Data)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.item, ((Data)other).item)) {
            result = false;
         } else {
            result = true;
         }

         return result;
      }

      @Override
      public int hashCode() {
         Object value = this.item;
         int hash;
         // A null item hashes to 0, which agrees with equals treating two null items as equal.
         if (value == null) {
            hash = 0;
         } else {
            hash = value.hashCode();
         }

         return hash;
      }

      @Override
      public String toString() {
         return "Data(item=" + this.item + ")";
      }
   }

   public static final class Loading extends ViewState {
      private final String none;

      public Loading(String none) {
         super(null);
         // Unlike Data, a null string is rejected here, so hashCode below can call it without a
         // null check.
         Intrinsics.checkNotNullParameter(none, "none");
         this.none = none;
      }

      // Falls back to an empty value when bit 0 of the mask is set.
      public Loading(String none, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? "" : none);
      }

      @Override
      public boolean equals(Object other) {
         boolean result = true;
         if (this != other) {
            boolean equal = false;
            if (other instanceof Loading) {
               // Two Loading states are equal exactly when their strings are equal.
               if (Intrinsics.areEqual(this.none, ((Loading)other).none)) {
                  equal = true;
               }
            }

            result = equal;
         }

         return result;
      }

      @Override
      public int hashCode() {
         return this.none.hashCode();
      }

      @Override
      public String toString() {
         return "Loading(none=" + this.none + ")";
      }
   }
}
