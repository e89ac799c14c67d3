/*
 * Wraps a model as a reusable cache key whose equality and hash are the model's own.
 */
package model;

import java.util.ArrayDeque;

/**
 * Cache key for a model, equal by model. Keys are pooled in queue so lookups do not allocate.
 */
public final class ModelKey {

    public static final ArrayDeque queue = new ArrayDeque();

    public Object model;

    public static ModelKey obtain(Object model) {
        ModelKey key;
        // ArrayDeque is not thread-safe, so the poll happens under the queue's own lock; the model
        // is set after the lock is released.
        synchronized (queue) {
            key = (ModelKey) queue.poll();
        }
        // An empty pool yields a fresh key.
        if (key == null) {
            key = new ModelKey();
        }
        key.model = model;
        return key;
    }

    /**
     * model must be non-null, because equals and hashCode call into it directly.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ModelKey && this.model.equals(((ModelKey) obj).model);
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }
}
