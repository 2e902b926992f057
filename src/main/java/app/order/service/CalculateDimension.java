/*
 * Holds the two results of a dimension check, one flag for weight and one for item size, as an
 * immutable value whose equality, hash and text form all depend on both flags.
 */
package app.order.service;

public final class CalculateDimension {
   private final boolean weightError;
   private final boolean itemSizeError;

   public CalculateDimension(boolean weightError, boolean itemSizeError) {
      this.weightError = weightError;
      this.itemSizeError = itemSizeError;
   }

   public final boolean getItemSizeError() {
      return this.itemSizeError;
   }

   public final boolean getWeightError() {
      return this.weightError;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CalculateDimension)) {
         return false;
      } else {
         CalculateDimension that = (CalculateDimension)other;
         if (this.weightError != that.weightError) {
            return false;
         } else {
            return this.itemSizeError == that.itemSizeError;
         }
      }
   }

   @Override
   public int hashCode() {
      int weightHash = Boolean.hashCode(this.weightError);
      // Uses weightHash * 31 plus the size hash, so swapped flags hash differently: with Boolean
      // hashes 1231 for true and 1237 for false, (true,false) gives 39398 and (false,true) gives
      // 39578.
      return weightHash * 31 + Boolean.hashCode(this.itemSizeError);
   }

   @Override
   public String toString() {
      return "CalculateDimension(weightError=" + this.weightError + ", itemSizeError=" + this.itemSizeError + ")";
   }
}
