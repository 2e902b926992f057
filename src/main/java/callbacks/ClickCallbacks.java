package callbacks;

import android.view.View;

/**
 * Click listener of the binding classes, written in the manner of the generated callback: it hands
 * each click on to the binding with the id of the view's listener expression.
 */
public final class ClickCallbacks implements View.OnClickListener {
    private final ClickCallback listener;
    private final int sourceId;

    public ClickCallbacks(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
