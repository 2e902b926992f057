/*
 * Drives the privacy-policy consent flow on HomeNewFragment. observePolicyState watches the home
 * view model's policy state. A successful non-null policy becomes a BottomSheetCtaFragment, which
 * is stored in the fragment's solreLixHelper and queued through HomeDialogQueueListener; a null
 * policy or an error reports a decline. The sheet's open action launches NavContainerActivity
 * through the fragment's order launcher. handleConsentResult takes an ActivityResult: an OK result
 * with a true privacyPolicy extra swaps the sheet for a consent sheet. Otherwise, an unaccepted
 * policy dismisses the sheet and reports a decline.
 */
package app.privacy;

import home.HomeDialogQueueListener;

import app.util.DialogType;
import app.result.Resource;
import util.change.ChangeDetector;
import bottomsheet.BottomSheetContentFragment;
import bottomsheet.BottomSheetCtaFragment;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import id.evdabex.aca.common.utils.ui.NavContainerActivity;
import id.evdabex.aca.interactor_customer.uimodel.PrivacyPolicy;
import id.evdabex.aca.view.ui.HomeNewFragment;

public abstract class PrivacyPolicyFragmentKt {

    /**
     * Every decline path in this file ends here; when no listener is set, it does nothing.
     */
    public static final void notifyPolicyDeclined(final HomeNewFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        HomeDialogQueueListener listener = fragment.getHomeDialogQueueListener();
        if (listener != null) {
            listener.onDeclined();
        }
    }

