/*
 * Formats task log lines and durations. log writes at FINE level to TaskExecutor's shared logger:
 * the queue name, then the prefix left-justified to 22 characters, then the task name.
 * formatDuration turns a signed nanosecond count into text at least six characters wide, in
 * seconds, milliseconds or microseconds.
 */
package app.tasks;

import java.util.Arrays;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public abstract class TaskLoggerKt {

    public static final void log(Task task, ComponentManager queue, String messagePrefix) {
        logInternal(task, queue, messagePrefix);
    }

    private static final void logInternal(Task task, ComponentManager queue, String messagePrefix) {
        Logger logger = TaskExecutor.logHolder.getLogger();
        String queueName = queue.getName();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = "%-22s";
        Object[] args = {messagePrefix};
        // For example, the prefix "starting" becomes "starting" plus 14 spaces, so task names line
        // up.
        String message = String.format(format, Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
        logger.fine(queueName + " " + message + ": " + task.getName());
    }

    // Rounds the nanoseconds to the nearest s, ms or µs and pads the text to six characters.
    public static final String formatDuration(long nanos) {
        String s;
        // Each branch adds or subtracts half a unit before Java's truncating division, which
        // rounds half away from zero. For example, -1500 ns reaches the third branch, and
        // (-1500-500)/1000 = -2 gives "-2 µs".
        if (nanos <= -999500000) {
            long offset = 500000000;
            long value = (nanos - offset) / 1000000000;
            s = value + " s ";
        } else if (nanos <= -999500) {
            long offset = 500000;
            long value = (nanos - offset) / 1000000;
            s = value + " ms";
        } else if (nanos <= 0) {
            long offset = 500;
            long value = (nanos - offset) / 1000;
            s = value + " µs";
        } else if (nanos < 999500) {
            long offset = 500;
            long value = (nanos + offset) / 1000;
            s = value + " µs";
        } else if (nanos < 999500000) {
            long offset = 500000;
            long value = (nanos + offset) / 1000000;
            s = value + " ms";
        } else {
            long offset = 500000000;
            long value = (nanos + offset) / 1000000000;
            s = value + " s ";
        }

        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Seconds carry a trailing space so every unit takes three characters; for example, "2 ms"
        // pads to "  2 ms". Longer text, such as "12345 s ", is not cut.
        String format = "%6s";
        Object[] args = {s};
        String str = String.format(format, Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        return str;
    }
}
