/*
 * Wires the package section of the recipient detail screen. A debounced tap opens the item
 * create-or-update screen with the current order. An observer on the order LiveData redraws the
 * item name, summary, dimensions, fragile tag and error styling. bindPackageDetail needs the
 * fragment view to exist, because the observer uses the view lifecycle owner. The tap handler also
 * expects both the order and the transaction info LiveData to hold values.
 */
package app.order.ui2;

import android.view.View;

import id.evdabex.aca.R;
import id.evdabex.aca.R;
import id.evdabex.aca.R;
import app.util.DebounceClickKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import app.util.FormatUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.navigation.NavController;

import androidx.navigation.fragment.FragmentKt;

import kotlin.TuplesKt;
import kotlin.Unit;

import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.navigation_param.CreateUpdateItemParam;
import id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class PackageDetailComponent {
    public static final void bindPackageDetail(final RecipientDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Hands the 500 ms window and a new main-dispatcher coroutine scope, created here for this
        // binding, to the debounce helper.
        DebounceClickKt.setDebouncedClickListener(fragment.getBinding().packageLayout,
                500L,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                new kotlin.jvm.functions.Function1() {
                    public final void invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Tracking fires before navigation, so the click is recorded even if a
                        // later null check throws.
                        fragment.getTracker().onPackageDetailClicked();
                        NavController navController = FragmentKt.findNavController(fragment);
                        int destination = R.id.action_create_update_item;
                        // checkNotNull throws if the order or the transaction info LiveData is
                        // still empty when the row is tapped.
                        Object orderValue = fragment.getViewModel().getOrderLiveData().getValue();
                        Intrinsics.checkNotNull(orderValue);
                        OrderTemporary temporary = (OrderTemporary) orderValue;
                        // The same transaction info value is read three times: once each for the
                        // order type, the product type and the selected service type.
                        Object orderTypeBundle = fragment.getViewModel().getTransactionInfoLiveData().getValue();
                        Intrinsics.checkNotNull(orderTypeBundle);
                        String orderType = ((OrderBundle) orderTypeBundle).getOrderType();
                        Object productTypeBundle = fragment.getViewModel().getTransactionInfoLiveData().getValue();
                        Intrinsics.checkNotNull(productTypeBundle);
                        String productType = ((OrderBundle) productTypeBundle).getProductType();
                        Object serviceTypeBundle = fragment.getViewModel().getTransactionInfoLiveData().getValue();
                        Intrinsics.checkNotNull(serviceTypeBundle);
                        String selectedServiceType = ((OrderBundle) serviceTypeBundle).getSelectedServiceType();
                        // The constructor takes the order, order type, service type and then
                        // product type, which differs from the order of the reads above.
                        CreateUpdateItemParam.FromOrder param =
                                new CreateUpdateItemParam.FromOrder(
                                        temporary,
                                        orderType,
                                        selectedServiceType,
                                        productType
                                );
                        navController.navigate(destination,
                                BundleKt.bundleOf(TuplesKt.to("param", param)));
                    }

                    @Override
                    public Object invoke(Object view) {
                        invoke((View) view);
                        return Unit.INSTANCE;
                    }
                });

        LiveData orderLiveData = fragment.getViewModel()
                .getOrderLiveData();
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // Redraws on each order update. When the item description is null nothing is touched, so
        // the empty-state text and any earlier item views keep their current visibility.
        orderLiveData.observe(viewLifecycleOwner, new PackageDetailObserver(new kotlin.jvm.functions.Function1() {
            public final void invoke(OrderTemporary temporary) {
                if (temporary.getItemDescription() != null) {
                    fragment.getBinding().packageEmptyText.setVisibility(View.GONE);
                    fragment.getBinding().itemNameText.setVisibility(View.VISIBLE);

                    ItemDescription checkedDescription = temporary.getItemDescription();
                    Intrinsics.checkNotNull(checkedDescription);
                    // If the view model reports any item error, the row gets the selector outline
                    // background and the error icon shows. With no errors, the plain outline
                    // returns and the icon hides.
                    if (!fragment.getViewModel().checkItemErrors(
                            checkedDescription).isEmpty()) {
                        fragment.getBinding().packageLayout.setBackground(
                                ResourcesCompat.getDrawable(fragment.getResources(),
                                        R.drawable.trp_bg_tertiary_outline_with_selector,
                                        null)
                        );

                        fragment.getBinding().packageErrorIcon.setVisibility(View.VISIBLE);
                    } else {
                        fragment.getBinding().packageLayout.setBackground(
                                ResourcesCompat.getDrawable(fragment.getResources(),
                                        R.drawable.trp_bg_tertiary_outline_new,
                                        null)
                        );
                        fragment.getBinding().packageErrorIcon.setVisibility(View.GONE);
                    }

                    fragment.getBinding().itemSummaryText.setVisibility(View.VISIBLE);
                    fragment.getBinding().itemDimensionText.setVisibility(View.VISIBLE);
                    ItemDescription itemDescription = temporary.getItemDescription();
                    Intrinsics.checkNotNull(itemDescription);
                    fragment.getBinding().itemNameText.setText((CharSequence) itemDescription.getItemName());
                    // The same formatter instance formats both the weight and the item value.
                    FormatUtils formatter = FormatUtils.instance;
                    String weight = formatter.formatDecimal(itemDescription.getUserWeight());

                    String weightText = fragment.getString(
                            R.string.trp_order_detail_note_item_weight_2,
                            new Object[]{weight}
                    );
                    Intrinsics.checkNotNullExpressionValue(weightText, "getString(...)");
                    // A value of 0 or less shows a dash. Otherwise "Rp" is prefixed to the
                    // thousands-formatted number. The mask 2 in the $default call makes Kotlin
                    // fill the second parameter with its default.
                    String valueText = itemDescription.getItemValue() <= 0L ?
                            "-" : "Rp" + FormatUtils.formatThousands$default(formatter, String.valueOf(itemDescription.getItemValue()), null, 2, null);
                    // The summary joins category, weight text and value text with " | ". An item
                    // value of 0, for example, ends the summary with "| -".
                    fragment.getBinding().itemSummaryText.setText(
                            (CharSequence) (itemDescription.getItemCategory() + " | " + weightText + " | " + valueText));

                    fragment.getBinding().fragileText.setVisibility(
                            itemDescription.isItemFragile() ? View.VISIBLE : View.GONE);

                    // Dimensions go to the format string as length, width and height, in that
                    // order.
                    fragment.getBinding().itemDimensionText.setText((CharSequence) fragment.getString(
                            R.string.trp_order_detail_note_item_dimension,
                            new Object[] {
                                    Integer.valueOf(itemDescription.getItemLength()),
                                    Integer.valueOf(itemDescription.getItemWidth()),
                                    Integer.valueOf(itemDescription.getItemHeight())
                            }));
                }

            }

            // Bridges the untyped Function1 call by casting the emitted value to OrderTemporary
            // and returning Unit.
            @Override
            public Object invoke(Object order) {
                invoke((OrderTemporary) order);
                return Unit.INSTANCE;
            }
        }));
    }
}
