// Stand-in for Minecraft 1.20.1's Level: holds its entities by id, ticks them and drops the dead; records the sounds played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    public final List<SoundEvent> playedSounds = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public boolean m_7967_(Entity entity) {
        // Always accepts the entity and replaces any entity with the same id, whereas a server
        // level refuses an entity whose UUID is already present and returns false.
        entities.put(entity.m_19879_(), entity);
        return true;
    }

    public Entity m_6815_(int id) {
        return entities.get(id);
    }

    public List<Entity> getAllEntities() {
        return List.copyOf(entities.values());
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        return entities.values().stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.m_20191_().intersects(area) && filter.test(e)).toList();
    }

    public void tick() {
        for (Entity entity : getAllEntities())
            entity.tick();
        entities.values().removeIf(e -> !e.m_6084_());
    }
}
