// Stand-in for Fabric API's ItemGroupEvents: runs a creative tab's listeners when asked for its items.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<?>, List<Consumer<Entries>>> LISTENERS = new HashMap<>();

    public static Event modifyEntriesEvent(class_5321<?> tab) {
        // Registering only stores the listener; nothing runs until itemsOf is called.
        return LISTENERS.computeIfAbsent(tab, key -> new ArrayList<>())::add;
    }

    public static List<class_1792> itemsOf(class_5321<?> tab) {
        List<class_1792> items = new ArrayList<>();
        LISTENERS.getOrDefault(tab, List.of()).forEach(listener -> listener.accept(items::add));
        return items;
    }

    public interface Event {
        void register(Consumer<Entries> listener);
    }

    /**
     * Only add is offered here, while Fabric API's entries also offer addBefore and addAfter.
     */
    public interface Entries {
        void method_45421(class_1792 item);
    }
}
