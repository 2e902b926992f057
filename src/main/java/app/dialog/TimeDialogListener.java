/*
 * Callback for a time dialog: gets the picked hour and minute, or a cancel.
 */
package app.dialog;

public interface TimeDialogListener {
    void onTimeSelected(int hour, int minute);

    void onTimeDialogCancelled();
}
