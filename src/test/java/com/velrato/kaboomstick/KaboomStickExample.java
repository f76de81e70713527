/*
 * Drives the mod without the game: the entry-point class names come from fabric.mod.json, each is
 * built with its no-argument constructor and its initializer is called, and items are then looked
 * up in the item registry and used from a fixed player pose. The helpers are shared with
 * KaboomStickTest. loadMod has to run first, because item finds an entry only after an initializer
 * has registered it. main builds a new server world for each case, so the sounds, particles and
 * TNT it prints come from one use only.
 */
package com.velrato.kaboomstick;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1674;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

/**
 * Does the host's part: loads the mod from fabric.mod.json, then a player uses each item.
 */
public class KaboomStickExample {

    /**
     * Main entry points run before client ones, each in the order listed. A missing file, a
     * missing "entrypoints" object, a missing "main" or "client" array, or a class of the wrong
     * type ends in an exception.
     */
    static void loadMod() throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(
                KaboomStickExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Only the entrypoints object is kept, and the reader is closed before any initializer
            // runs.
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static Object create(JsonElement className) throws Exception {
        // The named class needs a no-argument constructor that this class can reach, or
        // newInstance throws.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    static class_1792 item(String path) {
        // Ids are the mod id as namespace plus the given path. A path that was never registered
        // gives null.
        return class_7923.field_41178.entries.get(class_2960.method_60655(KaboomStick.MOD_ID, path));
    }

    static void put(class_1937 world, int x, int y, int z, class_2248 type) {
        world.method_8652(new class_2338(x, y, z), type.method_9564(), 3);
    }

    static long countTnt(class_1937 world) {
        // Counts only positions that were put into the map. Never-set positions read as air and
        // are absent, so they never count.
        return world.blocks.values().stream().filter(state -> state.method_26204() == class_2246.field_10375).count();
    }

    /**
     * Each call makes a new player, so nothing carries over between uses except what the world
     * recorded.
     */
    static class_1269 use(String path, class_1937 world) {
        // Eyes at (0.25, 1.62, 0.5), looking along +X: the beam runs through the blocks at y = 1, z = 0.
        class_1657 player = new class_1657(new class_243(0.25, 0, 0.5), new class_243(1, 0, 0));
        return item(path).method_7836(world, player, class_1268.MAIN_HAND);
    }

    public static void main(String[] args) throws Exception {
        loadMod();
        // The wall face at x = 10 lies 9.75 from the eye, and at x = 300 it lies 299.75 away. The
        // test shows the plain stick's beam stops short of 300.
        for (int distance : new int[] {10, 300}) {
            // A 5 by 5 stone wall across the player's look.
            class_3218 world = new class_3218();
            // The wall spans y -1 to 3 and z -2 to 2, centred on the beam's blocks at y = 1, z =
            // 0.
            for (int y = -1; y < 4; y++) {
                for (int z = -2; z < 3; z++) {
                    put(world, distance, y, z, class_2246.STONE);
                }
            }
            String path = distance < 200 ? "kaboom_stick" : "kaboom_stick_lvl2";
            // get(0) needs the use to have spawned at least one particle.
            System.out.printf("%s: %s, sounds %s, %d particles of colour %08X, %d of 25 stone %d away became TNT%n",
                    path, use(path, world), world.sounds, world.particles.size(), world.particles.get(0).color(),
                    countTnt(world), distance);
        }
        // Uses a fresh world, so the fireball's sound and entity are not mixed with the stick
        // runs.
        class_3218 world = new class_3218();
        System.out.printf("fireball_stick: %s, sounds %s", use("fireball_stick", world), world.sounds);
        // Prints one line per spawned fireball; the test expects exactly one.
        for (class_1674 fireball : world.entities) {
            System.out.printf(", fireball at %s, velocity %s, power %d%n", fireball.position, fireball.velocity,
                    fireball.power);
        }
    }
}
