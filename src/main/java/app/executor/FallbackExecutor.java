package app.executor;

import java.util.concurrent.Executor;

import app.fallback.ErrorHandler;
import app.fallback.FallbackAction;
import app.fallback.FallbackCondition;

/**
 * An executor that runs commands on a delegate and, when the delegate rejects a command,
 * either runs a fallback action or reports the error before rethrowing it.
 */
public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final FallbackCondition condition;
    public final FallbackAction onFallback;
    public final ErrorHandler errorHandler;

    public FallbackExecutor(Executor delegate, FallbackCondition condition, FallbackAction onFallback, ErrorHandler errorHandler) {
        this.delegate = delegate;
        this.condition = condition;
        this.onFallback = onFallback;
        this.errorHandler = errorHandler;
    }

    @Override
    public void execute(Runnable command) {
        // Both branches rethrow the original exception, so callers always see the rejection; the
        // fallback or handler only adds a side effect.
        try {
            delegate.execute(command);
        } catch (RuntimeException e) {
            // The condition is evaluated per failure, not once at construction, so its answer can
            // change between calls.
            if (condition.shouldFallback()) {
                onFallback.perform();
            } else {
                errorHandler.handle(e);
            }
            throw e; // Rethrow the exception after handling
        }
    }
}
