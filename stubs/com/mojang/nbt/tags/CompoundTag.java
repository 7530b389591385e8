/*
 * Stand-in for the game's tag library: a compound tag as a plain key/value map.
 */
package com.mojang.nbt.tags;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> value = new HashMap<>();

    public Map<String, Object> getValue() {
        return value;
    }

    public boolean containsKey(String key) {
        return value.containsKey(key);
    }

    public String getString(String key) {
        return value.get(key) instanceof String s ? s : "";
    }

    public void putString(String key, String string) {
        value.put(key, string);
    }

    public void putInt(String key, int integer) {
        value.put(key, integer);
    }

    public int getIntegerOrDefault(String key, int defaultValue) {
        return value.get(key) instanceof Integer i ? i : defaultValue;
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.value.putAll(value);
        return copy;
    }
}
