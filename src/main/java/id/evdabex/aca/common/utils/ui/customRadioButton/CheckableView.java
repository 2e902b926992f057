/*
 * A Checkable view that tells registered listeners about changes to its checked state, for use by
 * containers such as radio groups.
 */
package id.evdabex.aca.common.utils.ui.customRadioButton;

import checkable.Checkable;

import android.view.View;

public  interface CheckableView extends Checkable {
    interface CheckListener {
        void onCheckChanged(View view, boolean isChecked);
    }

    public void removeCheckListener(CheckListener checkListener);
    public void addCheckListener(CheckListener checkListener);
}
