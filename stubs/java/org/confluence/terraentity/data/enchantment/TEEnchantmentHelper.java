// Stand-in for Terra Entity's TEEnchantmentHelper: its 1.20.1 build reads no item enchantments (the mod's mixin replaces this).
package org.confluence.terraentity.data.enchantment;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class TEEnchantmentHelper {
    public static int getEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        return 0;
    }
}
