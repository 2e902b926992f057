/*
 * Contract for repeatedly invoking a Long-taking callback within a coroutine scope.
 */
package app.common.usecase;

public interface ScheduleRepeating {
    void scheduleRepeating(kotlinx.coroutines.CoroutineScope coroutineScope, long initialDelay, long interval, kotlin.jvm.functions.Function1<Long, kotlin.Unit> callback);
}
