// Stand-in for Minecraft's Registry: entries by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    public final Map<class_2960, T> entries = new HashMap<>();

    public static <T> void method_10230(class_2378<T> registry, class_2960 id, T entry) {
        // Overwrites a repeated id, which Minecraft's registries reject.
        registry.entries.put(id, entry);
    }

    public static <T> void method_39197(class_2378<T> registry, class_5321<T> key, T entry) {
        registry.entries.put(key.value(), entry);
    }
}
