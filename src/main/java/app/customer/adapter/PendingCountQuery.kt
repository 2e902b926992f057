package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.ReferralRewardData

public interface PendingCountQuery {

    /**
     * Two int arguments; their meaning is set by the implementation.
     */
    suspend fun countPending(p1: Int, p2: Int): Resource<ReferralRewardData>
}
