/*
 * Callback for an item dialog: gets the chosen item's id, or a cancel.
 */
package app.dialog;

public interface ItemDialogListener {
    void onItemSelected(long selectedId);

    void onDialogCancelled();
}
