package app.infodialog;

import id.evdabex.aca.customer.view.ui.AddressSearchDialog;

/**
 * Fills the dependencies of an AddressSearchDialog (the sheet built on
 * InjectableBottomSheetFragmentBase) passed in by its caller.
 */
public interface InjectableFragmentComponent {
    void injectInjectableBottomSheetFragment(AddressSearchDialog fragment);
}
