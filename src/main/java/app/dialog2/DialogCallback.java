/*
 * Callback that receives a dialog activity once that dialog is ready for use.
 */
package app.dialog2;

import id.evdabex.aca.customer.utils.MyDialogActivity;

public interface DialogCallback {

    void onDialogReady(MyDialogActivity dialog);
}
