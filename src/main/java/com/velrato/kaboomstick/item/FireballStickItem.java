/*
 * Launches a fireball on use. On the server it plays the mod's fire sound, spawns a fireball a
 * fixed distance in front of the player's eyes, and sends it along the look direction with the
 * explosion power given at construction.
 */
package com.velrato.kaboomstick.item;

import com.velrato.kaboomstick.KaboomStick;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1674;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class FireballStickItem extends class_1792 {

    /**
     * Starting 2 blocks ahead along the look vector keeps the fireball from spawning inside the
     * player.
     */
    private static final double SPAWN_OFFSET = 2.0;
    private static final double VELOCITY_MULTIPLIER = 3.0;

    private final int explosionPower;

    public FireballStickItem(class_1792.class_1793 properties, int explosionPower) {
        super(properties);
        this.explosionPower = explosionPower;
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 usedHand) {
        // Client-side calls return before any work, so the cast to the server level below only
        // runs on the server.
        if (level.method_8608()) {
            return class_1269.field_5812;
        }

        class_3218 serverLevel = (class_3218) level;

        level.method_8396(null, player.method_24515(),
                KaboomStick.KABOOM_STICK_FIRE_SOUND, player.method_5634(),
                1.0f, 1.0f);

        class_243 eyePosition = player.method_5836(1.0f);
        class_243 lookDirection = player.method_5720();

        class_243 spawnPosition = eyePosition.method_1019(lookDirection.method_1021(SPAWN_OFFSET));

        class_1674 fireball = new class_1674(serverLevel, player, lookDirection, explosionPower);
        fireball.method_33574(spawnPosition);
        fireball.method_18799(lookDirection.method_1021(VELOCITY_MULTIPLIER));

        serverLevel.method_8649(fireball);

        return class_1269.field_5812;
    }
}
