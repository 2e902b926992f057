/*
 * A Task whose runOnce invokes a stored Kotlin block.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;

public final class LambdaTask extends Task {

    final String taskName;
    final boolean cancelableFlag;
    final Function0 block;

    public LambdaTask(String name, boolean cancelable, Function0 block) {
        super(name, cancelable);
        this.taskName = name;
        this.cancelableFlag = cancelable;
        this.block = block;
    }

    /**
     * Runs the block once and always returns -1; an exception from the block propagates to the
     * caller.
     */
    @Override public long runOnce() {
        this.block.invoke();
        return -1L;
    }
}
