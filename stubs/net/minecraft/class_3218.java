// Stand-in for Minecraft's ServerWorld: keeps the particles and entities spawned.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<class_2390> particles = new ArrayList<>();
    public final List<class_1674> entities = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public void method_14199(class_2390 particle, boolean force, boolean important, double x, double y, double z,
                             int count, double deltaX, double deltaY, double deltaZ, double speed) {
        // Keeps one entry per call, ignoring count and position, unlike Minecraft.
        particles.add(particle);
    }

    public void method_8649(class_1674 entity) {
        entities.add(entity);
    }
}
