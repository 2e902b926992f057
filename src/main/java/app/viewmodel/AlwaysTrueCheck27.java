/*
 * Exposes one static check, isEnabled, that returns true on every call.
 */
package app.viewmodel;

public abstract class AlwaysTrueCheck27 {
   public static boolean isEnabled() {
      return true;
   }
}
