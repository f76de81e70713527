// Stand-in for Minecraft's World: blocks by position (air where nothing was put) and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    private final boolean client;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_3414> sounds = new ArrayList<>();

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    public void method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
    }

    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume,
                            float pitch) {
        sounds.add(sound);
    }

    /** Walks the ray in steps of 1/64 and stops in the first block that is not air, as if it were a full cube. */
    public class_3965 method_17742(class_3959 context) {
        class_243 start = context.start(), end = context.end(), delta = end.method_1019(start.method_1021(-1));
        double length = start.method_1022(end);
        for (double walked = 0; walked < length; walked += 1 / 64.0) {
            class_243 point = start.method_1019(delta.method_1021(walked / length));
            class_2338 pos = class_2338.ofFloored(point);
            if (!method_8320(pos).method_26215()) {
                return new class_3965(class_239.class_240.field_1332, point, pos);
            }
        }
        return new class_3965(class_239.class_240.field_1333, end, class_2338.ofFloored(end));
    }
}
