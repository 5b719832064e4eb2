/*
 * Redefines getEnchantmentLevel: it reads the enchantment map from EnchantmentHelper.m_44831_ for
 * the stack and returns the level stored for the given enchantment, or 0 when it is absent.
 */
package com.valnonix.summonerex.mixin;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.confluence.terraentity.data.enchantment.TEEnchantmentHelper;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = TEEnchantmentHelper.class, remap = false)
public abstract class TEEnchantmentHelperMixin {
    @Overwrite
    public static int getEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        return EnchantmentHelper.m_44831_(stack).getOrDefault(enchantment, 0);
    }
}
