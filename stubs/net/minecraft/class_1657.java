// Stand-in for Minecraft's PlayerEntity: stands at a position and looks along a vector.
package net.minecraft;

public class class_1657 {
    private final class_243 position, look;

    public class_1657(class_243 position, class_243 look) {
        this.position = position;
        this.look = look;
    }

    public class_243 method_5836(float tickDelta) {
        return position.method_1019(new class_243(0, 1.62, 0));
    }

    public class_243 method_5720() {
        return look;
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(position);
    }

    public class_3419 method_5634() {
        return class_3419.PLAYERS;
    }
}
