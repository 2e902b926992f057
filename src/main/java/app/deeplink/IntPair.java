/*
 * Holds two int values that are set once in the constructor and read back through the two getters.
 */
package app.deeplink;

public final class IntPair {
   private final int first;
   private final int second;

   public IntPair(int first, int second) {
      this.first = first;
      this.second = second;
   }

   public final int getSecond() {
      return this.second;
   }

   public final int getFirst() {
      return this.first;
   }
}
