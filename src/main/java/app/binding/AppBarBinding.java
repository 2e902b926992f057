/*
 * Holds the app bar, toolbar and content frame of the subscription container layout as public
 * final views, which a concrete subclass constructor fills in. The two static factories inflate
 * that layout through data binding and cast the result to this type. They differ only in which
 * binding component they pass along.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;

public abstract class AppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FrameLayout contentFrame;
    public final Toolbar toolbar;

    /**
     * Subclasses pass the views in the order app bar, content frame, toolbar, which is not the
     * order the fields are declared in.
     */
    protected AppBarBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, FrameLayout frameLayout, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBarLayout;
        this.contentFrame = frameLayout;
        this.toolbar = toolbar;
    }

    public static AppBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (AppBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_subscription_container, viewGroup, attachToParent, null);
    }

    public static AppBarBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (AppBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_subscription_container, viewGroup, attachToParent, bindingComponent);
    }
}
