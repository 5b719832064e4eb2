/*
 * Lets code read a summon item's SummonItemConfig through this interface.
 */
package com.valnonix.summonerex.item;

import com.valnonix.summonerex.Config;

public interface ConfigurableSummonItemAccess {
    Config.SummonItemConfig summonerex$getSummonConfig();
}
