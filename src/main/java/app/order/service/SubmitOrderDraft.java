package app.order.service;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Nine values plus the continuation; productId is boxed, so it may be null.
 */
public interface SubmitOrderDraft {
   Object submitOrderDraft(int page,
                           int pageSize,
                           String userId,
                           ArrayList categories,
                           ArrayList partnerIds,
                           String token,
                           String order,
                           String cycle,
                           Integer productId,
                           Continuation $completion);
}
