// Stand-in for NeoForge.
package net.neoforged.fml;

import java.nio.file.Path;
import java.util.Locale;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;
    private final Path gameFolder;
    public ModContainer(String modId, Path gameFolder) {
        this.modId = modId;
        this.gameFolder = gameFolder;
    }
    // reads config/<modid>-<type>.toml; a missing key or a value of another type keeps the default
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        // Reads the file immediately; NeoForge loads server configs later from each world's
        // serverconfig folder.
        Path file = gameFolder.resolve("config").resolve(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
        Config config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        for (ModConfigSpec.ConfigValue<?> value : spec.values()) { value.load(config.get(value.path)); }
    }
}
