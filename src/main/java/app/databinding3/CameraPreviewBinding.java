/*
 * Exposes the four views of the activity_awb_scanner layout (app bar, surface view, toolbar and
 * camera preview) as non-null fields that subclasses fill through the protected constructor. Both
 * static inflate methods end in inflateInternal with no parent and attachToRoot set to false, so
 * the returned root is never attached to a container.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;

public abstract class CameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PreviewView previewView;

  protected CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, SurfaceView surfaceView, Toolbar toolbar, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.surfaceView = surfaceView;
    this.toolbar = toolbar;
    this.previewView = previewView;
  }

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null binding component, which gives the same result as calling the
    // two-argument overload with null.
    return inflate(inflater, null);
  }

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
        // With a null parent, any layout parameters on the layout's root tag are not resolved
        // against a container, so the caller must set them when adding the view.
        return ViewDataBinding.<CameraPreviewBinding>inflateInternal(inflater, R.layout.activity_awb_scanner, null, false, _bindingComponent);
      }
}
