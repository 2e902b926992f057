/*
 * Builds named SdkTask objects for each in-app job and supplies the bodies those tasks run. Each
 * create method checks its arguments for null, then wraps either a call to the matching private
 * run method or a dedicated Runnable, together with a task tag and a boolean flag. The fetch-meta,
 * show, nudge, test, trigger and state-update bodies build a fresh worker on every execution:
 * InAppController, FetchInAppMeta, TestInApp or UpdateCampaignState. The re-render and
 * upload-stats bodies instead use InAppDisplayManager's shared instance and the controller that
 * InAppRegistry holds for the SDK instance. The submit methods hand a built task to the instance's
 * task handler, while the dispatch methods run a body directly on the caller's thread.
 */
package inapp;

import model.Event;
import model.SdkInstance;
import app.action3.Placement;
import callback.Callback;
import payloads.CampaignPayload;
import state.UpdateType;
import tasks.SdkTask;
import campaigns.Campaign;
import jobs.FetchInAppMeta;
import jobs.TestInApp;
import jobs.UpdateCampaignState;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

/**
 * Declared abstract and holds only static members, so it is used without creating instances.
 */
public abstract class InAppTasksKt {

    @NotNull
    public static final SdkTask createFetchInAppMetaTask(@NotNull Context context,
                                                         @NotNull SdkInstance sdkInstance) {
        // Rejects a null argument before any task is built, so the failure surfaces at the call
        // site rather than later inside the queued task.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // The lambda only captures context and sdkInstance; no fetch happens until the task
        // handler runs the task.
        return new SdkTask("FETCH_IN_APP_META_TASK", true, () -> runFetchInAppMeta(context, sdkInstance));
    }

    private static final void runFetchInAppMeta(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(sdkInstance, "$sdkInstance");

        // A new FetchInAppMeta is created on every run of the task.
        new FetchInAppMeta(context, sdkInstance).fetchMeta();
    }

    @NotNull
    public static final SdkTask createShowDelayedInAppTask(@NotNull Context context,
                                                           @NotNull SdkInstance sdkInstance,
                                                           @NotNull Campaign campaign,
                                                           @NotNull CampaignPayload payload,
                                                           @Nullable Callback listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        Intrinsics.checkNotNullParameter(payload, "payload");

        // Unlike the lambda-based creators, this wraps a ShowDelayedInAppRunnable instead of
        // runShowDelayedInApp; the listener goes to that runnable unchecked and may be null.
        return new SdkTask("SHOW_DELAYED_IN_APP_TASK", false, new ShowDelayedInAppRunnable(context, sdkInstance, campaign, payload, listener));
    }

    /**
     * Within this class it is called only from dispatchShowDelayedInApp, which runs it
     * synchronously; the listener is forwarded as is, so a null listener reaches showDelayedInApp.
     */
    private static final void runShowDelayedInApp(Context context,
                                                  SdkInstance sdkInstance,
                                                  Campaign campaign,
                                                  CampaignPayload payload,
                                                  Callback listener) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(sdkInstance, "$sdkInstance");
        Intrinsics.checkNotNullParameter(campaign, "$campaign");
        Intrinsics.checkNotNullParameter(payload, "$payload");

