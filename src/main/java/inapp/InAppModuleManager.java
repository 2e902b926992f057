/*
 * Tracks the foreground Activity through a weak reference and decides which in-app views may be
 * added to a layout. Campaigns that are not NON_INTRUSIVE are gated by one visibility flag.
 * NON_INTRUSIVE nudges are tracked per Activity class name in two maps: positions still being
 * prepared (processing) and positions already on screen (visible). Registering an Activity of a
 * different class resets the show state of every controller in InAppRegistry. Creating or
 * destroying an Activity clears that class's nudge entries and the campaign ids the controllers
 * hold for it. The position methods go through requireCurrentActivityName, so they throw unless
 * registerActivity has set an Activity that is still alive.
 */
package inapp;

import inapp.model.CampaignPayload;
import inapp.model.NudgePayload;

import core.lifecycle.ComponentScope;

import core.logger.Logger;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.action3.Placement;

import kotlin.Unit;

import app.util2.K_2;

import inapp.engine.InAppController;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import core.modules.InAppModule;

public final class InAppModuleManager implements InAppModule {
    /**
     * Held weakly so the manager never keeps an Activity alive. It is null after
     * unRegisterActivity clears it, and getCurrentActivity returns null once the Activity has been
     * collected.
     */
    private static WeakReference<Activity> currentActivityRef;
    /**
     * Written under initLock in updateInAppVisibility, but read without a lock in
     * addInAppToViewHierarchy and isInAppVisible.
     */
    private static boolean inAppVisible;
    public static final InAppModuleManager INSTANCE = new InAppModuleManager();
    private static final Object initLock = new Object();
    /**
     * Set once by initialiseModule after the module has registered with ComponentScope.
     */
    private static boolean initialised;
    private static final Object viewLock = new Object();
    private static final Object visibilityLock = new Object();
    /**
     * checkAndRegisterActivity forwards to registerActivity only while this is true.
     */
    private static boolean shouldRegisterActivity;
    /**
     * Returned by getInstanceCache; its contents appear in the log line written when show state is
     * cleared.
     */
    private static final HashSet<String> instanceCache = new HashSet<>();
    /**
     * Activity class name mapped to the nudge positions that are being prepared but are not yet on
     * screen. updateVisibleNudgePosition moves a position from here to visibleNudgePositions.
     */
    private static final Map<String, Set<Placement>> processingNudgePositions = Collections.synchronizedMap(new HashMap());
    /**
     * Activity class name mapped to the nudge positions already on screen. A key stays after its
     * set becomes empty, so isNudgeLimitReached counts only the Activities whose set is non-empty.
     */
    private static final Map<String, Set<Placement>> visibleNudgePositions = Collections.synchronizedMap(new HashMap());
    /**
     * Handed out by getNudgeLock for callers to synchronise on; no method of this class locks it.
     */
    private static final Object nudgeLock = new Object();

    private InAppModuleManager() {
    }

    public static final HashSet<String> getInstanceCache() {
        return instanceCache;
    }

    /**
     * Compares class names, not instances, and is called by registerActivity before the reference
     * is replaced, so it sees the previous Activity. For example, going from Activity A to B
     * resets the show state, and registering another A over A does not. If there is no current
     * Activity, the name is null, it differs from the new name, and the state is reset.
     */
    private final void clearIsShowInAppCalledForInstanceCache(Activity activity) {
        Logger.Companion logger = Logger.logger;
        Logger.Companion.log$default(logger, 0, (Throwable) null, new Function0<String>() {
            public final String invoke() {
                return "InApp_7.1.4_InAppModuleManager clearIsShowInAppCalledForInstanceCache() : ";
            }
        }, 3, (Object) null);
        if (!Intrinsics.areEqual((Object) getCurrentActivityName(), (Object) activity.getClass().getName())) {
            Logger.Companion.log$default(logger, 0, (Throwable) null, new Function0<String>() {
                public final String invoke() {
                    return "InApp_7.1.4_InAppModuleManager clearIsShowInAppCalledForInstanceCache() : clearing.. " + InAppModuleManager.getInstanceCache();
                }
            }, 3, (Object) null);
            resetShowInAppShowState();
        }
    }

