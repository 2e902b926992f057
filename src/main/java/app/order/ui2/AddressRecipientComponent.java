/*
 * Wires the recipient section of the recipient detail screen. It draws the recipient's name, phone
 * and address from the order LiveData and marks the section invalid when validation reports
 * problems. On click it routes the user to a map picker or a contact editor. bindAddressRecipient
 * must run once the fragment view exists, because it observes with the view lifecycle owner. The
 * click path builds a SenderRecipientDetail from the current order and lets validateRecipient pick
 * a screen for any problem. When validateRecipient reports none, the click falls back to the
 * contact editor, so each click navigates somewhere.
 */
package app.order.ui2;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.BundleKt;

import id.evdabex.aca.R;
import id.evdabex.aca.R;
import id.evdabex.aca.R;
import app.ui.widget.CollectionPredicatesKt;

import androidx.navigation.fragment.FragmentKt;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail;
import id.evdabex.aca.interactor_order.uimodel.order_validation.AddressValidationModel;
import id.evdabex.aca.navigation_param.AddEditContactDetailParam;
import id.evdabex.aca.navigation_param.SelectAddressCompletion;
import id.evdabex.aca.navigation_param.SelectMapParam;
import id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class AddressRecipientComponent {
    /**
     * Attaches the click listener and the order observer. Calling it again replaces the click
     * listener but adds another observer, because each call wraps a new function.
     */
    public static final void bindAddressRecipient(final RecipientDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        fragment.getBinding().recipientLayout.setOnClickListener((v) -> {
            onRecipientClick(fragment, v);
        });

        fragment.getViewModel().getOrderLiveData().observe(
                fragment.getViewLifecycleOwner(),
                new AddressObserver(new kotlin.jvm.functions.Function1() {
                    // Runs on every order update and sets text, color and visibility for either
                    // the valid or the invalid state each time.
                    public final void invoke(OrderTemporary it) {

                        // A name N and a phone P are shown as "N (P)". A null field appears as the
                        // text null through string concatenation.
                        fragment.getBinding().recipientNameText.setText(it.getReceiverName() + " (" + it.getReceiverPhone() + ")");

                        fragment.getBinding().recipientAddressText.setText(it.getReceiverAddress());
                        boolean isInvalid2 = false;

                        // This display check uses the view model's validateReceiver, a separate
                        // call from the use case that validateRecipient consults on click.
                        List<AddressValidationModel> validateReceiverList = fragment
                                .getViewModel()
                                .validateReceiver(it);

                        boolean isNameAndPhoneAndPostalCode = CollectionPredicatesKt.anyMatches(
                                validateReceiverList,
                                Reflection.getOrCreateKotlinClass(AddressValidationModel.PostalCode.class),
                                Reflection.getOrCreateKotlinClass(AddressValidationModel.Name.class),
                                Reflection.getOrCreateKotlinClass(AddressValidationModel.Phone.class)
                        );
                        // Message choice works in three steps. If anyMatches reports a PostalCode,
                        // Name or Phone entry, the invalid-location text is used. Any other
                        // non-empty list gives the incomplete-coordinate note. An empty list gives
                        // null, which is never shown because the warning text is only set on the
                        // invalid branch.
                        String warningMessage = isNameAndPhoneAndPostalCode
                                ? fragment.getString(R.string.trp_add_package_receiver_invalid_location)

                                : (validateReceiverList.isEmpty() ?
                                        null
                                        : fragment.getString(
                                                R.string.trp_note_not_full_coordinate_package_location));

                        // The section counts as invalid whenever validation returns any entry at
                        // all, whatever its type.
                        if (!validateReceiverList.isEmpty()) {
                            isInvalid2 = true;
                        }

                        // In the invalid state the name takes the error color, the navigation
                        // arrow hides and the warning row appears with the chosen message.
                        if (isInvalid2) {
                            fragment.getBinding().recipientNameText.setTextColor(
                                    ResourcesCompat.getColor(
                                            fragment.getResources(),
                                            R.color.error_text_color,
                                            null)
                            );

                            fragment.getBinding().recipientArrowIcon.setVisibility(View.GONE);

                            fragment.getBinding().recipientWarningLayout.setVisibility((View.VISIBLE));
                            fragment.getBinding().recipientWarningText.setText(warningMessage);
                        } else {
                            // The valid state restores the default color and the arrow and hides
                            // the warning row; its old text is left in place.
                            fragment.getBinding().recipientNameText.setTextColor(
                                    ResourcesCompat.getColor(
                                            fragment.getResources(),
                                            R.color.default_text_color,
                                            null
                                    )
                            );
                            fragment.getBinding().recipientArrowIcon.setVisibility(View.VISIBLE);
                            fragment.getBinding().recipientWarningLayout.setVisibility((View.GONE));
                        }
                    }


                    // Bridges the untyped Function1 call by casting the emitted value to
                    // OrderTemporary and returning Unit.
                    @Override
                    public Object invoke(Object order) {
                        invoke((OrderTemporary) order);
                        return Unit.INSTANCE;
                    }
                })
        );

    }

    /**
     * Handles a tap on the recipient row. Both the order and the transaction info must already be
     * set, because Intrinsics.checkNotNull throws when either LiveData holds null.
     */
    private static final void onRecipientClick(
            RecipientDetailFragment fragment,
            View v) {

        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Object orderValue = fragment.getViewModel()
                .getOrderLiveData().getValue();
        Intrinsics.checkNotNull(orderValue);
        OrderTemporary orderTemporary = (OrderTemporary) orderValue;

        SenderRecipientDetail.Companion companion = SenderRecipientDetail.Companion;
        String receiverAddress = orderTemporary.getReceiverAddress();
        String receiverGeoloc = orderTemporary.getReceiverGeoloc();
        // A missing geolocation becomes an empty string before the recipient is built.
        if (receiverGeoloc == null) receiverGeoloc = "";

        // The single postal code is wrapped in a one-element list for createRecipient.
        List postalCodes = CollectionsKt.listOf(orderTemporary.getReceiverPostalCode());
        SenderRecipientDetail recipient = companion.createRecipient(
                1, receiverAddress,
                orderTemporary.getReceiverTitleAddress(), receiverGeoloc,
                orderTemporary.getReceiverName(),
                orderTemporary.getReceiverPhone(),
                orderTemporary.getReceiverProvince(),
                orderTemporary.getReceiverCity(),
                orderTemporary.getReceiverDistrict(),
                orderTemporary.getReceiverPostalCode(),
                orderTemporary.getReceiverAddressNote(),
                postalCodes,
                orderTemporary.getReceiverIdAddressBook(),
                orderTemporary.getReceiverIsMainAddress(),
                orderTemporary.getReceiverAlias(),
                orderTemporary.getReceiverAddressType()
        );

        // validateRecipient returns true only when it has not navigated. In that case the contact
        // editor opens here with the rebuilt recipient.
        if (validateRecipient(fragment, recipient)) {
            Object transactionInfo = fragment.getViewModel().getTransactionInfoLiveData().getValue();
            Intrinsics.checkNotNull(transactionInfo);
            String productType = ((OrderBundle) transactionInfo).getProductType();
            Object currentOrder = fragment.getViewModel().getOrderLiveData().getValue();
            Intrinsics.checkNotNull(currentOrder);
            String shipperDistrict = ((OrderTemporary) currentOrder).getShipperDistrict();
            // Passes the recipient detail destination id as the completion target, the same one
            // used by both branches of validateRecipient.
            AddEditContactDetailParam.EditRecipient param =
                    new AddEditContactDetailParam.EditRecipient(
                            recipient,
                            productType,
                            shipperDistrict,
                            1,
                            false,
                            new SelectAddressCompletion.Default(R.id.recipientDetailFragment));
            // The argument bundle holds the navigation parameter under the key "param".
            FragmentKt.findNavController(fragment).navigate(
                    R.id.action_edit_contact_detail,
                    BundleKt.bundleOf(TuplesKt.to("param",
                            param))
            );
        }

    }

    /**
     * Checks the recipient with the order validation use case. When it finds problems, it opens
     * the screen that can fix them and returns false. It returns true only when neither problem
     * group matched. Address problems take priority: a list with both GeoLoc and Name entries goes
     * to the map picker, not the contact editor.
     */
    public static final boolean validateRecipient(final RecipientDetailFragment fragment,
                                                  final SenderRecipientDetail senderRecipientDetail) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(senderRecipientDetail, "senderRecipientDetail");

        // Passes name, address, district code, geolocation, phone, postal code and note from the
        // recipient info to the use case, in that order.
        List<AddressValidationModel> validateReceiverList = fragment.getViewModel().getOrderValidationUseCase().loadServiceOptions(
                senderRecipientDetail.getOrderSenderRecipientInfo().getName(),
                senderRecipientDetail.getOrderSenderRecipientInfo().getAddress(),
                senderRecipientDetail.getOrderSenderRecipientInfo().getDistrictCode(),
                senderRecipientDetail.getOrderSenderRecipientInfo().getGeoloc(),
                senderRecipientDetail.getOrderSenderRecipientInfo().getPhone(),
                senderRecipientDetail.getOrderSenderRecipientInfo().getPostalCode(),
                senderRecipientDetail.getOrderSenderRecipientInfo().getNote()

        );
        // Address-type problems (postal code, notes, detail, geolocation, district code) open the
        // map picker for this recipient.
        if (CollectionPredicatesKt.anyMatches(validateReceiverList,
                Reflection.getOrCreateKotlinClass(AddressValidationModel.PostalCode.class),
                Reflection.getOrCreateKotlinClass(AddressValidationModel.AddressNotes.class),
                Reflection.getOrCreateKotlinClass(AddressValidationModel.AddressDetail.class),
                Reflection.getOrCreateKotlinClass(AddressValidationModel.GeoLoc.class),
                Reflection.getOrCreateKotlinClass(AddressValidationModel.DistrictCode.class))) {
            Object transactionInfo = fragment.getViewModel().getTransactionInfoLiveData().getValue();
            Intrinsics.checkNotNull(transactionInfo);
            String productType = ((OrderBundle) transactionInfo).getProductType();
            Object currentOrder = fragment.getViewModel().getOrderLiveData().getValue();
            Intrinsics.checkNotNull(currentOrder);
            String shipperDistrict = ((OrderTemporary) currentOrder).getShipperDistrict();

            SelectMapParam.EditAddressRecipient param =
                    new SelectMapParam.EditAddressRecipient(senderRecipientDetail,
                            productType,
                            shipperDistrict,
                            1,
                            new SelectAddressCompletion.Default(R.id.recipientDetailFragment),
                            true);

            FragmentKt.findNavController(fragment).navigate(
                    R.id.action_select_map,
                    BundleKt.bundleOf(
                            TuplesKt.to("param", param)
                    )
            );
        } else if (CollectionPredicatesKt.anyMatches(validateReceiverList,
                Reflection.getOrCreateKotlinClass(AddressValidationModel.Phone.class),
                Reflection.getOrCreateKotlinClass(AddressValidationModel.Name.class))) {
            // Name or phone problems open the contact editor with the same product type, shipper
            // district and completion target as the click path.
            Object transactionInfo = fragment.getViewModel().getTransactionInfoLiveData().getValue();
            Intrinsics.checkNotNull(transactionInfo);
            String productType = ((OrderBundle) transactionInfo).getProductType();
            Object currentOrder = fragment.getViewModel().getOrderLiveData().getValue();
            Intrinsics.checkNotNull(currentOrder);
            String shipperDistrict = ((OrderTemporary) currentOrder).getShipperDistrict();

            AddEditContactDetailParam.EditRecipient param =
                    new AddEditContactDetailParam.EditRecipient(
                            senderRecipientDetail,
                            productType,
                            shipperDistrict,
                            1,
                            false,
                            new SelectAddressCompletion.Default(R.id.recipientDetailFragment)
                    );

            FragmentKt.findNavController(fragment).navigate(
                    R.id.action_edit_contact_detail,
                    BundleKt.bundleOf(
                            TuplesKt.to("param", param)
                    )
            );
        } else {
            // Reached when anyMatches reports no match for either group, so nothing has navigated
            // and the caller may proceed.
            return true;
        }
        // Both navigating branches end here, so the caller does not navigate a second time.
        return false;
    }
}
