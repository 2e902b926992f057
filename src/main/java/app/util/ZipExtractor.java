/*
 * Unpacks a zip archive into a target directory through one shared instance, created lazily by
 * InstanceFactory on first use. Entries are written in archive order. An entry whose resolved path
 * leaves the target directory closes the archive and stops extraction with an IOException, and
 * entries written before it stay on disk.
 */
package app.util;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.io.ByteStreamsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;

public final class ZipExtractor {
    public static final Companion Companion = new Companion(null);
    /**
     * Kotlin's one-argument lazy is synchronized, so concurrent first calls still create a single
     * instance.
     */
    private static final Lazy<ZipExtractor> lazyInstance = LazyKt.lazy(InstanceFactory.INSTANCE);

    public static final Lazy<ZipExtractor> getLazyInstance() {
        return lazyInstance;
    }

    public final static class Companion {
        private Companion() {
        }

        public final ZipExtractor getInstance() {
            return resolveInstance();
        }

        private final ZipExtractor resolveInstance() {
            return (ZipExtractor) ZipExtractor.lazyInstance.getValue();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final boolean extractZip(File zipFile, String targetPath) throws IOException {
        Intrinsics.checkNotNullParameter(zipFile, "zipFile");
        Intrinsics.checkNotNullParameter(targetPath, "targetPath");

        ZipFile archive = new ZipFile(zipFile);
        Enumeration entries = archive.d();
        String basePath = new File(targetPath, "").getCanonicalPath();
        // The trailing separator stops a sibling such as "/data/out2" from passing as inside
        // "/data/out".
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;

        while (entries.hasMoreElements()) {
            ZipEntry zipEntry = (ZipEntry) entries.nextElement();
            File file = new File(targetPath, zipEntry.getName());
            String filePath = file.getCanonicalPath();
            // An entry named "../x" resolves outside the base and aborts; only the base itself or
            // paths under it pass.
            if (!filePath.equals(basePath) && !filePath.startsWith(basePrefix)) {
                archive.close();
                throw new IOException("Zip entry is outside of the target directory: " + zipEntry.getName());
            }
            // Creates the entry's parent folders before writing; a directory entry writes nothing
            // further.
            file.getParentFile().mkdirs();

            if (!zipEntry.isDirectory()) {
                try (BufferedInputStream input = new BufferedInputStream(archive.f(zipEntry));
                     BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file), 1024)) {
                    // Copies in 8192-byte chunks; try-with-resources closes both streams even if
                    // copying fails.
                    ByteStreamsKt.copyTo(input, output, 8192);
                }
            }
        }

        archive.close();

        // Reports true once every entry is written; failures surface as exceptions, never as
        // false.
        return true;
    }
}
