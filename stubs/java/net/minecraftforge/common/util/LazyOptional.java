// Stand-in for Forge 47's LazyOptional: a capability that may be absent.
package net.minecraftforge.common.util;

import java.util.Optional;

public class LazyOptional<T> {
    private final Optional<T> value;

    public LazyOptional(Optional<T> value) {
        this.value = value;
    }

    public Optional<T> resolve() {
        return value;
    }
}
