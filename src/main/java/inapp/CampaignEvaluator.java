/*
 * Decides which in-app campaign, if any, may be shown right now, and whether an incoming event
 * fires a campaign trigger. getEligibleCampaignFromList drops campaigns that already have a
 * delayed show scheduled and has the object from InAppRegistry.controllerFor prepare the rest. It
 * then walks them in list order through isCampaignEligibleForDisplay, recording each failing
 * status on that object, stopping at the first SUCCESS and marking every later campaign as
 * skipped. isCampaignEligibleForDisplay runs a fixed chain of checks and returns the status of the
 * first one that fails. evaluateTriggerForEvent matches the event name against each trigger
 * condition and then asks evaluateTriggerCondition about the attributes; any exception is logged
 * and yields false.
 */
package inapp;

import utils.Clock;
import utils.LogFormat;

import model.CampaignMeta;
import model.CampaignState;
import model.InAppCampaign;
import model.Trigger;
import model.TriggerCondition;

import enums.CampaignPurpose;
import enums.EligibilityStatus;

import logger.Logger;

import core.Event;
import core.SdkInstance;

import data.GlobalState;

import android.content.Context;

import com.moengage.evaluator.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Evaluates whether a campaign can be shown at a given moment.
 * <p>
 * Key Responsibilities:
 * - Check if a campaign is eligible for display based on:
 * - Activity restrictions (blocked screens)
 * - Orientation support
 * - Global delay between any two campaigns
 * - Campaign expiry
 * - Screen and context targeting
 * - Show count and campaign-specific delays
 * - Evaluate whether an event matches trigger conditions
 */
public final class CampaignEvaluator {
    /**
     * Supplies the logger, the configured list of blocked activities, and the key used for every
     * InAppRegistry lookup.
     */
    private final SdkInstance sdkInstance;
    /**
     * Prefix placed at the start of every log message built in this class.
     */
    private final String logTag;

    public CampaignEvaluator(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
        logTag = "InApp_7.1.4_Evaluator";
    }