    /**
     * Must be called once the fragment's view exists, because getViewLifecycleOwner throws
     * otherwise; observation stops with the view lifecycle. Each call adds a new, unequal
     * observer, so calling it twice handles every state twice.
     */
    public static final void observePolicyState(final HomeNewFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        LiveData policyState = fragment.getHomeViewModel().getPolicyState();
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        final class StateHandler extends Lambda implements Function1 {
            StateHandler() {
                super(1);
            }

            public final void handleState(ChangeDetector changeDetector) {
                // A null detector, or a null from takeIfChanged, ends handling with no action.
                Resource resource = changeDetector != null ? (Resource) changeDetector.takeIfChanged() : null;
                HomeNewFragment target = fragment;

                if (resource != null) {
                    // Success with null data counts as a decline; non-null data builds and queues
                    // the sheet.
                    if (resource instanceof Resource.Success) {
                        PrivacyPolicy policy = (PrivacyPolicy) ((Resource.Success) resource).getData();
                        if (policy == null) {
                            PrivacyPolicyFragmentKt.notifyPolicyDeclined(target);
                        }
                        if (policy != null) {
                            PrivacyPolicyFragmentKt.showPrivacyPolicySheet(target, policy);
                        }
                    }
                    // Any error, whatever data it carries, reports a decline.
                    if (resource instanceof Resource.Error) {
                        Resource.Error error = (Resource.Error) resource;
                        error.getException();
                        PrivacyPolicy policy = (PrivacyPolicy) error.getData();
                        PrivacyPolicyFragmentKt.notifyPolicyDeclined(target);
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                handleState((ChangeDetector) o);
                return Unit.INSTANCE;
            }
        }
        StateHandler stateHandler = new StateHandler();
        policyState.observe(owner, new FunctionObserver(stateHandler));
    }

    /**
     * solreLixHelper may be null, in which case only the consent step or the decline step runs.
     */
    public static final void handleConsentResult(final HomeNewFragment fragment, final BottomSheetCtaFragment solreLixHelper, final ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");

        // -1 is Activity.RESULT_OK
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            // A missing Intent, or a privacyPolicy extra that is absent or false, falls through to
            // the acceptance check below.
            if (data != null && data.getBooleanExtra("privacyPolicy", false)) {
                if (solreLixHelper != null) {
                    solreLixHelper.dismiss();
                }
                showConsentSheet(fragment);
                // Returning here keeps the consent path from also reaching the decline check.
                return;
            }
        }

        // When the order view model reports acceptance, nothing happens and the sheet is left as
        // it is.
        if (!fragment.getOrderViewModel().isPolicyAccepted()) {
            if (solreLixHelper != null) {
                solreLixHelper.dismiss();
            }
            notifyPolicyDeclined(fragment);
        }
    }

    /**
     * Shows the sheet in the fragment's child FragmentManager under the tag
     * showBsdConsentPrivacyPolicy; every dismissal, however it is caused, reports a decline.
     */
    public static final void showConsentSheet(final HomeNewFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        BottomSheetContentFragment sheet = BottomSheetContentFragment.Companion.create();
        sheet.show(fragment.getChildFragmentManager(), "showBsdConsentPrivacyPolicy");
        sheet.setDismissListener(dialog -> onConsentSheetDismissed(fragment, dialog));
    }

    private static final void onConsentSheetDismissed(final HomeNewFragment fragment, DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(fragment, "$this_showBsdConsentPrivacyPolicy");
        notifyPolicyDeclined(fragment);
    }

    /**
     * Replaces any sheet already held in solreLixHelper with a new one built from this policy. The
     * three actions close over fragment and privacyPolicy and read solreLixHelper when they run,
     * not when they are created.
     */
    public static final void showPrivacyPolicySheet(final HomeNewFragment fragment, final PrivacyPolicy privacyPolicy) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(privacyPolicy, "privacyPolicy");

        final class ShowSheetAction extends Lambda implements Function0 {
            ShowSheetAction() {
                super(0);
            }

            public final void show() {
                // This can run after the fragment has been detached. Showing the sheet then would
                // fail, so it is skipped. The sheet shown is whatever getSolreLixHelper holds at
                // run time.
                if (fragment.isAdded()) {
                    DialogFragment dialog = fragment.getSolreLixHelper();
                    if (dialog != null) {
                        dialog.show(fragment.getChildFragmentManager(), "showBsdPrivacyPolicy");
                    }
                }
            }

            @Override
            public Object invoke() {
                show();
                return Unit.INSTANCE;
            }
        }

        final class DeclineAction extends Lambda implements Function0 {
            DeclineAction() {
                super(0);
            }

            /**
             * Reports a decline through the shared path.
             */
            public final void decline() {
                PrivacyPolicyFragmentKt.notifyPolicyDeclined(fragment);
            }

            @Override
            public Object invoke() {
                decline();
                return Unit.INSTANCE;
            }
        }

        final class OpenPolicyAction extends Lambda implements Function0 {
            OpenPolicyAction() {
                super(0);
            }

            public final void open() {
                // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP
                Intent intent = new Intent(fragment.requireContext(), NavContainerActivity.class)
                        .putExtra("id", 2131363432)
                        .putExtra("privacyPolicy", privacyPolicy)
                        .addFlags(536870912);
                Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                // The policy travels as an extra under privacyPolicy; handleConsentResult reads a
                // boolean under that same key from the result's Intent.
                fragment.getOrderLauncher().launch(intent);

                fragment.getOrderViewModel().setPolicyMandatory(privacyPolicy.getMandatory());

                // A non-mandatory policy's sheet is dismissed as soon as the activity is launched;
                // a mandatory one is left open here.
                if (!privacyPolicy.getMandatory()) {
                    BottomSheetDialogFragment dialog = fragment.getSolreLixHelper();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public Object invoke() {
                open();
                return Unit.INSTANCE;
            }
        }

        // Arguments go in this order: the mandatory flag, then the show, decline and open actions.
        // The sheet is kept on the fragment so the actions and later callers can reach it.
        fragment.setSolreLixHelper(BottomSheetCtaFragment.Companion.create(
                privacyPolicy.getMandatory(),
                new ShowSheetAction(),
                new DeclineAction(),
                new OpenPolicyAction()
        ));

        // Without a listener, the sheet is built and stored but not queued, so nothing here shows
        // it.
        HomeDialogQueueListener listener = fragment.getHomeDialogQueueListener();
        if (listener != null) {
            BottomSheetCtaFragment sheet = fragment.getSolreLixHelper();
            Intrinsics.checkNotNull(sheet);
            listener.enqueue(new DialogType.BottomSheetDialogType(sheet, 3));
        }
    }
}
