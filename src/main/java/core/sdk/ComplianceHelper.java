package core.sdk;

import state.SdkState;
import config.ConfigUpdate;
import initializer.SdkInitializer;
import logger.Logger;
import model.ComplianceType;
import model.SdkInstance;
import model.SdkStatus;

import android.content.Context;

/**
 * Handles compliance-related operations such as clearing data, enabling/disabling the SDK,
 * updating SDK state, and managing configuration within a provided SDK instance.
 *
 * <p>All operations are executed within the context of the configured {@link SdkInstance}.
 *
 * <p>Responsibilities include:
 * <ul>
 *     <li>Clearing stored data</li>
 *     <li>Enabling and disabling the SDK</li>
 *     <li>Managing tracking status</li>
 *     <li>Updating persisted SDK state</li>
 * </ul>
 *
 * @see SdkInstance
 * @see ComplianceType
 * @see SdkStatus
 */
public final class ComplianceHelper extends Object {
    private final SdkInstance sdkInstance;
    private final String tag = "Core_ComplianceHelper";

    public ComplianceHelper(SdkInstance sdkInstance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
    }

    public static final String getTag(ComplianceHelper complianceHelper) {
        return complianceHelper.tag;
    }

    /**
     * Clears stored data for the SDK instance. The core controller state is also cleared
     * unless the compliance type is {@link ComplianceType#GDPR}.
     *
     * @param helper         Helper whose SDK instance is used.
     * @param context        Android application context.
     * @param complianceType The type of compliance action that triggered the clearing.
     * @see ComplianceType
     */
    private static final void clearData(ComplianceHelper helper, Context context, ComplianceType complianceType) {
        // Runs on the task handler thread, so failures are caught and logged here rather than
        // thrown to the caller.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helper, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(complianceType, "$complianceType");
        try {
            final class ClearDataMessage extends v9.m_2 implements u9.a_2 {
                public ClearDataMessage() {
                    super(0);
                }

                @Override
                public String invoke() {
                    return ComplianceHelper.getTag(helper) + " clearData() : ";
                }
            }

            Logger.log$default(helper.sdkInstance.logger, 0, null, new ClearDataMessage(), 3, null);

            SdkComponentRegistry registry = SdkComponentRegistry.INSTANCE;
            // The repository is cleared for every compliance type; only the core controller state
            // below depends on the type.
            registry.getRepository(context, helper.sdkInstance).clearData();
            // For GDPR the controller state is kept and only stored data and storage are wiped.
            // Every other type, including OTHER from disableSdk, also resets the controller.
            if (complianceType != ComplianceType.GDPR) {
                registry.getCoreController(context, helper.sdkInstance).clearState();
            }
            // Storage is cleared last, after the repository and controller, so the order must stay
            // repository, controller, storage.
            SdkInitializer.StorageHelper.clearStorage(context, helper.sdkInstance);
        } catch (Throwable e) {
            final class ClearDataErrorMessage extends v9.m_2 implements u9.a_2 {
                public ClearDataErrorMessage() {
                    super(0);
                }

                @Override
                public String invoke() {
                    return ComplianceHelper.getTag(helper) + " clearData() : ";
                }
            }
            // Log level 1 with the throwable; the message supplier is only invoked if the logger
            // prints it.
            helper.sdkInstance.logger.log(1, e, new ClearDataErrorMessage());
        }
    }

