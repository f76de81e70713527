// Stand-in for Minecraft's Blocks: those the mod names, and air, stone and dirt.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 AIR = new class_2248(), STONE = new class_2248(), DIRT = new class_2248(),
            field_9987 = new class_2248(), field_10382 = new class_2248(), field_10164 = new class_2248(),
            field_10375 = new class_2248();
}
