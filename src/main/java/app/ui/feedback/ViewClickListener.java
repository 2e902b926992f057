package app.ui.feedback;

import android.view.View;

/**
 * Single callback that receives an Android View when it is invoked.
 */
public interface ViewClickListener
{
    void onViewClick (View view);
}