    /**
     * Disables user tracking for the specific SDK instance.
     *
     * <p>If the SDK is disabled, this operation is ignored.
     *
     * @param context Android application context.
     * @see #enableTrackingAsync(Context)
     */
    private static final void disableTracking(Context context, ComplianceHelper helper) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helper, "this$0");

        // Nothing is written while the SDK is disabled, so a disable request made in that state is
        // lost and is not replayed on enable.
        if (!CoreFacade.INSTANCE.isSdkEnabled(context, helper.sdkInstance)) {
            return;
        }
        // Disabling goes through setTrackingState(false), while enabling uses
        // setTrackingAllowed(true); the two are separate repository calls.
        SdkComponentRegistry.INSTANCE.getRepository(context, helper.sdkInstance).setTrackingState(false);

    }

    /**
     * Enables user tracking for the specific SDK instance.
     *
     * <p>If the SDK is disabled, this operation is ignored.
     *
     * @param context Android application context.
     * @see #disableTrackingAsync(Context)
     */
    private static final void enableTracking(Context context, ComplianceHelper helper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helper, "this$0");
        // Same guard as disableTracking: with the SDK disabled the request is dropped, not queued.
        if (!CoreFacade.INSTANCE.isSdkEnabled(context, helper.sdkInstance)) {
            return;
        }
        // Unlike the disable path, this calls setTrackingAllowed.
        SdkComponentRegistry.INSTANCE.getRepository(context, helper.sdkInstance).setTrackingAllowed(true);
    }

    /**
     * Updates the SDK feature status.
     * <p>
     * This method:
     * </p>
     * <ul>
     *     <li>Persists the latest SDK status</li>
     *     <li>Notifies the data controller</li>
     * </ul>
     *
     * @param context    Android application context.
     * @param sdkStatus  The updated SDK status.
     * @param isAsync    Whether execution should be asynchronous.
     * @see SdkStatus
     */
    private final void updateFeatureStatus(Context context, SdkStatus sdkStatus, boolean isAsync) {
        final class UpdateFeatureStatusMessage extends v9.m_2 implements u9.a_2 {
            public UpdateFeatureStatusMessage() {
                super(0);
            }

            @Override
            public String invoke() {
                return ComplianceHelper.getTag(ComplianceHelper.this) + " updateFeatureStatus(): " + sdkStatus + ", " + isAsync;
            }
        }
        Logger.log$default(sdkInstance.logger, 0, null, new UpdateFeatureStatusMessage(), 3, null);

        // The async path hands the work to the task handler, which calls back into this method
        // with isAsync false. Both paths therefore run the same store-then-notify code.
        if (isAsync) {
            final ComplianceHelper helper = this;
            sdkInstance.getTaskHandler().execute(() -> applyFeatureStatus(helper, context, sdkStatus));
        } else {
            SdkComponentRegistry registry = SdkComponentRegistry.INSTANCE;
            // The status is persisted before the data controller is notified, so listeners reading
            // the repository see the new value.
            registry.getRepository(context, sdkInstance).storeSdkStatus(sdkStatus);
            registry.getDataController(context, sdkInstance).onSdkStatusChanged(sdkStatus);
        }
    }

    /**
     * Task body for the async branch of updateFeatureStatus; it always takes the synchronous
     * branch, so it cannot requeue itself.
     */
    private static final void applyFeatureStatus(ComplianceHelper helper, Context context, SdkStatus sdkStatus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helper, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkStatus, "$sdkStatus");
        helper.updateFeatureStatus(context, sdkStatus, false);
    }

    /**
     * Asynchronously clears stored data.
     *
     * @param context     Android application context.
     * @param complianceType The compliance scenario initiating the data reset.
     */
    public final void clearDataAsync(Context context, ComplianceType complianceType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(complianceType, "complianceType");
        {
            final ComplianceHelper helper = this;
            // Always queued; the caller returns before any data is cleared.
            sdkInstance.getTaskHandler().execute(() -> clearData(helper, context, complianceType));
        }
    }

    /**
     * Asynchronously disables user tracking.
     *
     * @param context Android application context.
     */
    public final void disableTrackingAsync(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        {
            final ComplianceHelper helper = this;
            // Queued, so the enabled check in disableTracking uses the SDK state at run time, not
            // at call time.
            sdkInstance.getTaskHandler().execute(() -> disableTracking(context, helper));
        }
    }

    /**
     * Disables the SDK and clears associated data.
     *
     * <p>If the SDK is already disabled, the operation is skipped.
     *
     * @param context           Android application context.
     * @param isAsyncOperation Whether disable should execute asynchronously.
     * @see #enableSdk(Context, boolean)
     */
    public final void disableSdk(Context context, boolean isAsyncOperation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        try {
            final class DisableSdkAsyncMessage extends v9.m_2 implements u9.a_2 {
                public DisableSdkAsyncMessage() {
                    super(0);
                }

                @Override
                public String invoke() {
                    return ComplianceHelper.getTag(ComplianceHelper.this) + " disableSdk(): isAsyncOperation: " + isAsyncOperation;
                }
            }

            Logger.log$default(sdkInstance.logger, 0, null, new DisableSdkAsyncMessage(), 3, null);

            // The already-disabled check reads the persisted status synchronously, even when
            // isAsyncOperation is true.
            boolean isSdkEnabled = SdkComponentRegistry.INSTANCE.getRepository(context, sdkInstance).getSdkStatus().isEnabled();
            if (!isSdkEnabled) {
                final class DisableSdkAlreadyDisabledMessage extends v9.m_2 implements u9.a_2 {
                    public DisableSdkAlreadyDisabledMessage() {
                        super(0);
                    }

                    @Override
                    public String invoke() {
                        return ComplianceHelper.getTag(ComplianceHelper.this) + " disableSdk(): SDK Already Disabled";
                    }
                }
                Logger.log$default(sdkInstance.logger, 0, null, new DisableSdkAlreadyDisabledMessage(), 3, null);
                return;
            }
            // The status update may be queued while clearDataAsync below is always queued. Through
            // the task handler, the status is submitted first and the clear follows.
            updateFeatureStatus(context, new SdkStatus(false), isAsyncOperation);
            // OTHER is passed, so clearData also resets the core controller state.
            clearDataAsync(context, ComplianceType.OTHER);
        } catch (Throwable e) {
            final class DisableSdkErrorMessage extends v9.m_2 implements u9.a_2 {
                public DisableSdkErrorMessage() {
                    super(0);
                }

                @Override
                public String invoke() {
                    return ComplianceHelper.getTag(ComplianceHelper.this) + " disableSdk() : ";
                }
            }
            // Any failure, including a repository read failure, is logged and swallowed; callers
            // get no signal.
            sdkInstance.logger.log(1, e, new DisableSdkErrorMessage());
        }
    }

    /**
     * Asynchronously enables user tracking.
     *
     * @param context Android application context.
     */
    public final void enableTrackingAsync(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        {
            final ComplianceHelper helper = this;
            sdkInstance.getTaskHandler().execute(() -> enableTracking(context, helper));
        }
    }

    /**
     * Enables the SDK.
     *
     * <p>If already enabled, execution is skipped.
     *
     * @param context           Android application context.
     * @param isAsyncOperation Whether enable should execute asynchronously.
     * @see #disableSdk(Context, boolean)
     */
    public final void enableSdk(Context context, boolean isAsyncOperation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        try {
            final class EnableSdkAsyncMessage extends v9.m_2 implements u9.a_2 {
                public EnableSdkAsyncMessage() {
                    super(0);
                }

                @Override
                public String invoke() {
                    return ComplianceHelper.getTag(ComplianceHelper.this) + " enableSdk(): isAsyncOperation: " + isAsyncOperation;
                }
            }
            Logger.log$default(sdkInstance.logger, 0, null, new EnableSdkAsyncMessage(), 3, null);

            SdkComponentRegistry registry = SdkComponentRegistry.INSTANCE;
            // The guard reads the stored status, so enabling twice runs onSdkEnabled only once.
            boolean isSdkEnabled = registry.getRepository(context, sdkInstance).getSdkStatus().isEnabled();
            if (isSdkEnabled) {
                final class EnableSdkAlreadyEnabledMessage extends v9.m_2 implements u9.a_2 {
                    public EnableSdkAlreadyEnabledMessage() {
                        super(0);
                    }

                    @Override
                    public String invoke() {
                        return ComplianceHelper.getTag(ComplianceHelper.this) + " enableSdk(): SDK Already Enabled";
                    }
                }
                Logger.log$default(sdkInstance.logger, 0, null, new EnableSdkAlreadyEnabledMessage(), 3, null);
                return;
            }
            // The controller is notified synchronously before the status is stored, even in async
            // mode. The stored status can therefore still read disabled while onSdkEnabled runs.
            registry.getCoreController(context, sdkInstance).onSdkEnabled();
            updateFeatureStatus(context, new SdkStatus(true), isAsyncOperation);
        } catch (Throwable e) {
            final class EnableSdkErrorMessage extends v9.m_2 implements u9.a_2 {
                public EnableSdkErrorMessage() {
                    super(0);
                }

                @Override
                public String invoke() {
                    return ComplianceHelper.getTag(ComplianceHelper.this) + " enableSdk() : ";
                }
            }
            sdkInstance.logger.log(1, e, new EnableSdkErrorMessage());
        }
    }

    /**
     * Updates the stored and in-memory instance configuration and disables tracking.
     *
     * <p>Specifically, this method:
     * <ul>
     *     <li>Updates the stored configuration</li>
     *     <li>Replaces the in-memory configuration update with one whose flag is off</li>
     *     <li>Disables tracking operations</li>
     * </ul>
     *
     * @param context Android application context.
     */
    public final void updateInstanceConfig(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        final class UpdateInstanceConfigMessage extends v9.m_2 implements u9.a_2 {
            public UpdateInstanceConfigMessage() {
                super(0);
            }

            @Override
            public String invoke() {
                return ComplianceHelper.getTag(ComplianceHelper.this) + " updateInstanceConfig() : ";
            }
        }

        Logger.log$default(sdkInstance.logger, 0, null, new UpdateInstanceConfigMessage(), 3, null);

        // The stored config is updated before the in-memory copy below is replaced.
        SdkInitializer.StorageHelper.updateStoredConfig(context, sdkInstance);
        // A new ConfigUpdate keeps the primary and secondary configs and forces the middle flag to
        // false, replacing the one held in memory.
        sdkInstance.getConfig().setConfigUpdate(new ConfigUpdate(sdkInstance.getConfig().getConfigUpdate().getPrimaryConfig(), false, sdkInstance.getConfig().getConfigUpdate().getSecondaryConfig()));
        // Tracking is disabled only after the config update, and on the task handler. If the SDK
        // is disabled at run time, this step is skipped.
        disableTrackingAsync(context);
    }

    /**
     * Updates SDK state based on compliance status.
     *
     * @param context Android application context.
     * @param sdkState The desired SDK state.
     *
     * @see SdkState
     */
    public final void updateSdkState(Context context, SdkState sdkState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkState, "sdkState");
        final class UpdateSdkStateMessage extends v9.m_2 implements u9.a_2 {
            public UpdateSdkStateMessage() {
                super(0);
            }

            @Override
            public String invoke() {
                return ComplianceHelper.getTag(ComplianceHelper.this) + " updateSdkState(): " + sdkState;
            }
        }

        Logger.log$default(sdkInstance.logger, 0, null, new UpdateSdkStateMessage(), 3, null);

        // Both branches run synchronously. Any other SdkState value falls through with only the
        // log line.
        switch (sdkState) {
            // enableSdk still queues nothing except through updateFeatureStatus, which here runs
            // inline.
            case ENABLED -> enableSdk(context, false);
            case DISABLED -> disableSdk(context, false);
        }
    }

}
