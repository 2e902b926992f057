/*
 * Declares a suspending order-creation call that takes four strings, a list and a continuation,
 * and returns an untyped Object.
 */
package app.order.service;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CreateOrder {
   Object createOrder(String orderNumber,
                      String payload,
                      List mediaParts,
                      String authToken,
                      String env,
                      Continuation $completion);
}
