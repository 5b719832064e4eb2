// Stand-in for Minecraft 1.20.1's SynchedEntityData: an entity's synced values.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    public <T> void m_276349_(EntityDataAccessor<T> key, T value, boolean force) {
        // Unlike Minecraft, the key needs no earlier define call, and the force flag is ignored.
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        return (T) values.get(key);
    }
}
