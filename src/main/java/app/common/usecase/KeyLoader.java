package app.common.usecase;

/**
 * Loader keyed by a single string.
 */
public interface KeyLoader {
    Object loadByKey(String key, l9.d_2 continuation);
}
