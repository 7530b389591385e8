/*
 * Stand-in for the game's texture pack list: a resource comes from the selected pack folder when
 * it holds the file, else from the default pack on the classpath.
 */
package net.minecraft.client.texturepack;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class TexturePackList {
    private final Path packFolder;

    public TexturePackList(Path packFolder) {
        this.packFolder = packFolder;
    }

    public InputStream getResourceAsStream(String path) {
        if (packFolder != null && Files.isRegularFile(packFolder.resolve(path.substring(1)))) {
            try {
                return Files.newInputStream(packFolder.resolve(path.substring(1)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return TexturePackList.class.getResourceAsStream(path);
    }
}
