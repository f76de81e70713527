/*
 * Declares the mod's identifiers, fire sound and three stick items as static fields, and registers
 * them when the loader calls onInitialize. Each item receives its key in its properties at
 * construction, and Java runs static initialisers top to bottom, so every key must be declared
 * above the item that uses it. The sound and items go into the built-in registries under those
 * same keys, and all three items join one creative tab.
 */
package com.velrato.kaboomstick;

import com.velrato.kaboomstick.item.FireballStickItem;
import com.velrato.kaboomstick.item.KaboomStickItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KaboomStick implements ModInitializer {

    public static final String MOD_ID = "kaboomstick";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The same key goes into the item's properties and into its registration, so both refer to one
     * identity.
     */
    public static final class_5321<class_1792> KABOOM_STICK_KEY = class_5321.method_29179(
            class_7924.field_41197, class_2960.method_60655(MOD_ID, "kaboom_stick"));

    public static final class_5321<class_1792> KABOOM_STICK_LVL2_KEY = class_5321.method_29179(
            class_7924.field_41197, class_2960.method_60655(MOD_ID, "kaboom_stick_lvl2"));

    public static final class_5321<class_1792> FIREBALL_STICK_KEY = class_5321.method_29179(
            class_7924.field_41197, class_2960.method_60655(MOD_ID, "fireball_stick"));

    /**
     * Shared by the sound event and its registration so the two IDs match.
     */
    public static final class_2960 KABOOM_STICK_FIRE_SOUND_ID =
            class_2960.method_60655(MOD_ID, "kaboom_stick_fire");

    public static final class_3414 KABOOM_STICK_FIRE_SOUND =
            class_3414.method_47908(KABOOM_STICK_FIRE_SOUND_ID);

    /**
     * After the properties come the fill cap, beam colour and ray range: at most 300 blocks
     * converted, with 200 blocks of reach.
     */
    public static final class_1792 KABOOM_STICK = new KaboomStickItem(
            new class_1792.class_1793().method_63686(KABOOM_STICK_KEY).method_7889(1),
            300,
            0xFFFF0000,
            200.0
    );

    /**
     * Larger limits: up to 1000 blocks converted within 400 blocks of reach.
     */
    public static final class_1792 KABOOM_STICK_LVL2 = new KaboomStickItem(
            new class_1792.class_1793().method_63686(KABOOM_STICK_LVL2_KEY).method_7889(1),
            1000,
            0xFF800080,
            400.0
    );

    public static final class_1792 FIREBALL_STICK = new FireballStickItem(
            new class_1792.class_1793().method_63686(FIREBALL_STICK_KEY).method_7889(1),
            4
    );

    @Override
    public void onInitialize() {
        class_2378.method_10230(class_7923.field_41172, KABOOM_STICK_FIRE_SOUND_ID, KABOOM_STICK_FIRE_SOUND);

        class_2378.method_39197(class_7923.field_41178, KABOOM_STICK_KEY, KABOOM_STICK);
        class_2378.method_39197(class_7923.field_41178, KABOOM_STICK_LVL2_KEY, KABOOM_STICK_LVL2);
        class_2378.method_39197(class_7923.field_41178, FIREBALL_STICK_KEY, FIREBALL_STICK);

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(KABOOM_STICK);
            entries.method_45421(KABOOM_STICK_LVL2);
            entries.method_45421(FIREBALL_STICK);
        });

        LOGGER.info("KaboomStick loaded!");
    }
}
