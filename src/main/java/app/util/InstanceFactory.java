/*
 * Zero-argument function that builds a fresh ZipExtractor each time it is invoked; ZipExtractor's
 * lazy holder calls it to create its shared instance.
 */
package app.util;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class InstanceFactory extends Lambda<ZipExtractor> implements Function0<ZipExtractor> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    InstanceFactory() {
        super(0);
    }

    @Override
    public final ZipExtractor invoke() {
        return new ZipExtractor();
    }
}
