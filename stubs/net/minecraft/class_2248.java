// Stand-in for Minecraft's Block: one block type with a single state.
package net.minecraft;

public class class_2248 {
    private final class_2680 state = new class_2680(this);

    public class_2680 method_9564() {
        return state;
    }
}
