/*
 * Forwards a tap on the end drawable of a FontTextView to StringClickListener.onItemClick with the
 * string bound to that row; taps at other drawable positions are ignored.
 */
package app.adapter;

import id.evdabex.aca.common.utils.ui.FontTextView;

import kotlin.jvm.internal.Intrinsics;

public final class StringDrawableClickListener implements FontTextView.OnDrawableClickListener {
    final StringListAdapter.StringClickListener listener;
    final String awb;

    StringDrawableClickListener(StringListAdapter.StringClickListener listener, String awb){
        this.listener = listener;
        this.awb = awb;
    }

    @Override
    public void onDrawableClick(FontTextView.OnDrawableClickListener.DrawablePosition target){
        Intrinsics.checkNotNullParameter(target, "target");
        if(target == FontTextView.OnDrawableClickListener.DrawablePosition.END){
            listener.onItemClick(awb);
        }
    }

}
