// Stand-in for Minecraft's ItemGroups: the creative tab that the mod fills.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<Object> field_41060 = new class_5321<>(
            class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "tools"));
}
