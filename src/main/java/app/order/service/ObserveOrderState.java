/*
 * Declares one call that returns a Flow of string lists.
 */
package app.order.service;

import kotlinx.coroutines.flow.Flow;

public interface ObserveOrderState {
   Flow<java.util.List<String>> invoke();
}
