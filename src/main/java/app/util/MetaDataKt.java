/*
 * Reads typed values from the app's manifest meta-data bundle, and returns null when the bundle is
 * absent or the package lookup fails.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public abstract class MetaDataKt {
    public static final Float getFloatMetaData(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        try {
            // 128 is the value of PackageManager.GET_META_DATA; without that flag, metaData is not
            // filled in.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            Bundle bundle = applicationInfo.metaData;
            if (bundle != null) {
                // Bundle.getFloat gives 0f for a missing or non-float key, so a present bundle
                // yields 0f, not null, in that case.
                return bundle.getFloat(name);
            }
        } catch (PackageManager.NameNotFoundException exception) {
            // The lookup of the app's own package failed, so the error is logged and null is
            // returned.
            Timber.tag("Str Meta Data").e(exception);
        }
        return null;
    }

    public static final String getStringMetaData(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            BaseBundle baseBundle = applicationInfo.metaData;
            // getString yields null for a missing key, so a missing bundle and a missing key both
            // give null.
            return baseBundle != null ? baseBundle.getString(name) : null;
        } catch (PackageManager.NameNotFoundException exception) {
            Timber.tag("Str Meta Data").e(exception);
            return null;
        }
    }

}
