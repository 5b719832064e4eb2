/*
 * Lets code read a whip's WhipConfig through this interface.
 */
package com.valnonix.summonerex.item;

import com.valnonix.summonerex.Config;

public interface ConfigurableWhipItemAccess {
    Config.WhipConfig summonerex$getWhipConfig();
}
