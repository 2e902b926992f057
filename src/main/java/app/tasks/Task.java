/*
 * Base for a named unit of work that a ComponentManager queue runs through runOnce. A task can
 * join only one queue: setQueue accepts the first queue and any repeat call with that same queue,
 * and it throws IllegalStateException for a different one. nextExecuteNanos starts at -1 and
 * changes only through its setter.
 */
package app.tasks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Task {

    private final boolean cancelable;
    private final String name;
    private ComponentManager queue;
    private long nextExecuteNanos;

    /**
     * When bit 2 of mask is set, cancelable becomes true and the passed value is ignored;
     * otherwise the argument is used as given.
     */
    public Task(String name, boolean cancelable, int mask, DefaultConstructorMarker marker) {
        this(name, (mask & 2) != 0 ? true : cancelable);
    }

    public abstract long runOnce();

    public final boolean getCancelable() {
        return this.cancelable;
    }

    public final String getName() {
        return this.name;
    }

    public final long getNextExecuteNanos() {
        return this.nextExecuteNanos;
    }

    public final ComponentManager getQueue() {
        return this.queue;
    }

    public final void setQueue(ComponentManager queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        ComponentManager current = this.queue;
        if (current == queue) {
            return;
        }
        if (current == null) {
            this.queue = queue;
        } else {
            throw new IllegalStateException(("task is in multiple queues".toString()));
        }
    }

    public final void setNextExecuteNanos(long nextExecuteNanos) {
        this.nextExecuteNanos = nextExecuteNanos;
    }

    public Task(String name, boolean cancelable) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.cancelable = cancelable;
        this.nextExecuteNanos = -1L;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
