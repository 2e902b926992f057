package app.common.usecase;

/**
 * Runs a callback repeatedly within the given coroutine scope.
 */
public interface ScheduleRepeating {
    void scheduleRepeating(E9.D_2 coroutineScope, long initialDelay, long interval, u9.l callback);
}
