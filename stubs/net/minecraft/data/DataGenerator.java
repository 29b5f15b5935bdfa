// Stand-in for Minecraft.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.neoforged.neoforge.common.data.DataMapProvider;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataMapProvider> providers = new ArrayList<>();
    public DataGenerator(Path outputFolder) { packOutput = new PackOutput(outputFolder); }
    public PackOutput getPackOutput() { return packOutput; }
    public <T extends DataMapProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }
    /**
     * Returns written paths, unlike Minecraft's run, which returns nothing.
     */
    public List<Path> run() throws IOException {
        List<Path> written = new ArrayList<>();
        for (DataMapProvider provider : providers) { written.addAll(provider.run()); }
        return written;
    }
}
