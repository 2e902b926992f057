/*
 * Holds two fixed integer constants, assigned once in the static initializer.
 */
package app.resources;

public abstract class LayoutIds {
   public static final int layoutPrimary;
   public static final int layoutSecondary;

   static {
      layoutPrimary = 2131558756;
      layoutSecondary = 2131558757;
   }
}
