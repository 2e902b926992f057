package app.common.usecase;

import java.util.List;

/**
 * Loader with seven string or list inputs plus a continuation.
 */
public interface LoaderSevenArgs {
    Object loadWithDetails(String first, String second, List list, String third, String fourth, String fifth, String sixth, kotlin.coroutines.Continuation continuation);
}
