/*
 * Drives the mod end to end through ExampleGame. Each test writes one settings or datapack file
 * into a fresh temporary game folder and starts a game over it. It then works the players, event
 * bus, drawing or data generation and checks weight totals, debuffs, mount and pickup refusals,
 * tooltips, HUD output and generated data. start must run before any field is used, and tick
 * changes the carried weight and advances the game one step.
 */
package com.welletix.encumbered;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.welletix.encumbered.client.WeightOverlay;
import com.welletix.encumbered.common.events.PlayerWeightHandler;
import com.welletix.encumbered.datamaps.EncumberedDataMaps;
import com.welletix.encumbered.example.ExampleGame;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

class EncumberedTest {
    /**
     * JUnit gives each test its own new empty directory, so files written by one test never reach
     * another.
     */
    @TempDir
    Path folder;
    ExampleGame game;
    ServerPlayer player;
    LocalPlayer client;

    /**
     * Creates the parent directories, writes the file, then starts a new game over the whole
     * folder, so a second call still sees files written by earlier calls.
     */
    void start(String file, String text) throws Exception {
        Files.createDirectories(folder.resolve(file).getParent());
        Files.writeString(folder.resolve(file), text);
        game = ExampleGame.start(folder);
        player = game.serverPlayer;
        client = game.localPlayer;
    }

    // the player carries that many stones and sprints
    void tick(int stones) {
        // set replaces slot 0 rather than adding, so repeated ticks never pile up stones.
        player.getInventory().items.set(0, new ItemStack(Items.STONE, stones));
        // Sprinting is switched on before each tick so the assertions can tell whether that tick
        // turned it off.
        player.setSprinting(true);
        game.tick();
    }

    @Test
    void settingsAndItemWeightsComeFromTheGameFolder() throws Exception {
        start("datapacks/pack/data/encumbered/data_maps/item/item_weights.json", "{\"values\": {\"minecraft:iron_ingot\": 2.5}}");
        // This second start reads the datapack from the first call as well, which is why both
        // checks below pass.
        start("config/encumbered-server.toml", "[encumberance]\nthreshold1 = 10.0\nthreshold2 = 20\n");
        assertEquals(10.0, ServerConfig.THRESHOLD_1.get());
        assertEquals(100.0, ServerConfig.THRESHOLD_2.get()); // not a decimal: the default stays
        assertEquals(2.5f, EncumberedDataMaps.getWeight(Items.IRON_INGOT.builtInRegistryHolder()));
        // A folder with neither file puts the defaults back (50.0 and 1), so nothing lingers from
        // the previous start.
        ExampleGame.start(folder.resolve("empty"));
        assertEquals(50.0, ServerConfig.THRESHOLD_1.get());
        assertEquals(1f, EncumberedDataMaps.getWeight(Items.IRON_INGOT.builtInRegistryHolder()));
    }

    @Test
    void weighsInventoryOffhandArmourCarriedStackAndNestedContainers() throws Exception {
        // An empty file at an unrelated path lets start run with every default setting.
        start("config/none", "");
        player.getInventory().add(new ItemStack(Items.STONE, 3));
        player.getInventory().add(box(box(new ItemStack(Items.STONE, 5))));
        player.getInventory().offhand.set(0, box(new ItemStack(Items.FEATHER, 2)));
        player.getInventory().armor.set(2, new ItemStack(Items.ELYTRA, 1));
        player.containerMenu.carried = new ItemStack(Items.IRON_INGOT, 4);
        // Each item weighs 1 and a container counts itself plus its contents: 3 stones, 5+1+1=7
        // for the nested boxes, 2+1=3 for the offhand box, 1 elytra and 4 carried ingots.
        assertEquals(3 + 7 + 3 + 1 + 4, PlayerWeightHandler.calculateWeight(player));
    }

    ItemStack box(ItemStack content) {
        ItemStack box = new ItemStack(Items.SHULKER_BOX, 1);
        box.getCapability(null, null).insertItem(0, content, false);
        return box;
    }

    @Test
    void thresholdOneStopsSprintingAndThresholdTwoSlowsAndSinks() throws Exception {
        start("config/none", "");
        // With the default first threshold of 50, 49 stones keep sprinting and 50 stop it.
        tick(49);
        assertTrue(player.sprinting);
        tick(50);
        assertFalse(player.sprinting);
        assertEquals(0.1, player.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 1e-6);
        player.inWater = client.inWater = client.swimming = true;
        // 100 stones reach the second threshold in water, so speed drops from 0.1 to 0.025, jump
        // to 0, and both sides are pushed down.
        tick(100);
        assertEquals(0.025, player.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue());
        assertEquals(0.0, player.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue());
        assertEquals(-0.03, player.getDeltaMovement().y, 1e-9);
        assertEquals(100f, WeightOverlay.getSyncedWeight());
        assertEquals(-0.05, client.getDeltaMovement().y, 1e-9);
        assertFalse(player.sprinting || client.swimming);
        player.creative = true;
        tick(100);
        assertEquals(0.42, player.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue(), 1e-6);
    }

