/*
 * Carries what is needed to show one in-app campaign later, and when executed passes those fields,
 * including the stored handler as the first argument, to the static InAppViewHandler.show call.
 */
package inapp;

import callback.Callback;
import payloads.CampaignPayload;
import campaigns.Campaign;

import android.content.Context;

public final class DelayedInAppRunnable implements Runnable {
    /**
     * This handler is passed as an argument to the static show call; show is not invoked on it as
     * a receiver.
     */
    public final InAppViewHandler handler;
    public final Context context;
    public final Campaign campaign;
    public final CampaignPayload payload;

    public DelayedInAppRunnable(InAppViewHandler handler, Context context, Campaign campaign, CampaignPayload payload, Callback listener) {
        this.handler = handler;
        this.context = context;
        this.campaign = campaign;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The listener is not kept; the handler is always called without one.
        InAppViewHandler.show(handler, context, campaign, payload, null);
    }
}
