/*
 * A single suspending call with no arguments returns a java.util.Locale, not a list.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;

public interface LoadCategories {
    suspend fun loadCategories(): java.util.Locale
}
