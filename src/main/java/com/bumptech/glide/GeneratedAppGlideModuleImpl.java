package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import id.evdabex.aca.common.utils.barcodegenerator.BarcodeGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Written in the manner of the class Glide's annotation processor generates for the app's
 * {@code @GlideModule} (BarcodeGlideModule): Glide finds it by name at its first use and lets the
 * module register its loaders (the barcode bitmaps).
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final BarcodeGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new BarcodeGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}
