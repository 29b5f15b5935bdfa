/*
 * Entry point of the mod: the constructor registers the server and client config specs with the
 * container and adds two mod-bus listeners, one registering the item weight data map type and one
 * adding the data map provider to data generation.
 */
package com.welletix.encumbered;

import com.welletix.encumbered.datamaps.EncumberedDataMaps;
import com.welletix.encumbered.datamaps.MyDataMapProvider;

import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent;

@Mod("encumbered")
public class Encumbered {

    public Encumbered(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.SERVER, ServerConfig.SPEC);
        modContainer.registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);

        // These run only when the bus later posts the matching events.
        modEventBus.addListener(Encumbered::registerDataMapTypes);
        modEventBus.addListener(Encumbered::gatherData);
    }

    private static void registerDataMapTypes(RegisterDataMapTypesEvent event) {
        event.register(EncumberedDataMaps.ITEM_WEIGHTS);
    }

    private static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // The provider is enabled only when the event includes server data.
        generator.addProvider(event.includeServer(), new MyDataMapProvider(generator.getPackOutput(), event.getLookupProvider()));
    }
}
