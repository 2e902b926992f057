/*
 * Boxes an int, returning null when it equals Integer.MIN_VALUE.
 */
package app.resources;

public abstract class IntegerBoxer {
   public static final Integer boxOrNull(int value) {
      return value != Integer.MIN_VALUE ? value : null;
   }
}
