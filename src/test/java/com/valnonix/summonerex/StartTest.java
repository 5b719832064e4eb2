/*
 * End-to-end checks of the mod as the game starts it. One test launches the jar named by the
 * game.jar system property as a separate JVM, twice, in an empty temp folder. Between the two
 * launches it edits the TOML config that the first launch wrote. The other test runs in-process on
 * TestGame's shared instance and inspects Forge's registries, the client renderer map and the
 * mod's creative tab. run and set serve the first test. name maps a stack back to its registry
 * path for the tab listing.
 */
package com.valnonix.summonerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnonix.summonerex.init.ModCreativeModeTabs;
import com.valnonix.summonerex.init.ModEntities;
import com.valnonix.summonerex.item.ConfigurableSummonItem;
import com.valnonix.summonerex.item.ConfigurableWhipItem;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    // The README's start command, run twice in an empty folder: the first start writes the config with Config's defaults,
    // the next uses the values edited in it, and a value out of its range falls back to its default
    @Test
    void startWritesTheConfigAndTheNextStartUsesItsEditedValues(@TempDir Path dir) throws Exception {
        String first = run(dir, "summon_blade_staff");
        // The first start must log no error, no fatal line, no injection failure and no exception.
        // The whole output is the failure message, so a broken start can be read from the report.
        assertFalse(Pattern.compile("ERROR|FATAL|Critical injection failure|Exception").matcher(first).find(), first);
        // With no config file yet, the blade staff must summon with the default damage, printed
        // with two decimals.
        assertTrue(first.contains("Summon Blade #") && first.contains("attack damage 6.00"), first);
        Path file = dir.resolve("config/summoner_expansion-common.toml");
        String config = Files.readString(file);
        // Counts the lines that begin with '[', which are TOML section headers, so the written
        // file must hold exactly 51 sections.
        assertEquals(51, Pattern.compile("^\\[", Pattern.MULTILINE).matcher(config).results().count());
        // These exact-text checks pin the written layout: the section header, then each key
        // indented by one tab and in exactly this order.
        assertTrue(config.contains("[summon_zweiender_staff]\n\tconsume = 10\n\tbaseAttackDamage = 300.0\n"), config);
        assertTrue(config.contains("[spinal_tap]\n\tdamage = 29.0\n\tmarkDamage = 4.0\n\tattackSpeed = 0.8\n\tcooldown = 13\n\trange = 1.6\n"), config);

        // Each edit goes through set, which replaces a single value in place, so the rest of the
        // file stays as it was written.
        config = set(config, "summon_blade_staff", "baseAttackDamage", "9.5");
        config = set(config, "slime_staff", "baseAttackDamage", "7.5");
        config = set(config, "cob_whip", "damage", "8.0");
        config = set(config, "cob_whip", "cooldown", "30");
        config = set(config, "leather_whip", "damage", "12.0");
        config = set(config, "leather_whip", "cooldown", "25");
        // -4 is outside the allowed range for consume. The second start must fall back to the
        // default: the assertions below expect cost 1 both in the output and in the file.
        config = set(config, "summon_fealing_staff", "consume", "-4");
        Files.writeString(file, config);

        // The second start gets all five items. In these patterns (?s) lets .* cross lines, while
        // [^\n]* keeps each value on the same output line as its summon's name.
        String second = run(dir, "summon_blade_staff", "slime_staff", "summon_fealing_staff", "cob_whip", "leather_whip");
        assertTrue(second.matches("(?s).*Summon Blade #\\d+ at [^\\n]*attack damage 9\\.50.*"), second);
        assertTrue(second.matches("(?s).*summon_slime #\\d+ at [^\\n]*attack damage 7\\.50.*"), second);
        assertTrue(second.matches("(?s).*Summon Fealing #\\d+ at [^\\n]*cost 1,.*"), second);
        // For whips, the line after the item header must show the hit cooldown. [^>]* lets the
        // summon damage come later, as long as no '>' lies in between.
        assertTrue(second.matches("(?s).*cob_whip \\(ConfigurableWhipItem\\)\\n[^\\n]*hit cooldown 30,[^>]*summon damage 8\\.00.*"), second);
        assertTrue(second.matches("(?s).*leather_whip \\(ConfigurableWhipItem\\)\\n[^\\n]*hit cooldown 25,[^>]*summon damage 12\\.00.*"), second);
        // Re-reading the file shows that the out-of-range consume was written back to disk as 1.
        assertTrue(Files.readString(file).contains("[summon_fealing_staff]\n\tconsume = 1\n"));
    }

    /**
     * Rewrites the first value of key inside the [section] block. The lazy group (?:\t.*\n)*?
     * skips only tab-indented lines, so the match cannot run past the next header. Group 1 keeps
     * everything up to "key = ", and \S+ is the old value. For example, set(config, "cob_whip",
     * "cooldown", "30") leaves "\tcooldown = 30" under [cob_whip]. The section name goes into the
     * regex unescaped. A section or key that is not found fails the test, with section.key as the
     * message.
     */
    private static String set(String config, String section, String key, String value) {
        Matcher matcher = Pattern.compile("(\\[" + section + "]\\n(?:\\t.*\\n)*?\\t" + key + " = )\\S+").matcher(config);
        assertTrue(matcher.find(), section + "." + key);
        return config.substring(0, matcher.start()) + matcher.group(1) + value + config.substring(matcher.end());
    }

    /**
     * Starts the jar with the same java binary that runs the tests, passing the item ids as
     * program arguments. The working directory is dir, so the config lands in dir/config. Stderr
     * is merged into stdout and read to the end before waitFor, so the child cannot stall on a
     * full pipe. The bytes are decoded with the platform's default charset.
     */
    private static String run(Path dir, String... items) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-jar", System.getProperty("game.jar")));
        command.addAll(List.of(items));
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        // Any non-zero exit fails the test and shows the full output.
        assertEquals(0, process.waitFor(), output);
        return output;
    }

    // Started as the main starts it: the mod's items, entities, attributes, renderers and tab are registered,
    // and Terra Entity's staffs and whips are the configurable ones
    @Test
    void startRegistersTheModAndReplacesTerraEntityItems() {
        // The first use of TestGame.GAME runs its one-time start, so the registries and the client
        // are filled before the checks below.
        assertTrue(TestGame.GAME.player.m_6084_());
        // Only ids in the summoner_expansion namespace count here, so the replaced terra_entity
        // items are not among the 34.
        assertEquals(34, ForgeRegistries.ITEMS.getEntries().keySet().stream().filter(id -> id.namespace().equals("summoner_expansion")).count());
        List<ResourceLocation> summons = ForgeRegistries.ENTITY_TYPES.getEntries().keySet().stream().filter(id -> id.namespace().equals("summoner_expansion")).toList();
        assertEquals(16, summons.size());
        // Each of the mod's entity types needs an entry in DefaultAttributes.SUPPLIERS. The id is
        // the failure message, so a missing one is named.
        summons.forEach(id -> assertTrue(DefaultAttributes.SUPPLIERS.containsKey(ForgeRegistries.ENTITY_TYPES.getEntries().get(id)), id.toString()));
        // The two projectile types are registered under terra_entity, so they are not in summons.
        // That is why the renderer count below adds them separately: 16 summons plus 2 projectiles
        // gives 18.
        assertEquals(List.of("terra_entity:fealing_proj", "terra_entity:laser_proj"),
                List.of(ModEntities.FEALING_PROJ.getId().toString(), ModEntities.LASER_PROJ.getId().toString()));
        assertTrue(Minecraft.m_91087_().renderers.keySet().containsAll(List.of(ModEntities.FEALING_PROJ.get(), ModEntities.LASER_PROJ.get())));
        assertEquals(18, Minecraft.m_91087_().renderers.keySet().stream()
                .filter(type -> summons.contains(ForgeRegistries.ENTITY_TYPES.getKey(type)) || type == ModEntities.FEALING_PROJ.get() || type == ModEntities.LASER_PROJ.get()).count());

        CreativeModeTab tab = ModCreativeModeTabs.SUMMONER_EXPANSION_TAB.get();
        assertEquals("Summoner Expansion", tab.getDisplayName().getString());
        assertEquals("summon_zweiender_staff", name(tab.getIconItem()));
        // The order matters: the joined paths must match the tab's display order exactly, with
        // staffs first and whips after them.
        assertEquals("summon_zweiender_staff summon_ancient_spear_staff summon_wooden_axe_staff summon_snow_flake_staff summon_soul_staff "
                        + "summon_elemental_axe_staff summon_magic_dagger_staff summon_death_eye_staff summon_equi_sword_staff summon_deadly_sphere_staff "
                        + "summon_blade_staff summon_fealing_staff summon_eater_staff summon_laser_eye_staff summon_cursed_skull_staff summon_demon_staff "
                        + "summon_fealing_plus_staff summon_sculk_wisp_plus_staff cob_whip cold_whip corrupt_whip crimson_whip electric_whip zenith_whip",
                String.join(" ", tab.getDisplayItems().stream().map(StartTest::name).toList()));

        // Entries under the terra_entity namespace: the 14 staffs and 13 whips there must now be
        // the configurable classes.
        List<Item> terraEntityItems = ForgeRegistries.ITEMS.getEntries().entrySet().stream()
                .filter(e -> e.getKey().namespace().equals("terra_entity")).map(Map.Entry::getValue).toList();
        assertEquals(14, terraEntityItems.stream().filter(ConfigurableSummonItem.class::isInstance).count());
        assertEquals(13, terraEntityItems.stream().filter(ConfigurableWhipItem.class::isInstance).count());
        // A replaced whip still reports a durability, 200 for leather_whip.
        assertEquals(200, ForgeRegistries.ITEMS.getEntries().get(new ResourceLocation("terra_entity", "leather_whip")).getMaxDamage());
    }

    private static String name(ItemStack stack) {
        // Goes from the stack to its item and then to the registry key, and returns only the path,
        // without the namespace.
        return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).path();
    }
}
