// Stand-in for Minecraft's main (the example).
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.confluence.terraentity.api.entity.ISummonMob;
import org.confluence.terraentity.entity.proj.WhipEntity;
import org.confluence.terraentity.init.TEAttachments;
import org.confluence.terraentity.init.TEAttributes;

// Starts the game with the mods on the classpath, then a player in a flat server world uses each item named on the
// command line ("creative" switches to creative mode) and the world runs 40 ticks.
public class Main {
    public final Level level = new Level(false);
    public final ServerPlayer player;
    public final LocalPlayer clientPlayer;

    // Loads the mods (config under the working folder) and puts a player at (0, 0, 0), looking south and down at the ground
    public Main() throws ReflectiveOperationException {
        ModLoader.get().loadMods(Dist.CLIENT, Path.of(""));
        player = new ServerPlayer(level);
        player.xRot = 30.0F;
        level.m_7967_(player);
        clientPlayer = new LocalPlayer(new Level(true));
        Minecraft.m_91087_().f_91074_ = clientPlayer;
    }

    /**
     * Unlike Minecraft's server Main, which reads server options and starts a dedicated server,
     * this loads the mods, prints the registries and drives a player through the items named in
     * args.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        Main game = new Main();
        Map<ResourceLocation, Item> items = ForgeRegistries.ITEMS.getEntries();
        System.out.println("Items: " + items.size() + ", entity types: " + ForgeRegistries.ENTITY_TYPES.getEntries().size()
                + ", renderers: " + Minecraft.m_91087_().renderers.size());
        for (CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS.getEntries().values())
            System.out.println("Creative tab " + tab.getDisplayName().getString() + ": "
                    + tab.getDisplayItems().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).path()).toList());
        for (String arg : args) {
            if (arg.equals("creative")) {
                game.player.creative = true;
                continue;
            }
            Item item = items.entrySet().stream().filter(e -> e.getKey().path().equals(arg)).findFirst().orElseThrow().getValue();
            System.out.println("\n> " + ForgeRegistries.ITEMS.getKey(item) + " (" + item.getClass().getSimpleName() + ")");
            use(game.player, item, 5).forEach(entity -> System.out.println("  new " + describe(entity)));
            use(game.clientPlayer, item, 0);
            game.player.getCapability(TEAttachments.SUMMONER_STORAGE).resolve().ifPresent(data -> System.out.println("  summons "
                    + data.getIds() + ", free capacity " + data.getCurrentCapacity() + "; sounds " + game.level.playedSounds.size()));
            System.out.println("  cooldown " + game.player.m_36335_().getCooldown(item) + " ticks, wear " + game.player.m_21120_(InteractionHand.MAIN_HAND).getDamageValue()
                    + " of " + item.getMaxDamage() + "; summon damage " + value(game.player, TEAttributes.SUMMON_DAMAGE.get()) + ", mark damage "
                    + value(game.player, TEAttributes.MARK_DAMAGE.get()) + ", attack speed " + value(game.player, Attributes.f_22283_)
                    + ", whip range " + value(game.player, TEAttributes.WHIP_RANGE.get()));
            game.tooltip(item).forEach(line -> System.out.println("  | " + line));
        }
        for (int i = 0; i < 40; i++)
            game.level.tick();
        System.out.println("\nAfter 40 ticks:");
        game.level.getAllEntities().forEach(entity -> System.out.println("  " + describe(entity)));
    }

    // The player takes the item in the main hand and right-clicks; an item held in use (a staff) is let go after holdTicks
    // ticks of the player's world. Returns the entities that came.
    public static List<Entity> use(Player player, Item item, int holdTicks) {
        Level level = player.m_9236_();
        List<Entity> before = level.getAllEntities();
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        player.useItem(InteractionHand.MAIN_HAND);
        if (item.m_8105_(player.m_21120_(InteractionHand.MAIN_HAND)) > 0) {
            for (int i = 0; i < holdTicks; i++)
                level.tick();
            player.releaseUsingItem();
        }
        List<Entity> added = new ArrayList<>(level.getAllEntities());
        added.removeAll(before);
        return added;
    }

    public List<String> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), clientPlayer.m_9236_(), lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    private static String describe(Entity entity) {
        String text = (entity instanceof Player ? "Player" : entity.m_6095_().m_20676_().getString()) + " #" + entity.m_19879_() + " at " + entity.m_20182_();
        if (entity instanceof ISummonMob summon && entity instanceof LivingEntity living)
            text += ", cost " + summon.getCost() + ", attack damage " + value(living, Attributes.f_22281_) + ", follow range "
                    + value(living, Attributes.f_22277_) + ", movement speed " + value(living, Attributes.f_22279_);
        if (entity instanceof WhipEntity whip)
            text += ", owner #" + whip.getOwner().m_19879_() + ", hit cooldown " + whip.hitCooldown + ", exists " + whip.existTick + " ticks";
        return text;
    }

    private static String value(LivingEntity entity, Attribute attribute) {
        return entity.m_21051_(attribute) == null ? "-" : "%.2f".formatted(entity.m_21133_(attribute));
    }
}