    /**
     * Returns false only when the exact activity name is in the set, and true otherwise. The set
     * is dereferenced, so it must not be null. For example, "CheckoutActivity" against
     * {"CheckoutActivity"} gives false and a level-3 log line.
     */
    public boolean canShowInAppOnActivity(final String activityName, Set<String> blockedActivityList) {
        if (blockedActivityList.contains(activityName)) {
            Logger.log(sdkInstance.logger, 3, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " canShowInAppOnActivity() : InApp blocked on screen: " + activityName;
                }
            }, 2, null);
            return false;
        }
        return true;
    }

    /**
     * A null screenData matches every screen. Otherwise both the name and the id must be equal, so
     * ("Home", 5) compared with "Home" and id 6 gives false.
     */
    public boolean isSameScreen(ScreenData screenData, String screenName, int screenId) {
        if (screenData == null) {
            return true;
        }
        // Screen data without a name and with id -1 matches any screen.
        return (screenData.getScreenName() == null && screenData.getScreenId() == -1)
                || (Intrinsics.areEqual(screenData.getScreenName(), screenName) && screenData.getScreenId() == screenId);
    }

    /**
     * Checks if a campaign qualifies for display.
     *
     * @param inAppCampaign Campaign object
     * @param contextList   current contexts, required when the campaign targets contexts
     * @return status indicating eligibility
     */
    public EligibilityStatus isCampaignEligibleForDisplay(final InAppCampaign inAppCampaign,
                                                          Set<String> contextList,
                                                          String currentActivityName,
                                                          GlobalState globalState,
                                                          int orientation,
                                                          boolean hasNotificationPermission) {

        // Held in final locals so the anonymous log-message classes below can capture them.
        final CampaignMeta meta = inAppCampaign.getMeta();
        final CampaignState state = inAppCampaign.getState();

        // The checks below run in a fixed order and return at the first failure. That order
        // decides which status the caller records when several checks would fail at once, so
        // reordering them changes the stored reasons.
        Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
            @Override
            public String invoke() {
                return logTag + " isCampaignEligibleForDisplay() : Evaluating: " + meta.campaignId
                        + "\n Campaign meta: " + meta + " \n State: " + state;
            }
        }, 3, null);

        // Both nudge checks apply only to the NON_INTRUSIVE display type. Every other display type
        // goes straight to the purpose check.
        if (Intrinsics.areEqual(meta.displayType, "NON_INTRUSIVE")) {

            // The screen-wide nudge limit is checked before the position. A full screen therefore
            // reports MAX_NUDGES_DISPLAY_ON_SCREEN_LIMIT_REACHED even if the position is also
            // taken.
            if (InAppModuleManager.INSTANCE.isNudgeLimitReached()) {
                Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
                    @Override
                    public String invoke() {
                        return logTag + " isCampaignEligibleForDisplay() : Cannot show campaign: " + meta.campaignId
                                + " reason: Max nudges display limit has reached.";
                    }
                }, 3, null);
                return EligibilityStatus.MAX_NUDGES_DISPLAY_ON_SCREEN_LIMIT_REACHED;
            }

            Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " isCampaignEligibleForDisplay() : Max nudges display on screen check passed";
                }
            }, 3, null);

            // A true result means another nudge already occupies this position, so this campaign
            // cannot use it.
            if (InAppModuleManager.INSTANCE.isNudgePositionVisible(meta.position)) {
                Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
                    @Override
                    public String invoke() {
                        return logTag + " isCampaignEligibleForDisplay() : Cannot show campaign: " + meta.campaignId
                                + " reason: Another nudge is already shown in position: " + meta.position + ".";
                    }
                }, 3, null);
                return EligibilityStatus.NUDGE_POSITION_UNAVAILABLE;
            }

            Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " isCampaignEligibleForDisplay() : Position availability check passed for position: " + meta.position;
                }
            }, 3, null);
        }

        // A push opt-in campaign has nothing to ask for once the permission is granted, so it gets
        // CAMPAIGN_PURPOSE_SERVED. Campaigns with any other purpose ignore the permission flag.
        if (meta.purpose == CampaignPurpose.PUSH_OPT_IN && hasNotificationPermission) {
            Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " isCampaignEligibleForDisplay() : Cannot show campaign: " + meta.campaignId
                            + " reason: The App already has Notification permission.";
                }
            }, 3, null);
            return EligibilityStatus.CAMPAIGN_PURPOSE_SERVED;
        }

        // The orientation value is compared with the campaign's supportedOrientations through
        // OrientationUtils.
        if (!OrientationUtils.isOrientationSupported(orientation, meta.supportedOrientations)) {
            Logger.log(sdkInstance.logger, 3, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " isCampaignEligibleForDisplay() : Cannot show campaign: " + meta.campaignId
                            + " current screen orientation: " + orientation
                            + " supported orientations : " + meta.supportedOrientations
                            + " reason: in-app is not supported on current orientation.";
                }
            }, 2, null);
            return EligibilityStatus.ORIENTATION_NOT_SUPPORTED;
        }

        // Reuses the blocked-screen check with the activity list from the SDK config, so blocking
        // works the same here as in a direct call.
        if (!canShowInAppOnActivity(currentActivityName, sdkInstance.getConfig().inApp.getBlockedActivities())) {
            Logger.log(sdkInstance.logger, 3, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " isCampaignEligibleForDisplay() : Cannot show campaign: " + meta.campaignId
                            + " reason: in-app blocked on screen.";
                }
            }, 2, null);
            return EligibilityStatus.BLOCKED_ON_SCREEN;
        }
        Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
            @Override
            public String invoke() {
                return logTag + " isCampaignEligibleForDisplay() : InApp Blocked on screen check passed.";
            }
        }, 3, null);

        // The global delay keeps any two campaigns apart in time. For example, last shown 1000
        // with delay 300 gives 1300. At current time 1200 the campaign fails with GLOBAL_DELAY,
        // while at 1300 it passes because the comparison is strict. Campaigns whose frequency sets
        // ignoresGlobalDelay skip this check.
        long lastGlobalShownTime = globalState.getLastGlobalShownTime();
        if (lastGlobalShownTime + globalState.getGlobalDelay() > globalState.getCurrentTime()
                && !meta.constraints.frequency.ignoresGlobalDelay) {
            Logger.log(sdkInstance.logger, 3, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " isCampaignEligibleForDisplay() : Cannot show campaign: " + meta.campaignId
                            + " reason: global delay failure";
                }
            }, 2, null);
            return EligibilityStatus.GLOBAL_DELAY;
        }

        Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
            @Override
            public String invoke() {
                return logTag + " isCampaignEligibleForDisplay() : Global minimum delay check passed.";
            }
        }, 3, null);

        // The comparison is strict, so a campaign whose expiry equals the current time still
        // passes.
        if (meta.expiry < globalState.getCurrentTime()) {
            Logger.log(sdkInstance.logger, 3, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " isCampaignEligibleForDisplay() : Cannot show campaign: meta.campaignId reason: campaign expired";
                }
            }, 2, null);
            return EligibilityStatus.EXPIRY;
        }

        Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
            @Override
            public String invoke() {
                return logTag + " isCampaignEligibleForDisplay() : Campaign expiry check passed.";
            }
        }, 3, null);

        // A null target screen name means the campaign is not tied to any screen.
        String meantForScreen = meta.targeting.screen.name;

        // The target name must equal the current activity name exactly, otherwise the result is
        // INVALID_SCREEN.
        if (meantForScreen != null && !Intrinsics.areEqual(meantForScreen, currentActivityName)) {
            Logger.log(sdkInstance.logger, 3, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " isCampaignEligibleForDisplay() : Cannot show campaign: " + meta.campaignId
                            + " reason: cannot show in-app on this screen";
                }
            }, 2, null);
            return EligibilityStatus.INVALID_SCREEN;
        }

        Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
            @Override
            public String invoke() {
                return logTag + " isCampaignEligibleForDisplay() : Show only in screen check has passed";
            }
        }, 3, null);

        // With no target contexts, the check passes whatever contextList holds, including null.
        if (meta.targeting.screen.contexts == null || meta.targeting.screen.contexts.isEmpty()) {
            Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " isCampaignEligibleForDisplay(): Context check has passed.";
                }
            }, 3, null);
        } else {
            // The campaign targets contexts but the caller supplied none, so it fails at once
            // without a log line.
            if (contextList == null) {
                return EligibilityStatus.INVALID_CONTEXT;
            }
            // At least one shared entry is enough. For example, current {"cart", "sale"} against
            // target {"sale"} passes, while {"home"} against {"sale"} fails with INVALID_CONTEXT.
            if (!Collections.disjoint(contextList, meta.targeting.screen.contexts)) {
                Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
                    @Override
                    public String invoke() {
                        return logTag + " isCampaignEligibleForDisplay(): Context check has passed.";
                    }
                }, 3, null);
            } else {
                Logger.log(sdkInstance.logger, 3, null, new Function0<String>() {
                    @Override
                    public String invoke() {
                        return logTag + " isCampaignEligibleForDisplay() : Cannot show campaign: " + meta.campaignId
                                + " reason: current contextList not as";
                    }
                }, 2, null);
                return EligibilityStatus.INVALID_CONTEXT;
            }
        }

        // A maxCount of zero or less means no cap. With maxCount 3, a shownCount of 2 passes and a
        // shownCount of 3 returns MAX_COUNT.
        if (meta.constraints.frequency.maxCount <= 0 || state.getShownCount() < meta.constraints.frequency.maxCount) {
            Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " isCampaignEligibleForDisplay(): Max count check passed.";
                }
            }, 3, null);
        } else {
            Logger.log(sdkInstance.logger, 3, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " isCampaignEligibleForDisplay() : Cannot show campaign: " + meta.campaignId
                            + "reason: already shown max times";
                }
            }, 2, null);
            return EligibilityStatus.MAX_COUNT;
        }

        // The campaign's own minimum gap is measured from its last show and is the last check in
        // the chain.
        long lastTime = state.getLastShownTime();

        // For example, last shown 500 with campaignDelay 100 gives 600. At current time 550 the
        // result is CAMPAIGN_DELAY, and at 600 it is SUCCESS because the comparison is strict.
        if (lastTime + meta.constraints.frequency.campaignDelay > globalState.getCurrentTime()) {
            Logger.log(sdkInstance.logger, 3, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " isCampaignEligibleForDisplay() : Cannot show campaign: " + meta.campaignId
                            + " reason: minimum delay between same campaign";
                }
            }, 2, null);
            return EligibilityStatus.CAMPAIGN_DELAY;
        } else {
            Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " isCampaignEligibleForDisplay(): Minimum delay between same campaign check passed.";
                }
            }, 3, null);
            return EligibilityStatus.SUCCESS;
        }
    }

    /**
     * Returns the first campaign in list order that passes every check, or null when none pass or
     * no current activity is known. It has side effects: failing statuses are recorded, and
     * campaigns after the chosen one are marked skipped.
     */
    public InAppCampaign getEligibleCampaignFromList(final List<? extends InAppCampaign> campaignList,
                                                     GlobalState globalState,
                                                     Set<String> contextList,
                                                     Context context) {
        Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
            @Override
            public String invoke() {
                return logTag + " getEligibleCampaignFromList(): Exclude already scheduled delay in-app campaigns with campaignIds=" +
                        InAppRegistry.INSTANCE.repositoryFor(sdkInstance).getDelayedCampaigns().keySet();
            }
        }, 3, null);

        // Builds a filtered list that keeps the input order and leaves out campaign ids present in
        // the repository's delayed-campaigns map. That map is fetched again for each campaign.
        List eligibleCampaignList = new ArrayList();
        for (Object obj : campaignList) {
            InAppCampaign campaign = (InAppCampaign) obj;
            if (!InAppRegistry.INSTANCE.repositoryFor(sdkInstance).getDelayedCampaigns().containsKey(campaign.getMeta().campaignId)) {
                eligibleCampaignList.add(obj);
            }
        }

        // Receives the prepared list, the per-campaign failure statuses and the skip marks below.
        final CampaignRepository repository = InAppRegistry.INSTANCE.controllerFor(sdkInstance);

        // Preparation runs on the filtered list before any eligibility check.
        repository.prepareCampaigns(eligibleCampaignList);

        // A mutable holder, so the final anonymous log-message class can read whichever campaign
        // is selected in the loop.
        final Ref.ObjectRef selectedEligibleCampaign = new Ref.ObjectRef();

        String currentActivityName = InAppModuleManager.INSTANCE.getCurrentActivityName();

        // Without a current activity name no screen check is possible. The whole filtered list is
        // handed to ClaimDateFilter.discardCampaigns and null is returned.
        if (currentActivityName == null) {
            Logger.log(sdkInstance.logger, 1, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " getEligibleCampaignFromList() : Activity name is null cannot process campaigns";
                }
            }, 2, null);
            ClaimDateFilter.discardCampaigns(eligibleCampaignList, sdkInstance);
            return null;
        }

        // Advanced only when a campaign fails, so after a success it still points at the selected
        // campaign.
        int i = 0;

        while (i < eligibleCampaignList.size()) {
            final InAppCampaign eligibleCampaign = (InAppCampaign) eligibleCampaignList.get(i);
            // Orientation and notification permission are read from the context again for each
            // campaign.
            final EligibilityStatus status = isCampaignEligibleForDisplay(eligibleCampaign, contextList, currentActivityName, globalState,
                    OrientationUtils.getCurrentOrientation(context), LogFormat.isNotificationPermissionGranted(context));
            switch (status) {
                // SUCCESS leaves i unchanged, so the loop exit below keeps the selected index.
                case SUCCESS:
                    Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
                        @Override
                        public String invoke() {
                            return logTag + " getEligibleCampaignFromList() : Suitable campaign found: " + eligibleCampaign.getMeta().campaignId;
                        }
                    }, 3, null);
                    selectedEligibleCampaign.element = eligibleCampaign;
                    break;
                // Records the same status as the default branch, but also logs the reason at level
                // 3.
                case CAMPAIGN_PURPOSE_SERVED:
                    Logger.log(sdkInstance.logger, 3, null, new Function0<String>() {
                        @Override
                        public String invoke() {
                            return logTag + " getEligibleCampaignFromList() : Cannot show campaign: "
                                    + eligibleCampaign.getMeta().campaignId + " reason: " + status.name();
                        }
                    }, 2, null);
                    repository.updateCampaignStatus(eligibleCampaign, EligibilityStatus.CAMPAIGN_PURPOSE_SERVED);
                    i = i + 1;
                    break;
                // Every other failure status is recorded against the campaign before moving to the
                // next one.
                default:
                    repository.updateCampaignStatus(eligibleCampaign, status);
                    i = i + 1;
                    break;
            }
            // Stop at the first eligible campaign; i stays at its index.
            if (selectedEligibleCampaign.element != null) {
                break;
            }
        }
        // Only when a campaign was chosen are the ones after it marked skipped with the reason
        // code "PRT_HIGH_PRT_CMP_AVL". Those before it already have their failure status. For
        // example, with [A, B, C, D], if A fails with GLOBAL_DELAY and B succeeds, then i is 1 and
        // C and D are skipped.
        if (selectedEligibleCampaign.element != null) {
            // One timestamp is shared by every skip mark in this pass.
            String nowForLog = Clock.getCurrentTime();

            for (int j = i + 1; j < eligibleCampaignList.size(); j++) {
                InAppCampaign campaignItem = (InAppCampaign) eligibleCampaignList.get(j);
                repository.markCampaignSkipped(
                        campaignItem,
                        "PRT_HIGH_PRT_CMP_AVL",
                        nowForLog
                );
            }
        }
        Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
            @Override
            public String invoke() {
                return logTag + " getEligibleCampaignFromList() : Eligible campaign: " + selectedEligibleCampaign.element;
            }
        }, 3, null);
        // The result is null when the loop ran out without a SUCCESS.
        return (InAppCampaign) selectedEligibleCampaign.element;
    }

    /**
     * Returns true as soon as one condition has the event's name and its attribute test passes.
     * Conditions are tried in the trigger's order. A missing match or any thrown exception gives
     * false.
     */
    public boolean evaluateTriggerForEvent(final Trigger trigger,
                                           final Event event,
                                           final JSONObject enrichAttribute) {
        try {
            Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " evaluateTriggerForEvent() : Event - " + event;
                }
            }, 3, null);

            Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " evaluateTriggerForEvent() : Trigger - " + trigger;
                }
            }, 3, null);

            // Names are compared with Intrinsics.areEqual, which is null-aware, so an exact match
            // is required. The attribute test runs only after the names match.
            for (TriggerCondition condition : trigger.getConditions()) {
                if (Intrinsics.areEqual(condition.getEventName(), event.getName()) && evaluateTriggerCondition(condition, enrichAttribute)) {
                    return true;
                }
            }

            Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " evaluateTriggerForEvent() : Trigger condition not met for provided event";
                }
            }, 3, null);
        } catch (Throwable th) {
            // Any exception from the trigger, event or condition calls is logged at level 1 with
            // its throwable, and the method falls through to return false.
            sdkInstance.logger.log(1, th, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " evaluateTriggerForEvent() : ";
                }
            });
        }
        return false;
    }

    /**
     * A condition with a null or empty attribute name passes on the event-name match alone.
     * Otherwise the result comes from b_2, built with the attribute name and the enriched event
     * attributes. Any exception is logged and gives false.
     */
    public boolean evaluateTriggerCondition(final TriggerCondition condition, final JSONObject eventAttributes) {
        boolean result = false;
        try {
            Logger.log(sdkInstance.logger, 0, null, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " evaluateTriggerCondition() : Attribute for evaluation: " + eventAttributes;
                }
            }, 3, null);

            return LogFormat.isNullOrEmpty(condition.getAttributeName()) ? true : new b_2(condition.getAttributeName(), eventAttributes).b();
        } catch (Throwable th) {
            sdkInstance.logger.log(1, th, new Function0<String>() {
                @Override
                public String invoke() {
                    return logTag + " evaluateCondition() : ";
                }
            });
            return result;
        }
    }

    /**
     * Returns true whenever ignoresGlobalDelay is false, whatever the times. When the flag is
     * true, the sum must be strictly below currentTime. For example, last shown 100 with delay 50
     * at time 150 gives false, and at time 151 gives true.
     */
    public boolean isDelayElapsed(long lastShownTime, long currentTime, long delay, boolean ignoresGlobalDelay) {
        return !ignoresGlobalDelay || lastShownTime + delay < currentTime;
    }
}
