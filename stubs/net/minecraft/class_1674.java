// Stand-in for Minecraft's FireballEntity: its position, velocity and explosion power.
package net.minecraft;

public class class_1674 {
    public class_243 position, velocity;
    public final int power;

    public class_1674(class_1937 world, class_1657 owner, class_243 velocity, int power) {
        this.velocity = velocity;
        this.power = power;
    }

    public void method_33574(class_243 position) {
        this.position = position;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }
}