        new InAppController(context, sdkInstance).showDelayedInApp(campaign, payload, listener);
    }


    @NotNull
    public static final SdkTask createReRenderInAppTask(@NotNull Activity activity, @NotNull SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // The activity reference stays held by the lambda until the task handler runs the task.
        return new SdkTask("RE_RENDER_INAPP_ON_ORIENTATION_CHANGE", false, () -> runReRenderInApp(activity, sdkInstance));
    }

    private static final void runReRenderInApp(Activity activity, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(sdkInstance, "$sdkInstance");

        // Goes through the instance returned by InAppDisplayManager.Companion.getInstance() rather
        // than a controller built for this call.
        InAppDisplayManager.Companion.getInstance().reRenderInApp(activity, sdkInstance);
    }

    @NotNull
    public static final SdkTask createInAppShowTask(@NotNull Context context, @NotNull SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // Flagged true, like the fetch-meta, test and upload-stats tasks; the delayed-show,
        // re-render, nudge, trigger and state-update tasks pass false.
        return new SdkTask("INAPP_SHOW_TASK", true, () -> runInAppShow(context, sdkInstance));
    }

    private static final void runInAppShow(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(sdkInstance, "$sdkInstance");

        // A fresh InAppController is built for each run; unlike the trigger and nudge paths,
        // showInApp receives no event or placement.
        new InAppController(context, sdkInstance).showInApp();
    }

    @NotNull
    public static final SdkTask createShowNudgeTask(@NotNull Context context,
                                                    @NotNull SdkInstance sdkInstance,
                                                    @NotNull Placement inAppPosition) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(inAppPosition, "inAppPosition");
        // inAppPosition is captured and forwarded unchanged to showNudge.
        return new SdkTask("INAPP_SHOW_NUDGE_TASK", false, () -> runShowNudge(context, sdkInstance, inAppPosition));
    }

    private static final void runShowNudge(Context context, SdkInstance sdkInstance, Placement inAppPosition) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(sdkInstance, "$sdkInstance");
        Intrinsics.checkNotNullParameter(inAppPosition, "$inAppPosition");

        new InAppController(context, sdkInstance).showNudge(inAppPosition);
    }

    @NotNull
    public static final SdkTask createTestInAppTask(@NotNull Context context,
                                                    @NotNull SdkInstance sdkInstance,
                                                    @NotNull String campaignId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        // The campaign id is captured here and reaches TestInApp only when the task runs; it is
        // checked for null and nothing else.
        return new SdkTask("INAPP_SHOW_TEST_INAPP_TASK", true, () -> runTestInApp(context, sdkInstance, campaignId));
    }

    private static final void runTestInApp(Context context, SdkInstance sdkInstance, String campaignId) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(sdkInstance, "$sdkInstance");
        Intrinsics.checkNotNullParameter(campaignId, "$campaignId");

        new TestInApp(context, sdkInstance, campaignId).showTestInApp();
    }

    @NotNull
    public static final SdkTask createCheckAndShowTriggerTask(@NotNull Context context,
                                                              @NotNull SdkInstance sdkInstance,
                                                              @NotNull Event event,
                                                              @Nullable Callback listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(event, "event");

        // Wraps an InAppDispatchTask rather than runCheckAndShowTrigger, so the nullable listener
        // goes to that runnable; the private run method is reached only through
        // dispatchCheckAndShowTrigger.
        return new SdkTask("INAPP_CHECK_AND_SHOW_TRIGGER_BASED_TASK", false, new InAppDispatchTask(context, sdkInstance, event, listener));
    }

    private static final void runCheckAndShowTrigger(Context context,
                                                     SdkInstance sdkInstance,
                                                     Event event,
                                                     Callback listener) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(sdkInstance, "$sdkInstance");
        Intrinsics.checkNotNullParameter(event, "$event");

        // Builds a fresh controller per call and hands it the event and the possibly null
        // listener.
        new InAppController(context, sdkInstance).showTriggerBasedInApp(event, listener);
    }

    @NotNull
    public static final SdkTask createUpdateCampaignStateTask(@NotNull Context context,
                                                              @NotNull SdkInstance sdkInstance,
                                                              @NotNull UpdateType updateType,
                                                              @NotNull String campaignId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(updateType, "updateType");
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        return new SdkTask("INAPP_UPDATE_CAMPAIGN_STATE_TASK", false, () -> runUpdateCampaignState(context, sdkInstance, updateType, campaignId));
    }

    private static final void runUpdateCampaignState(Context context,
                                                     SdkInstance sdkInstance,
                                                     UpdateType updateType,
                                                     String campaignId) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(sdkInstance, "$sdkInstance");
        Intrinsics.checkNotNullParameter(updateType, "$updateType");
        Intrinsics.checkNotNullParameter(campaignId, "$campaignId");

        // The fifth constructor argument is false on this path whatever updateType is.
        new UpdateCampaignState(context, sdkInstance, updateType, campaignId, false).update();
    }

    public static final SdkTask createUploadStatsTask(@NotNull Context context, @NotNull SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // The lambda passes sdkInstance before context, matching the parameter order of
        // runUploadStats.
        return new SdkTask("INAPP_UPLOAD_STATS_TASK", true, () -> runUploadStats(sdkInstance, context));
    }

    private static final void runUploadStats(SdkInstance sdkInstance, Context context) {
        Intrinsics.checkNotNullParameter(sdkInstance, "$sdkInstance");
        Intrinsics.checkNotNullParameter(context, "$context");
        // Uses the controller that InAppRegistry keeps for this SDK instance instead of creating a
        // new one per run.
        InAppRegistry.INSTANCE.controllerFor(sdkInstance).uploadStats(context);
    }


    /**
     * Runs the delayed-show body at once on the calling thread, bypassing SdkTask and the task
     * handler; it does no null checks itself, since those happen inside runShowDelayedInApp.
     */
    public static void dispatchShowDelayedInApp(@NotNull Context context,
                                                @NotNull SdkInstance sdkInstance,
                                                @NotNull Campaign campaign,
                                                @NotNull CampaignPayload payload,
                                                @Nullable Callback listener) {

        runShowDelayedInApp(context, sdkInstance, campaign, payload, listener);
    }

    public static final void submitReRenderInApp(@NotNull Activity activity, @NotNull SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // Builds the re-render task and hands it to the task handler owned by sdkInstance for
        // execution.
        sdkInstance.getTaskHandler().submit(createReRenderInAppTask(activity, sdkInstance));
    }

    public static final void submitTestInApp(@NotNull Context context, @NotNull SdkInstance sdkInstance, @NotNull String campaignId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");

        // Follows the same pattern as submitReRenderInApp, but for the test in-app task.
        sdkInstance.getTaskHandler().submit(createTestInAppTask(context, sdkInstance, campaignId));
    }

    /**
     * Runs the trigger check synchronously on the caller's thread without going through SdkTask;
     * the null checks happen inside runCheckAndShowTrigger.
     */
    public static void dispatchCheckAndShowTrigger(@NotNull Context context, @NotNull SdkInstance sdkInstance, @NotNull Event event, @Nullable Callback listener) {
        runCheckAndShowTrigger(context, sdkInstance, event, listener);
    }
}
