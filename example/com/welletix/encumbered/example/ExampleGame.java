/*
 * Boots the mod in a small single-player harness and drives it through a scripted run. start walks
 * the mod's compiled classes, registers each EventBusSubscriber class on the mod bus or the game
 * bus, builds the mod, posts the registration events, loads datapack weights and installs the
 * local player as Minecraft's client player. tick, pickUp and draw then post game events for the
 * shared server and local player, so start must come first or no listener is wired. main either
 * runs data generation or fills the inventory from its arguments and prints what the mod did at
 * each step.
 */
package com.welletix.encumbered.example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import com.welletix.encumbered.Encumbered;
import com.welletix.encumbered.client.WeightOverlay;
import com.welletix.encumbered.common.events.PlayerWeightHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent;

// Does the game's part in single player: loads the mod, then runs its jobs.
public class ExampleGame {
    /**
     * Bus for mod lifecycle events, kept apart from NeoForge.EVENT_BUS, which carries the game
     * events posted below.
     */
    public final IEventBus modBus = BusBuilder.builder().build();
    public final ServerPlayer serverPlayer = new ServerPlayer(new Level(false));
    public final LocalPlayer localPlayer = new LocalPlayer(new Level(true));

    public static ExampleGame start(Path gameFolder) throws Exception {
        ExampleGame game = new ExampleGame();
        // Location of the code source that loaded Encumbered, walked below as a tree of class
        // files.
        Path classes = Path.of(Encumbered.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                // Turns a relative path into a class name:
                // com/welletix/encumbered/Encumbered.class becomes
                // com.welletix.encumbered.Encumbered.class, and the next line strips the suffix; a
                // nested Foo$Bar.class gives the binary name Foo$Bar, which Class.forName accepts.
                String name = classes.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                // Class.forName also initialises each class, running its static initialisers.
                Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()));
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                // Classes whose annotation names the MOD bus go to modBus; any other bus value
                // goes to the game bus.
                if (subscriber != null) {
                    (subscriber.bus() == EventBusSubscriber.Bus.MOD ? game.modBus : NeoForge.EVENT_BUS).register(type);
                }
            }
        }
        // The constructor registers configs and adds the mod's listeners to modBus, so it must run
        // before the two posts below or registerDataMapTypes would miss its event.
        new Encumbered(game.modBus, new ModContainer(Encumbered.class.getAnnotation(Mod.class).value(), gameFolder));
        game.modBus.post(new RegisterPayloadHandlersEvent());
        // post hands back the event, so datapacks are read only for the map types that listeners
        // registered during that post.
        game.modBus.post(new RegisterDataMapTypesEvent()).loadDataPacks(gameFolder);
        // Client code that reads Minecraft.getInstance() now sees the local player and its level.
        Minecraft.getInstance().player = game.localPlayer;
        Minecraft.getInstance().level = game.localPlayer.level();
        return game;
    }

    public void tick() {
        // Each call ticks the server player first, then the local player.
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(serverPlayer));
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(localPlayer));
    }

    public boolean pickUp(ItemStack stack) {
        ItemEntityPickupEvent.Pre event = NeoForge.EVENT_BUS.post(new ItemEntityPickupEvent.Pre(serverPlayer, new ItemEntity(stack)));
        // Only an explicit FALSE refuses; DEFAULT and TRUE let it through, and the short-circuit
        // leaves the inventory untouched on a refusal. A full inventory still gives false.
        return event.canPickup() != TriState.FALSE && serverPlayer.getInventory().add(stack);
    }

    public List<String> draw(boolean inventory) {
        GuiGraphics graphics = new GuiGraphics();
        // Set before posting so listeners see an open inventory screen or none.
        Minecraft.getInstance().screen = inventory ? new InventoryScreen() : null;
        NeoForge.EVENT_BUS.post(inventory ? new ScreenEvent.Render.Post(graphics) : new RenderGuiLayerEvent.Post(graphics));
        return graphics.drawn;
    }

    public static void main(String[] args) throws Exception {
        ExampleGame game = start(Path.of(""));
        // The arguments data <folder> run data generation into that folder and stop.
        if (args.length == 2 && args[0].equals("data")) {
            DataGenerator generator = new DataGenerator(Path.of(args[1]));
            game.modBus.post(new GatherDataEvent(generator));
            generator.run().forEach(file -> System.out.println("wrote " + file));
            return;
        }
        ServerPlayer player = game.serverPlayer;
        LocalPlayer client = game.localPlayer;
        // Otherwise arguments come in id and count pairs, e.g. minecraft:stone 64
        // minecraft:feather 3; with an odd count the last argument is ignored because i + 1 must
        // stay in range, and a count that is not a number makes parseInt throw.
        for (int i = 0; i + 1 < args.length; i += 2) {
            player.getInventory().add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(args[i])), Integer.parseInt(args[i + 1])));
        }
        // Set before the tick so steps 1 and 2 show whether the tick handlers changed them.
        player.setSprinting(true);
        client.inWater = client.swimming = true;
        game.tick();
        System.out.println("1. server tick: weight " + PlayerWeightHandler.calculateWeight(player)
                + ", movement speed " + player.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
                + ", jump strength " + player.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue()
                + ", sprinting " + player.sprinting + "; the client received " + WeightOverlay.getSyncedWeight());
        System.out.println("2. client tick in water: vertical motion " + client.getDeltaMovement().y + ", swimming " + client.swimming);
        // startRiding gives false when a listener cancels the mount event; step 3 also prints any
        // messages sent to the player.
        boolean mounted = player.startRiding(new Horse());
        System.out.println("3. mounting a horse: " + (mounted ? "mounted" : "not mounted") + ", messages " + player.messages);
        if (mounted) {
            System.out.println("4. picking up 64 minecraft:stone while riding: " + (game.pickUp(new ItemStack(Items.STONE, 64)) ? "picked up" : "refused"));
        }
        for (ItemStack stack : player.getInventory().items) {
            // Identity check: unused slots hold the shared ItemStack.EMPTY instance.
            if (stack != ItemStack.EMPTY) {
                // orElseThrow fails for an item missing from the item registry.
                System.out.println("5. tooltip of " + BuiltInRegistries.ITEM.getResourceKey(stack.getItem()).orElseThrow().location() + ": "
                        + NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack)).getToolTip());
            }
        }
        System.out.println("6. HUD frame:");
        // HUD first with no screen open, then the inventory screen; each call prints its own draw
        // lines.
        game.draw(false);
        System.out.println("   inventory screen frame:");
        game.draw(true);
    }
}
