/*
 * Defines parcelable screen actions: three stateless singletons and one that carries an
 * AddressMap. Each singleton writes the int 1, and its creator reads that int and discards it
 * before returning the shared instance, so identity comparisons still hold after a parcel round
 * trip. SearchAddressAction writes its address as a nested parcelable and compares, hashes and
 * prints by that address alone.
 */
package app.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import id.evdabex.aca.interactor_customer.uimodel.AddressMap;

public interface ScreenAction extends Parcelable {
   public static final class FirstAction implements ScreenAction {
      public static final FirstAction instance = new FirstAction();
      /**
       * The field must be named CREATOR for Android to find it when unparceling.
       */
      public static final Creator<FirstAction> CREATOR = new FirstManager();

      private FirstAction() {
      }

      public int describeContents() {
         return 0;
      }

      public void writeToParcel(Parcel out, int flags) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
         // The written int carries no data, but createFromParcel reads it back, so the writer and
         // the reader must stay in step.
         out.writeInt(1);
      }

      public static final class FirstManager implements Creator {
         public final FirstAction createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Returning the singleton instead of a new object keeps FirstAction.instance the only
            // instance, since the constructor is private.
            return FirstAction.instance;
         }

         public final FirstAction[] newArray(int size) {
            return new FirstAction[size];
         }
      }
   }

   public static final class SecondAction implements ScreenAction {
      /**
       * Follows the same scheme as FirstAction: one shared instance and a single int written to
       * the parcel.
       */
      public static final SecondAction instance = new SecondAction();
      public static final Creator<SecondAction> CREATOR = new SecondManager();

      private SecondAction() {
      }

      public int describeContents() {
         return 0;
      }

      public void writeToParcel(Parcel out, int flags) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
         out.writeInt(1);
      }

      public static final class SecondManager implements Creator {
         public final SecondAction createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return SecondAction.instance;
         }

         public final SecondAction[] newArray(int size) {
            return new SecondAction[size];
         }
      }
   }

   public static final class SearchAddressAction implements ScreenAction {
      public static final Creator<SearchAddressAction> CREATOR = new SearchManager();
      private final AddressMap searchAddress;

      /**
       * A null address throws at once from the parameter check, including when the parcel held a
       * null parcelable.
       */
      public SearchAddressAction(AddressMap searchAddress) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchAddress, "searchAddress");
         this.searchAddress = searchAddress;
      }

      public int describeContents() {
         return 0;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SearchAddressAction)) {
            return false;
         } else {
            SearchAddressAction action = (SearchAddressAction)other;
            // Equality and hashCode both depend only on searchAddress, so two actions with equal
            // addresses act as the same map key.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.searchAddress, action.searchAddress);
         }
      }

      public final AddressMap getSearchAddress() {
         return this.searchAddress;
      }

      public int hashCode() {
         return this.searchAddress.hashCode();
      }

      public String toString() {
         return "SearchAddress(searchAddress=" + this.searchAddress + ")";
      }

      public void writeToParcel(Parcel out, int flags) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
         // The address is written with its class name and read back using this class's loader,
         // which must be able to load AddressMap.
         out.writeParcelable(this.searchAddress, flags);
      }

      public static final class SearchManager implements Creator {
         public final SearchAddressAction createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SearchAddressAction((AddressMap)parcel.readParcelable(SearchAddressAction.class.getClassLoader()));
         }

         public final SearchAddressAction[] newArray(int size) {
            return new SearchAddressAction[size];
         }
      }
   }

   public static final class ThirdAction implements ScreenAction {
      /**
       * Uses the same single-int scheme as the other singletons; reading must consume exactly the
       * one int that was written.
       */
      public static final ThirdAction instance = new ThirdAction();
      public static final Creator<ThirdAction> CREATOR = new ThirdManager();

      private ThirdAction() {
      }

      public int describeContents() {
         return 0;
      }

      public void writeToParcel(Parcel out, int flags) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
         out.writeInt(1);
      }

      public static final class ThirdManager implements Creator {
         public final ThirdAction createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return ThirdAction.instance;
         }

         public final ThirdAction[] newArray(int size) {
            return new ThirdAction[size];
         }
      }
   }
}
