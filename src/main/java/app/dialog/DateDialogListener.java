/*
 * Callback for a date dialog: gets the picked date, or a cancel.
 */
package app.dialog;

public interface DateDialogListener {
    void onDateSelected(int year, int month, int day);

    void onDateDialogCancelled();
}
