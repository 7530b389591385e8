/*
 * Stand-in for the game's namespaced id, written "namespace:value".
 */
package net.minecraft.core.util.collection;

import net.minecraft.core.util.HardIllegalArgumentException;

public record NamespaceID(String namespace, String value) {
    public NamespaceID {
        if (namespace.isEmpty() || value.isEmpty() || namespace.contains(":") || value.contains(":")) {
            throw new HardIllegalArgumentException("Invalid id '" + namespace + ":" + value + "'");
        }
    }

    public NamespaceID(String id) {
        this(id.substring(0, Math.max(0, id.indexOf(':'))), id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + value;
    }
}