    @Test
    void disabledDebuffsLetThePlayerSprintAndFloat() throws Exception {
        start("config/encumbered-server.toml", "[debufs]\ndisablesprintingdebuf = true\ndisablesinkingdebuf = true\n");
        player.inWater = client.inWater = true;
        tick(100);
        assertTrue(player.sprinting);
        assertEquals(0.0, player.getDeltaMovement().y + client.getDeltaMovement().y);
    }

    @Test
    void elytraStopsGlidingFromItsThreshold() throws Exception {
        start("config/none", "");
        player.getInventory().armor.set(2, new ItemStack(Items.ELYTRA, 1));
        player.fallFlying = true;
        // The worn elytra adds 1, so 48 stones make 49 and gliding goes on, while 49 make 50 and
        // it stops.
        tick(48);
        assertTrue(player.isFallFlying());
        tick(49);
        assertFalse(player.isFallFlying());
    }

    @Test
    void mountsRefuseARiderAtTheirThresholdAndPickupsWhileRiding() throws Exception {
        // Only the pig threshold is lowered, so 90 stones are too heavy for the pig but not the
        // horse.
        start("config/encumbered-server.toml", "[thresholds]\npigthreshold = 1\n");
        tick(90);
        assertTrue(player.startRiding(new Horse()));
        assertFalse(player.startRiding(new Pig()));
        assertEquals("[Lose some weight to ride this!]", player.messages.toString());
        // While riding, 9 more stones onto the 90 are allowed and one more is refused.
        assertTrue(game.pickUp(new ItemStack(Items.STONE, 9)));
        assertFalse(game.pickUp(new ItemStack(Items.STONE, 1)));
        tick(100);
        assertFalse(player.startRiding(new Horse()));
        assertTrue(player.startRiding(new Minecart()));
        player.vehicle = null;
        assertTrue(game.pickUp(new ItemStack(Items.STONE, 1)));
        player.creative = true;
        assertTrue(player.startRiding(new Horse()));
    }

    @Test
    void tooltipShowsTheWeight() throws Exception {
        start("config/none", "");
        // Three feathers still show 1.0, the weight of one item rather than the stack.
        assertEquals("[Weight: 1.0]", NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(Items.FEATHER, 3))).getToolTip().toString());
    }

    @Test
    void hudAnvilTakesTheThresholdsColourAndTheRedOneShakes() throws Exception {
        start("config/encumbered-client.toml", "[gui]\nanvilxoffset = 4\nanvilyoffset = 10\n");
        assertEquals(List.of("encumbered:textures/gui/anvil_icon_grey.png at 211,181 size 12x12"), game.draw(false));
        tick(50);
        assertTrue(game.draw(false).get(0).contains("yellow.png at 211,181"));
        tick(100);
        // The red icon's height depends on game time, so fixing it at 7 makes the shake
        // repeatable.
        client.level().gameTime = 7;
        assertTrue(game.draw(false).get(0).contains("red.png at 211,180"));
    }

    @Test
    void inventoryScreenShowsTheWeightAndThresholds() throws Exception {
        start("config/encumbered-client.toml", "[gui]\nweightxoffset = 5\nweightyoffset = 3\n");
        tick(100);
        assertEquals(List.of("text \"Weight: 100.0\" at 179,14 colour BB1313", "text \"TH1: 50.0\" at 157,24 colour B9BB13",
                "text \"TH2: 100.0\" at 215,24 colour BB1313"), game.draw(true));
    }

    @Test
    void dataGenerationWritesWeightOneForEveryItem() throws Exception {
        start("config/none", "");
        DataGenerator generator = new DataGenerator(folder.resolve("out"));
        game.modBus.post(new GatherDataEvent(generator));
        Path file = generator.run().get(0);
        assertEquals(folder.resolve("out/data/encumbered/data_maps/item/item_weights.json"), file);
        // Whitespace is stripped, so only content and order count: air and stone come first, each
        // at 1.0.
        assertTrue(Files.readString(file).replaceAll("\\s", "").startsWith("{\"values\":{\"minecraft:air\":1.0,\"minecraft:stone\":1.0,"));
    }
}
