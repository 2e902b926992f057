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
     * Wires the recipient row: a click opens editing, and every order update redraws the name,
     * address and warning state.
     */
    public static final void bindAddressRecipient(final RecipientDetailFragment $this$bindAddressRecipient) {
        Intrinsics.checkNotNullParameter($this$bindAddressRecipient, "<this>");
        $this$bindAddressRecipient.getBinding().recipientLayout.setOnClickListener((v) -> {
            onRecipientClick($this$bindAddressRecipient, v);
        });

        // Observing with the view lifecycle owner stops updates once the fragment view is
        // destroyed.
        $this$bindAddressRecipient.getViewModel().getOrderLiveData().observe(
                $this$bindAddressRecipient.getViewLifecycleOwner(),
                new AddressObserver(new kotlin.jvm.functions.Function1() {
                    public final void invoke(OrderTemporary it) {

                        $this$bindAddressRecipient.getBinding().recipientNameText.setText(it.getReceiverName() + " (" + it.getReceiverPhone() + ")");

                        $this$bindAddressRecipient.getBinding().recipientAddressText.setText(it.getReceiverAddress());
                        boolean isInvalid2 = false;

                        List<AddressValidationModel> validateReceiverList = $this$bindAddressRecipient
                                .getViewModel()
                                .validateReceiver(it);

                        // A postal code, name or phone problem shows the invalid-location message;
                        // any other problem shows the incomplete-coordinate note.
                        boolean isNameAndPhoneAndPostalCode = CollectionPredicatesKt.anyMatches(
                                validateReceiverList,
                                Reflection.getOrCreateKotlinClass(AddressValidationModel.PostalCode.class),
                                Reflection.getOrCreateKotlinClass(AddressValidationModel.Name.class),
                                Reflection.getOrCreateKotlinClass(AddressValidationModel.Phone.class)
                        );
                        // Null only when the list is empty, and then the else branch runs, so
                        // setText never receives this null.
                        String warningMessage = isNameAndPhoneAndPostalCode
                                ? $this$bindAddressRecipient.getString(R.string.trp_add_package_receiver_invalid_location)

                                : (validateReceiverList.isEmpty() ?
                                        null
                                        : $this$bindAddressRecipient.getString(
                                                R.string.trp_note_not_full_coordinate_package_location));

                        // Any validation entry at all marks the row invalid, even kinds not listed
                        // above.
                        if (!validateReceiverList.isEmpty()) {
                            isInvalid2 = true;
                        }

                        if (isInvalid2) {
                            $this$bindAddressRecipient.getBinding().recipientNameText.setTextColor(
                                    ResourcesCompat.getColor(
                                            $this$bindAddressRecipient.getResources(),
                                            R.color.error_text_color,
                                            null)
                            );

                            $this$bindAddressRecipient.getBinding().recipientArrowIcon.setVisibility(View.GONE);

                            $this$bindAddressRecipient.getBinding().recipientWarningLayout.setVisibility((View.VISIBLE));
                            $this$bindAddressRecipient.getBinding().recipientWarningText.setText(warningMessage);
                        } else {
                            $this$bindAddressRecipient.getBinding().recipientNameText.setTextColor(
                                    ResourcesCompat.getColor(
                                            $this$bindAddressRecipient.getResources(),
                                            R.color.default_text_color,
                                            null
                                    )
                            );
                            $this$bindAddressRecipient.getBinding().recipientArrowIcon.setVisibility(View.VISIBLE);
                            $this$bindAddressRecipient.getBinding().recipientWarningLayout.setVisibility((View.GONE));
                        }
                    }


                    // Bridges the untyped function call to invoke; the cast fails if the LiveData
                    // ever emits a non-OrderTemporary.
                    @Override
                    public Object invoke(Object p1) {
                        invoke((OrderTemporary) p1);
                        return Unit.INSTANCE;
                    }
                })
        );

    }

    /**
     * Builds a recipient from the current order and opens the contact editor only when
     * validateRecipient finds nothing to send elsewhere.
     */
    private static final void onRecipientClick(
            RecipientDetailFragment $this_addressRecipientComponent,
            View v) {

        Intrinsics.checkNotNullParameter($this_addressRecipientComponent, "$this_addressRecipientComponent");
        Object orderValue = $this_addressRecipientComponent.getViewModel()
                .getOrderLiveData().getValue();
        // Requires the order LiveData to hold a value when the row is clicked.
        Intrinsics.checkNotNull(orderValue);
        OrderTemporary orderTemporary = (OrderTemporary) orderValue;

        SenderRecipientDetail.Companion companion = SenderRecipientDetail.Companion;
        String receiverAddress = orderTemporary.getReceiverAddress();
        String receiverGeoloc = orderTemporary.getReceiverGeoloc();
        // A missing geolocation is passed on as an empty string rather than null.
        if (receiverGeoloc == null) receiverGeoloc = "";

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

        // validateRecipient may already have navigated; it returns true only when nothing was
        // wrong, so navigation happens once per click.
        if (validateRecipient($this_addressRecipientComponent, recipient)) {
            Object transactionInfo = $this_addressRecipientComponent.getViewModel().getTransactionInfoLiveData().getValue();
            // Transaction info must already be set; a null value fails here.
            Intrinsics.checkNotNull(transactionInfo);
            String productType = ((OrderBundle) transactionInfo).getProductType();
            Object currentOrder = $this_addressRecipientComponent.getViewModel().getOrderLiveData().getValue();
            Intrinsics.checkNotNull(currentOrder);
            String shipperDistrict = ((OrderTemporary) currentOrder).getShipperDistrict();
            AddEditContactDetailParam.EditRecipient param =
                    new AddEditContactDetailParam.EditRecipient(
                            recipient,
                            productType,
                            shipperDistrict,
                            1,
                            false,
                            new SelectAddressCompletion.Default(R.id.recipientDetailFragment));
            // The recipient goes to the edit screen under the key "param".
            FragmentKt.findNavController($this_addressRecipientComponent).navigate(
                    R.id.action_edit_contact_detail,
                    BundleKt.bundleOf(TuplesKt.to("param",
                            param))
            );
        }

    }

    /**
     * Sends the user to fix the first class of problem found and returns false; returns true only
     * when no listed problem exists.
     */
    public static final boolean validateRecipient(final RecipientDetailFragment $this$validateRecipient,
                                                  final SenderRecipientDetail senderRecipientDetail) {
        Intrinsics.checkNotNullParameter($this$validateRecipient, "<this>");
        Intrinsics.checkNotNullParameter(senderRecipientDetail, "senderRecipientDetail");

        // Validates the recipient built from the order rather than reading the order fields again.
        List<AddressValidationModel> validateReceiverList = $this$validateRecipient.getViewModel().getOrderValidationUseCase().loadServiceOptions(
                senderRecipientDetail.getOrderSenderRecipientInfo().getName(),
                senderRecipientDetail.getOrderSenderRecipientInfo().getAddress(),
                senderRecipientDetail.getOrderSenderRecipientInfo().getDistrictCode(),
                senderRecipientDetail.getOrderSenderRecipientInfo().getGeoloc(),
                senderRecipientDetail.getOrderSenderRecipientInfo().getPhone(),
                senderRecipientDetail.getOrderSenderRecipientInfo().getPostalCode(),
                senderRecipientDetail.getOrderSenderRecipientInfo().getNote()

        );
        // Location problems are checked first, so a recipient with both an address and a contact
        // issue goes to the map screen first.
        if (CollectionPredicatesKt.anyMatches(validateReceiverList,
                Reflection.getOrCreateKotlinClass(AddressValidationModel.PostalCode.class),
                Reflection.getOrCreateKotlinClass(AddressValidationModel.AddressNotes.class),
                Reflection.getOrCreateKotlinClass(AddressValidationModel.AddressDetail.class),
                Reflection.getOrCreateKotlinClass(AddressValidationModel.GeoLoc.class),
                Reflection.getOrCreateKotlinClass(AddressValidationModel.DistrictCode.class))) {
            Object transactionInfo = $this$validateRecipient.getViewModel().getTransactionInfoLiveData().getValue();
            Intrinsics.checkNotNull(transactionInfo);
            String productType = ((OrderBundle) transactionInfo).getProductType();
            Object currentOrder = $this$validateRecipient.getViewModel().getOrderLiveData().getValue();
            Intrinsics.checkNotNull(currentOrder);
            String shipperDistrict = ((OrderTemporary) currentOrder).getShipperDistrict();

            SelectMapParam.EditAddressRecipient param =
                    new SelectMapParam.EditAddressRecipient(senderRecipientDetail,
                            productType,
                            shipperDistrict,
                            1,
                            new SelectAddressCompletion.Default(R.id.recipientDetailFragment),
                            true);

            FragmentKt.findNavController($this$validateRecipient).navigate(
                    R.id.action_select_map,
                    BundleKt.bundleOf(
                            TuplesKt.to("param", param)
                    )
            );
        } else if (CollectionPredicatesKt.anyMatches(validateReceiverList,
                Reflection.getOrCreateKotlinClass(AddressValidationModel.Phone.class),
                Reflection.getOrCreateKotlinClass(AddressValidationModel.Name.class))) {
            Object transactionInfo = $this$validateRecipient.getViewModel().getTransactionInfoLiveData().getValue();
            Intrinsics.checkNotNull(transactionInfo);
            String productType = ((OrderBundle) transactionInfo).getProductType();
            Object currentOrder = $this$validateRecipient.getViewModel().getOrderLiveData().getValue();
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

            FragmentKt.findNavController($this$validateRecipient).navigate(
                    R.id.action_edit_contact_detail,
                    BundleKt.bundleOf(
                            TuplesKt.to("param", param)
                    )
            );
        } else {
            // Other validation kinds not named in either branch also end here and count as valid.
            return true;
        }
        return false;
    }
}