    /**
     * Removes the class name's entries from both position maps. Then, for every controller, it
     * removes that Activity's nudge set from getActivityNudges and drops each id in that set from
     * getCampaignIds, so those campaigns are no longer tracked as shown for the Activity.
     */
    private final void clearNudgesCache(String str) {
        Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
            public final String invoke() {
                return "InApp_7.1.4_InAppModuleManager clearNudgesCache() : Activity name: " + str;
            }
        }, 3, (Object) null);
        Map<String, Set<Placement>> map = processingNudgePositions;
        if (map.containsKey(str)) {
            map.remove(str);
        }
        Map<String, Set<Placement>> map2 = visibleNudgePositions;
        if (map2.containsKey(str)) {
            map2.remove(str);
        }
        for (Map.Entry<String, InAppController> value : InAppRegistry.INSTANCE.getRepositories().entrySet()) {
            InAppController inAppController = (InAppController) value.getValue();
            Set set = (Set) inAppController.getActivityNudges().remove(str);
            if (set != null) {
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    inAppController.getCampaignIds().remove((String) it.next());
                }
            }
        }
    }

    /**
     * Sends every controller a ResetEvent with a null Activity and -1, while holding
     * visibilityLock. Any Throwable is logged at level 1 and swallowed, so onAppBackground and
     * registerActivity carry on after a failure.
     */
    private final void resetShowInAppShowState() {
        try {
            synchronized (visibilityLock) {
                Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
                    public final String invoke() {
                        return "InApp_7.1.4_InAppModuleManager resetShowInAppShowState() : Resetting show state.";
                    }
                }, 3, (Object) null);
                for (InAppController resetShowState : InAppRegistry.INSTANCE.getRepositories().values()) {
                    resetShowState.resetShowState(new ResetEvent((Activity) null, -1));
                }
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            Logger.logger.log(1, th, new Function0<String>() {
                public final String invoke() {
                    return "InApp_7.1.4_InAppModuleManager resetShowInAppShowState(): ";
                }
            });
        }
    }

    /**
     * Passing null clears the reference, which is how unRegisterActivity forgets the Activity.
     */
    private final void setCurrentActivity(Activity activity) {
        currentActivityRef = activity == null ? null : new WeakReference<>(activity);
    }

    /**
     * Called from addInAppToViewHierarchy under viewLock once the view has been added. It takes
     * the position out of the processing set and puts it in the visible set for the current
     * Activity. The first position for an Activity creates a one-element set through K_2.e. It
     * throws IllegalStateException when there is no live current Activity.
     */
    private final void updateVisibleNudgePosition(Placement placement) {
        String requireCurrentActivityName = requireCurrentActivityName();
        Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
            public final String invoke() {
                return "InApp_7.1.4_InAppModuleManager updateVisibleNudgePosition(): " + "position: " + placement + " activity: " + requireCurrentActivityName;
            }
        }, 3, (Object) null);
        Set set = processingNudgePositions.get(requireCurrentActivityName);
        if (set != null) {
            set.remove(placement);
        }
        Map<String, Set<Placement>> map = visibleNudgePositions;
        if (!map.containsKey(requireCurrentActivityName)) {
            Intrinsics.checkNotNullExpressionValue(map, "visibleNonIntrusiveNudgePositions");
            map.put(requireCurrentActivityName, K_2.e(new Placement[]{placement}));
            return;
        }
        Set set2 = map.get(requireCurrentActivityName);
        if (set2 != null) {
            set2.add(placement);
        }
    }

    @Override
    public void onAppBackground(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
            public final String invoke() {
                return "InApp_7.1.4_InAppModuleManager onAppBackground() : ";
            }
        }, 3, (Object) null);
        CacheManager.Companion.getInstance().onAppBackground();
        resetShowInAppShowState();
        for (InAppViewHandler onAppBackground : InAppRegistry.INSTANCE.getHandlers().values()) {
            onAppBackground.onAppBackground(context);
        }
    }

    /**
     * Decides under viewLock whether to attach the view. A campaign that is not NON_INTRUSIVE is
     * skipped while inAppVisible is true unless z is true. Otherwise it is added and the flag is
     * set. For example, with inAppVisible true, z false drops the view and z true adds it. A
     * NON_INTRUSIVE payload is cast to NudgePayload and added only if its position is free and
     * fewer than 3 Activities show nudges.
     */
    public final void addInAppToViewHierarchy(FrameLayout frameLayout, View view, CampaignPayload campaignPayload, boolean z) {
        Intrinsics.checkNotNullParameter(frameLayout, "root");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(campaignPayload, "payload");
        synchronized (viewLock) {
            Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
                public final String invoke() {
                    return "InApp_7.1.4_InAppModuleManager addInAppToViewHierarchy(): " + "showing campaign " + campaignPayload.getCampaignId() + " ";
                }
            }, 3, (Object) null);
            if (!Intrinsics.areEqual((Object) campaignPayload.getType(), (Object) "NON_INTRUSIVE") && inAppVisible && !z) {
                Logger.Companion logger = Logger.logger;
                Logger.Companion.log$default(logger, 0, (Throwable) null, new Function0<String>() {
                    public final String invoke() {
                        return "InApp_7.1.4_InAppModuleManager addInAppToViewHierarchy(): another campaign visible, cannot show campaign " + campaignPayload.getCampaignId();
                    }
                }, 3, (Object) null);
            } else if (Intrinsics.areEqual((Object) campaignPayload.getType(), (Object) "NON_INTRUSIVE")) {
                final Placement position = ((NudgePayload) campaignPayload).getPosition();
                InAppModuleManager inAppModuleManager = INSTANCE;
                // Both checks read the current Activity's entry, so they throw if no Activity is
                // registered.
                if (inAppModuleManager.isNudgePositionVisible(position) || inAppModuleManager.isNudgeLimitReached()) {
                    Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
                        public final String invoke() {
                            return "InApp_7.1.4_InAppModuleManager addInAppToViewHierarchy(): another campaign visible at the position: " + position + ", cannot show campaign " + campaignPayload.getCampaignId();
                        }
                    }, 3, (Object) null);
                } else {
                    frameLayout.addView(view);
                    // Only the nudge bookkeeping changes here. inAppVisible is left alone, so
                    // nudges never block the other campaign types.
                    INSTANCE.updateVisibleNudgePosition(position);
                }
            } else {
                frameLayout.addView(view);
                INSTANCE.updateInAppVisibility(true);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Marks a position as being prepared for the current Activity's class. The first call for a
     * class creates its set, and later calls add to it. It throws IllegalStateException without a
     * live current Activity.
     */
    public final void addProcessingNudgePosition(Placement placement) {
        Intrinsics.checkNotNullParameter(placement, "position");
        String requireCurrentActivityName = requireCurrentActivityName();
        Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
            public final String invoke() {
                return "InApp_7.1.4_InAppModuleManager addProcessingNudgePosition(): " + "position: " + placement + " activity: " + requireCurrentActivityName;
            }
        }, 3, (Object) null);
        Map<String, Set<Placement>> map = processingNudgePositions;
        if (!map.containsKey(requireCurrentActivityName)) {
            Intrinsics.checkNotNullExpressionValue(map, "processingNonIntrusiveNudgePositions");
            map.put(requireCurrentActivityName(), K_2.e(new Placement[]{placement}));
            return;
        }
        Set set = map.get(requireCurrentActivityName());
        if (set != null) {
            set.add(placement);
        }
    }

    /**
     * The Activity is ignored unless shouldRegisterActivity is true.
     */
    public final void checkAndRegisterActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "currentActivity");
        Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
            public final String invoke() {
                return "InApp_7.1.4_InAppModuleManager checkAndRegisterActivity() : " + activity.getClass().getName();
            }
        }, 3, (Object) null);
        if (shouldRegisterActivity) {
            registerActivity(activity);
        }
    }

    public final Activity getCurrentActivity() {
        WeakReference<Activity> weakReference = currentActivityRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    /**
     * Returns the class name of the referenced Activity. It returns null when nothing is
     * registered or the Activity has been garbage collected. Two instances of one class give the
     * same name and so share nudge entries.
     */
    public final String getCurrentActivityName() {
        WeakReference<Activity> weakReference = currentActivityRef;
        if (weakReference != null) {
            Activity activity = weakReference.get();
            if (activity != null) {
                final String name = activity.getClass().getName();
                Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
                    public final String invoke() {
                        return "InApp_7.1.4_InAppModuleManager getCurrentActivityName() : Activity Name: " + name;
                    }
                }, 3, (Object) null);
                return name;
            }
        }
        return null;
    }

    /**
     * Turns the null result of getCurrentActivityName into an IllegalStateException. Every
     * per-position method depends on this.
     */
    public final String requireCurrentActivityName() {
        String currentActivityName = getCurrentActivityName();
        if (currentActivityName != null) {
            return currentActivityName;
        }
        throw new IllegalStateException("Current activity name is null");
    }

    public final Object getNudgeLock() {
        return nudgeLock;
    }

    /**
     * The cap of 3 counts Activities with a visible position, not positions. For example, two
     * Activities with one position each count as 2. Keys whose sets have become empty are not
     * counted.
     */
    public final boolean isNudgeLimitReached() {
        Map<String, Set<Placement>> map = visibleNudgePositions;
        int count = 0;
        // The map from Collections.synchronizedMap must be locked by hand while its values view is
        // iterated. Other threads' map operations wait on the same monitor meanwhile.
        synchronized (map) {
            for (Set<Placement> set : map.values()) {
                if (set != null && !set.isEmpty()) {
                    count++;
                }
            }
        }
        // Three Activities, each with at least one position, already return true. A fourth
        // Activity's nudge is then refused in addInAppToViewHierarchy.
        return count >= 3;
    }

    /**
     * Registers with ComponentScope once. The check is done twice, outside and inside initLock.
     */
    public final void initialiseModule() {
        Logger.Companion logger = Logger.logger;
        Logger.Companion.log$default(logger, 0, (Throwable) null, new Function0<String>() {
            public final String invoke() {
                return "InApp_7.1.4_InAppModuleManager initialiseModule() : Will initialise module if needed.";
            }
        }, 3, (Object) null);
        // The unlocked check lets calls made after setup skip the lock. The second check inside
        // the lock stops a thread that was waiting there from registering the module twice.
        if (!initialised) {
            synchronized (initLock) {
                if (!initialised) {
                    Logger.Companion.log$default(logger, 0, (Throwable) null, new Function0<String>() {
                        public final String invoke() {
                            return "InApp_7.1.4_InAppModuleManager initialiseModule() : Initialising InApp module";
                        }
                    }, 3, (Object) null);
                    ComponentScope.INSTANCE.register(this);
                    initialised = true;
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
    }

    public final boolean isInAppVisible() {
        return inAppVisible;
    }

    /**
     * Returns false when the current Activity has no entry yet. It throws if there is no current
     * Activity.
     */
    public final boolean isNudgePositionProcessing(Placement placement) {
        Intrinsics.checkNotNullParameter(placement, "position");
        Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
            public final String invoke() {
                return "InApp_7.1.4_InAppModuleManager isNudgePositionProcessing(): " + placement;
            }
        }, 3, (Object) null);
        Map<String, Set<Placement>> map = processingNudgePositions;
        Set set = map.get(requireCurrentActivityName());
        if (set != null) {
            return set.contains(placement);
        }
        return false;
    }

    /**
     * Same lookup as isNudgePositionProcessing, but against the visible map.
     * addInAppToViewHierarchy uses it to refuse a second nudge at one position.
     */
    public final boolean isNudgePositionVisible(Placement placement) {
        Intrinsics.checkNotNullParameter(placement, "position");
        Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
            public final String invoke() {
                return "InApp_7.1.4_InAppModuleManager isNudgePositionVisible(): " + placement;
            }
        }, 3, (Object) null);
        Map<String, Set<Placement>> map = visibleNudgePositions;
        Set set = map.get(requireCurrentActivityName());
        if (set != null) {
            return set.contains(placement);
        }
        return false;
    }

    /**
     * Entries are keyed by class name, so without this clear a new instance would inherit the
     * nudge positions and campaign ids left by an earlier instance of the same class.
     */
    public final void onCreateActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
            public final String invoke() {
                return "InApp_7.1.4_InAppModuleManager onCreateActivity(): " + activity.getClass().getName();
            }
        }, 3, (Object) null);
        String name = activity.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, "activity.javaClass.name");
        clearNudgesCache(name);
    }

    /**
     * Does the same clearing as onCreateActivity, so a destroyed Activity's positions no longer
     * count towards isNudgeLimitReached.
     */
    public final void onDestroyActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
            public final String invoke() {
                return "InApp_7.1.4_InAppModuleManager onDestroyActivity(): " + activity.getClass().getName();
            }
        }, 3, (Object) null);
        String name = activity.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, "activity.javaClass.name");
        clearNudgesCache(name);
    }

    /**
     * Order matters: clearIsShowInAppCalledForInstanceCache must compare against the old Activity
     * before setCurrentActivity replaces it.
     */
    public final void registerActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
            public final String invoke() {
                return "InApp_7.1.4_InAppModuleManager registerActivity() : " + activity.getClass().getName();
            }
        }, 3, (Object) null);
        clearIsShowInAppCalledForInstanceCache(activity);
        setCurrentActivity(activity);
    }

    /**
     * Does nothing when the position or the Activity's entry is absent. The set's key stays in the
     * map even when the set becomes empty.
     */
    public final void removeProcessingNudgePosition(Placement placement) {
        Intrinsics.checkNotNullParameter(placement, "position");
        Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
            public final String invoke() {
                return "InApp_7.1.4_InAppModuleManager removeProcessingNudgePosition() : Removing from position: " + placement;
            }
        }, 3, (Object) null);
        Map<String, Set<Placement>> map = processingNudgePositions;
        Set set = map.get(requireCurrentActivityName());
        if (set != null) {
            set.remove(placement);
        }
    }

    /**
     * Frees the position for a later nudge in this Activity. An emptied set stays mapped, and
     * isNudgeLimitReached does not count it.
     */
    public final void removeVisibleNudgePosition(Placement placement) {
        Intrinsics.checkNotNullParameter(placement, "position");
        Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
            public final String invoke() {
                return "InApp_7.1.4_InAppModuleManager removeVisibleNudgePosition() : Removing from position: " + placement;
            }
        }, 3, (Object) null);
        Map<String, Set<Placement>> map = visibleNudgePositions;
        Set set = map.get(requireCurrentActivityName());
        if (set != null) {
            set.remove(placement);
        }
    }

    /**
     * The reference is cleared only when it points to this same instance. An older Activity
     * unregistering late therefore does not wipe a newer one that has already registered. Every
     * handler's view engine is released either way, and any Throwable is logged and swallowed.
     */
    public final void unRegisterActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            Logger.Companion logger = Logger.logger;
            Logger.Companion.log$default(logger, 0, (Throwable) null, new Function0<String>() {
                public final String invoke() {
                    return "InApp_7.1.4_InAppModuleManager unRegisterActivity() : " + activity.getClass().getName();
                }
            }, 3, (Object) null);
            WeakReference<Activity> weakReference = currentActivityRef;
            if (Intrinsics.areEqual((Object) weakReference != null ? (Activity) weakReference.get() : null, (Object) activity)) {
                Logger.Companion.log$default(logger, 0, (Throwable) null, new Function0<String>() {
                    public final String invoke() {
                        return "InApp_7.1.4_InAppModuleManager unRegisterActivity() : setting null";
                    }
                }, 3, (Object) null);
                INSTANCE.setCurrentActivity((Activity) null);
            }
            for (InAppViewHandler viewEngine : InAppRegistry.INSTANCE.getHandlers().values()) {
                viewEngine.getViewEngine().release();
            }
        } catch (Throwable th) {
            Logger.logger.log(1, th, new Function0<String>() {
                public final String invoke() {
                    return "InApp_7.1.4_InAppModuleManager unRegisterActivity() : ";
                }
            });
        }
    }

    /**
     * Guarded by initLock rather than visibilityLock or viewLock.
     */
    public final void updateInAppVisibility(boolean z) {
        Logger.Companion.log$default(Logger.logger, 0, (Throwable) null, new Function0<String>() {
            public final String invoke() {
                return "InApp_7.1.4_InAppModuleManager updateInAppVisibility(): " + "Visibility State: " + z;
            }
        }, 3, (Object) null);
        synchronized (initLock) {
            inAppVisible = z;
            Unit unit = Unit.INSTANCE;
        }
    }
}
