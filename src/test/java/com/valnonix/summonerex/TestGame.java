package com.valnonix.summonerex;

import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

import org.confluence.terraentity.init.TEAttributes;

// Starts the stand-in game once per test run, as its main does (the config lands in the working folder, target/run)
public final class TestGame {
    /**
     * Built by the class initializer, so the game starts once per JVM, at the first use of
     * TestGame.
     */
    public static final Main GAME = start();

    private TestGame() {}

    private static Main start() {
        try {
            // The constructor throws a checked exception, which a static initializer can't pass
            // on, so it is wrapped.
            return new Main();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // A survival player at (0, 0, 0) in the world, looking south and down at the ground, with the given summon capacity
    public static ServerPlayer player(Level level, int capacity) {
        ServerPlayer player = new ServerPlayer(level);
        player.xRot = 30.0F;
        // capacity becomes the base value. With 0, a survival player can summon nothing.
        player.m_21051_(TEAttributes.SUMMON_CAPACITY.get()).m_22100_(capacity);
        level.m_7967_(player);
        return player;
    }
}
