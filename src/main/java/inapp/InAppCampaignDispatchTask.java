/*
 * A Runnable that carries a campaign with its payload, SDK instance and context. When run, it
 * hands them to InAppTasksKt.dispatchShowDelayedInApp, passing null as the final argument.
 */
package inapp;

import core.SdkInstance;

import android.content.Context;

import callback.Callback;

import data.CampaignPayload;

import model.InAppCampaign;

public final class InAppCampaignDispatchTask implements Runnable {
    public final InAppCampaign campaign;

    public final CampaignPayload listener;

    public final SdkInstance sdkInstance;

    public final Context context;

    public InAppCampaignDispatchTask(Context context, SdkInstance sdkInstance, InAppCampaign campaign, CampaignPayload listener, Callback callback) {
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.campaign = campaign;
        this.listener = listener;
    }

    @Override
    public final void run() {
        InAppTasksKt.dispatchShowDelayedInApp(context, sdkInstance, campaign, listener, null);
    }
}
