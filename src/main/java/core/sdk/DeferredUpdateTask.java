/*
 * Runnable that holds a ComponentHolder and its DeferredUpdateHandler, and when run passes both to
 * the static DeferredUpdateHandler.execute.
 */
package core.sdk;

import starter.DeferredStarter;

import holder.ComponentHolder;

public final class DeferredUpdateTask implements Runnable {
    public final ComponentHolder task;
    public final DeferredUpdateHandler owner;

    public DeferredUpdateTask(DeferredStarter deferredStarter, ComponentHolder componentHolder, DeferredUpdateHandler handler) {
        this.task = componentHolder;
        this.owner = handler;
    }

    @Override
    public final void run() {
        DeferredUpdateHandler.execute(null, this.task, this.owner);
    }
}
