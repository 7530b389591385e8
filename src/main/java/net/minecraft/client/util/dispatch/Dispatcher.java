/*
 * Base class for lookup tables that hand out a value per key, falling back to a default for keys
 * that were never registered.
 */
package net.minecraft.client.util.dispatch;

import java.util.HashMap;
import java.util.Map;

public abstract class Dispatcher<K, V> {
    protected final Map<K, V> dispatches = new HashMap<>();

    public void addDispatch(K key, V value) {
        dispatches.put(key, value);
    }

    public V getDispatch(K key) {
        V value = dispatches.get(key);
        return value != null ? value : getDefault();
    }

    protected abstract V getDefault();
}
