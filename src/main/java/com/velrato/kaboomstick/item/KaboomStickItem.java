/*
 * Turns a connected patch of one block type into TNT where the player is looking. On server-side
 * use it plays the fire sound, casts a ray from the eyes out to rayRange, and draws a particle
 * beam to the hit point or the ray's end. If a block of an allowed type was hit, a fill spreads
 * from it over same-type face neighbours, bounded by maxBlocks and by a cube around the hit block.
 */
package com.velrato.kaboomstick.item;

import com.velrato.kaboomstick.KaboomStick;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class KaboomStickItem extends class_1792 {

    private static final double PARTICLE_STEP = 0.5;
    /**
     * Per-axis limit measured from the hit block, so the fill stays inside a cube 129 blocks wide.
     */
    private static final int MAX_SEARCH_RADIUS = 64;

    /**
     * Counts the hit block itself: with 300, the fill converts the origin plus at most 299
     * neighbours.
     */
    private final int maxBlocks;
    private final int beamColor;
    private final double rayRange;

    public KaboomStickItem(class_1792.class_1793 properties, int maxBlocks, int beamColor, double rayRange) {
        super(properties);
        this.maxBlocks = maxBlocks;
        this.beamColor = beamColor;
        this.rayRange = rayRange;
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 usedHand) {
        if (level.method_8608()) {
            return class_1269.field_5812;
        }

        class_3218 serverLevel = (class_3218) level;

        level.method_8396(null, player.method_24515(),
                KaboomStick.KABOOM_STICK_FIRE_SOUND, player.method_5634(),
                1.0f, 1.0f);

        class_243 eyePosition = player.method_5836(1.0f);
        class_243 lookDirection = player.method_5720();
        class_243 endPosition = eyePosition.method_1019(lookDirection.method_1021(rayRange));

        class_3959 clipContext = new class_3959(
                eyePosition,
                endPosition,
                class_3959.class_3960.field_17559,
                class_3959.class_242.field_1348,
                player
        );
        class_3965 hitResult = level.method_17742(clipContext);

        // On a miss the beam runs the full rayRange; otherwise it stops at the exact hit point.
        class_243 beamEnd = hitResult.method_17783() == class_239.class_240.field_1333
                ? endPosition
                : hitResult.method_17784();

        spawnBeamParticles(serverLevel, eyePosition, lookDirection, beamEnd);

        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_2338 origin = hitResult.method_17777();
            class_2680 originState = level.method_8320(origin);
            class_2248 targetType = originState.method_26204();

            // Air, bedrock, water, lava and TNT itself are never converted
            if (!originState.method_26215() && targetType != class_2246.field_9987
                    && targetType != class_2246.field_10382 && targetType != class_2246.field_10164
                    && targetType != class_2246.field_10375) {
                floodFillToTNT(level, origin, targetType);
            }
        }

        return class_1269.field_5812;
    }

    /**
     * Emits one particle every half block from the eye toward beamEnd, so a 200-block miss
     * produces 400 particles.
     */
    private void spawnBeamParticles(class_3218 serverLevel, class_243 eyePosition,
                                    class_243 lookDirection, class_243 beamEnd) {
        class_2390 particle = new class_2390(beamColor, 1.0f);
        double distance = eyePosition.method_1022(beamEnd);

        // The loop tests distance rather than counting steps, so the last particle lands less than
        // half a block short of beamEnd, and a zero distance emits none.
        for (double currentDistance = 0; currentDistance < distance; currentDistance += PARTICLE_STEP) {
            class_243 particlePosition = eyePosition.method_1019(lookDirection.method_1021(currentDistance));
            serverLevel.method_14199(particle, true, true,
                    particlePosition.field_1352, particlePosition.field_1351, particlePosition.field_1350,
                    1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    /**
     * Breadth-first fill. A block is marked visited when it is queued rather than when it is
     * polled, so no position is queued twice, and each polled block is set to TNT.
     */
    private void floodFillToTNT(class_1937 level, class_2338 origin, class_2248 targetType) {
        Set<class_2338> visited = new HashSet<>();
        Queue<class_2338> queue = new LinkedList<>();

        queue.add(origin);
        visited.add(origin);

        // The cap is applied when queuing, so every queued block is converted.
        while (!queue.isEmpty()) {
            // Converting blocks while the search runs cannot cause them to match again, because
            // targetType is never TNT and visited positions are skipped.
            class_2338 current = queue.poll();

            // Flag 3: update neighbours and notify clients
            level.method_8652(current, class_2246.field_10375.method_9564(), 3);

            for (class_2350 direction : class_2350.values()) {
                class_2338 neighbor = current.method_10093(direction);

                // Once visited reaches maxBlocks nothing new is queued, but blocks already queued
                // still drain and convert; with a cap of 1 only the origin changes.
                if (visited.contains(neighbor) || visited.size() >= maxBlocks) {
                    continue;
                }

                // Bounds are measured from origin rather than current, so a long thin vein is cut
                // off 64 blocks out on any axis.
                if (Math.abs(neighbor.method_10263() - origin.method_10263()) > MAX_SEARCH_RADIUS
                        || Math.abs(neighbor.method_10264() - origin.method_10264()) > MAX_SEARCH_RADIUS
                        || Math.abs(neighbor.method_10260() - origin.method_10260()) > MAX_SEARCH_RADIUS) {
                    continue;
                }

                class_2680 neighborState = level.method_8320(neighbor);

                if (neighborState.method_26204() == targetType) {
                    visited.add(neighbor);
                    queue.add(neighbor);
                }
            }
        }
    }
}
