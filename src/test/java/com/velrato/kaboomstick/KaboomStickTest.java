/*
 * Checks the mod through KaboomStickExample's helpers against the stub worlds. It covers
 * registration of the sound, the three items and their tab entries; the plain stick turning the
 * stone it hits into TNT; the bounds and cap of that fill; block kinds that are left alone; the
 * client-side no-op; lvl2's longer reach; and the fireball. The mod is loaded once per class,
 * while each test gets its own world.
 */
package com.velrato.kaboomstick;

import static com.velrato.kaboomstick.KaboomStickExample.countTnt;
import static com.velrato.kaboomstick.KaboomStickExample.item;
import static com.velrato.kaboomstick.KaboomStickExample.put;
import static com.velrato.kaboomstick.KaboomStickExample.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1674;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KaboomStickTest {

    /**
     * JUnit's default per-method lifecycle creates a new instance per test, so each test starts
     * with an empty server world.
     */
    private final class_3218 world = new class_3218();

    /**
     * The registries and tab listeners are static, so what one load registers stays for every test
     * in the class.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        KaboomStickExample.loadMod();
    }

    @Test
    void loadingRegistersTheSoundAndItemsAndFillsTheTab() {
        // The sound must be registered under kaboomstick:kaboom_stick_fire and be equal to the
        // mod's field.
        assertEquals(KaboomStick.KABOOM_STICK_FIRE_SOUND,
                class_7923.field_41172.entries.get(class_2960.method_60655("kaboomstick", "kaboom_stick_fire")));
        var items = List.of(item("kaboom_stick"), item("kaboom_stick_lvl2"), item("fireball_stick"));
        assertEquals(List.of(KaboomStick.KABOOM_STICK, KaboomStick.KABOOM_STICK_LVL2, KaboomStick.FIREBALL_STICK),
                items);
        // The tab's listeners must add exactly these three items, in this order.
        assertEquals(items, ItemGroupEvents.itemsOf(class_7706.field_41060));
        items.forEach(item -> assertEquals(1, item.settings.maxCount));
    }

    @Test
    void kaboomStickTurnsTheHitPatchIntoTntWithARedBeam() {
        // A 3 by 3 stone patch at x = 10, y 0 to 2, z -1 to 1. The beam hits its middle block (10,
        // 1, 0).
        for (int y = 0; y < 3; y++) {
            for (int z = -1; z < 2; z++) {
                put(world, 10, y, z, class_2246.STONE);
            }
        }
        // The dirt touches the patch's top middle block, showing that an adjoining block of
        // another kind is not converted.
        put(world, 10, 3, 0, class_2246.DIRT);

        assertEquals(class_1269.field_5812, use("kaboom_stick", world));
        assertEquals(9, countTnt(world)); // and not the dirt
        assertEquals(List.of(KaboomStick.KABOOM_STICK_FIRE_SOUND), world.sounds);
        // The beam runs 9.75 from the eye to the hit: one particle at 0, 0.5, ... 9.5.
        assertEquals(20, world.particles.size());
        assertEquals(0xFFFF0000, world.particles.get(0).color());
    }

    @Test
    void fillStaysWithin64OfTheHitOnEachAxisAndStopsAtTheCap() {
        // A row of 100 stones along the beam, from x = 10 to 109 at y = 1.
        for (int x = 10; x < 110; x++) {
            put(world, x, 1, 0, class_2246.STONE);
        }
        use("kaboom_stick", world);
        // The hit is at x = 10, so only x = 10 to 74 lie within 64: 65 blocks.
        assertEquals(65, countTnt(world));

        // This wall holds 20 by 20 = 400 stones, all within 64 of the hit, so getting 300 shows
        // the cap and not the distance limit.
        class_3218 wall = new class_3218();
        for (int y = -10; y < 10; y++) {
            for (int z = -10; z < 10; z++) {
                put(wall, 10, y, z, class_2246.STONE);
            }
        }
        use("kaboom_stick", wall);
        assertEquals(300, countTnt(wall));
    }

    @Test
    void bedrockWaterLavaAndTntAreNeverConverted() {
        // Each kind is placed both where the beam hits and right behind it.
        for (class_2248 type : List.of(class_2246.field_9987, class_2246.field_10382, class_2246.field_10164,
                class_2246.field_10375)) {
            class_3218 world = new class_3218();
            put(world, 10, 1, 0, type);
            put(world, 11, 1, 0, type);
            // A copy, because comparing the live map with itself would always pass.
            Map<class_2338, ?> before = new HashMap<>(world.blocks);
            use("kaboom_stick", world);
            assertEquals(before, world.blocks);
        }
    }

    @Test
    void clientSideSucceedsAndDoesNothing() {
        // A plain client world: it has no particle or entity lists, and the items must still
        // return field_5812.
        class_1937 client = new class_1937(true);
        put(client, 10, 1, 0, class_2246.STONE);
        assertEquals(class_1269.field_5812, use("kaboom_stick", client));
        assertEquals(class_1269.field_5812, use("fireball_stick", client));
        assertTrue(client.sounds.isEmpty());
        assertEquals(0, countTnt(client));
    }

    @Test
    void lvl2ReachesATargetThatTheKaboomStickMissesWithItsFullBeam() {
        // The stone lies 299.75 from the eye.
        put(world, 300, 1, 0, class_2246.STONE);
        use("kaboom_stick", world);
        assertEquals(0, countTnt(world));
        // 400 particles at 0.5 spacing show that the plain beam runs its full 200 and stops short.
        assertEquals(400, world.particles.size());
        use("kaboom_stick_lvl2", world);
        assertEquals(1, countTnt(world));
        // Index 400 is the first particle of the lvl2 beam, since the first use left 400 in the
        // list.
        assertEquals(0xFF800080, world.particles.get(400).color());
    }

    @Test
    void fireballStickLaunchesOneFireballAheadOfTheEyes() {
        assertEquals(class_1269.field_5812, use("fireball_stick", world));
        assertEquals(List.of(KaboomStick.KABOOM_STICK_FIRE_SOUND), world.sounds);
        assertEquals(1, world.entities.size());
        class_1674 fireball = world.entities.get(0);
        // Eye (0.25, 1.62, 0.5) plus twice the look vector (1, 0, 0).
        assertEquals("(2.25, 1.62, 0.5)", fireball.position.toString());
        // The look vector scaled by 3.
        assertEquals("(3.0, 0.0, 0.0)", fireball.velocity.toString());
        assertEquals(4, fireball.power);
    }
}
