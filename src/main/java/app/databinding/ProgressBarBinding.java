/*
 * Wraps the activity_notification_handler layout, whose only exposed view is a ProgressBar stored
 * in the progressBar field by the protected constructor; the static inflate methods create
 * instances from that layout.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;

  protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar pbLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = pbLoading;
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        // the default component is looked up, but inflation goes on without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is returned detached, with no parent; the caller must attach getRoot() itself.
        return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.activity_notification_handler, null, false, bindingComponent);
    }
}
