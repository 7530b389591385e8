/*
 * Stand-in for the block-model library: the loaded data of one block model, kept as its key and
 * text.
 */
package org.useless.dragonfly.data.block;

import org.useless.dragonfly.models.block.StaticBlockModel;

public class BlockModelData {
    public final String key;
    public final String json;

    public BlockModelData(String key, String json) {
        this.key = key;
        this.json = json;
    }

    public StaticBlockModel asModel() {
        return new StaticBlockModel(key);
    }
}
