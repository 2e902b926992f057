/*
 * Exposes one boolean query, invoke, with no arguments or continuation.
 */
package app.order.service;

public interface CoachmarkFlag {
   boolean invoke();
}
