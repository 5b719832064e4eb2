/*
 * Declares the mod's summon entity types and two particle-line projectiles, then supplies client
 * renderers and server-side attribute sets for them. Creature types are queued in ENTITIES, which
 * register(bus) attaches to the mod bus. ModEvent passes EntityAttributeCreationEvent to
 * registerEntityAttributes, and registerRenderers is for the client renderer event. Both handlers
 * call get() on the registry objects, so they only work after the types have been registered.
 * Sword summons come in two classes, SummonSword and QuickSummonSword, and the ranged flying
 * summons use FlyRangeAttackSummonMob with a projectile type.
 */
package com.valnonix.summonerex.init;

import com.valnonix.summonerex.entity.summon.QuickSummonSword;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.confluence.terraentity.client.entity.model.GeoNormalModel;
import org.confluence.terraentity.client.entity.model.Stinger;
import org.confluence.terraentity.client.entity.renderer.GeoNormalRenderer;
import org.confluence.terraentity.client.entity.renderer.mob.SummonSwordRenderer;
import org.confluence.terraentity.client.util.RegisterUtils;
import org.confluence.terraentity.entity.proj.ParticleLineProj;
import org.confluence.terraentity.entity.summon.AbstractSummonMob;
import org.confluence.terraentity.entity.summon.FlyRangeAttackSummonMob;
import org.confluence.terraentity.entity.summon.SummonSword;
import org.confluence.terraentity.init.TEEffectStrategies;
import org.confluence.terraentity.init.TEEntities;
import org.confluence.terraentity.init.entity.TEAnimals;
import org.confluence.terraentity.init.entity.TEMonsterEntities;
import org.confluence.terraentity.init.entity.TEProjectileEntities;

public class ModEntities {
    /**
     * Every creature type below passes this register to TEEntities.registerCreature, so none of
     * them exist unless register(bus) has run.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "summoner_expansion");

    /**
     * Registered through TEProjectileEntities.registerProj rather than ENTITIES. The factory
     * builds a ParticleLineProj, gives it a particle option and calls setCanBeHurt on it.
     * SUMMON_FEALING fires this projectile.
     */
    public static final RegistryObject<EntityType<ParticleLineProj>> FEALING_PROJ =
            TEProjectileEntities.registerProj("fealing_proj", (e, l) -> new ParticleLineProj(e, l).setParticleOptions(ParticleTypes.f_175829_).setCanBeHurt(), 0.5f, 0.5f);
    /**
     * Same construction as FEALING_PROJ apart from the particle option; SUMMON_LASER_EYE fires it.
     */
    public static final RegistryObject<EntityType<ParticleLineProj>> LASER_PROJ =
            TEProjectileEntities.registerProj("laser_proj", (e, l) -> new ParticleLineProj(e, l).setParticleOptions(ParticleTypes.f_123760_).setCanBeHurt(), 0.5f, 0.5f);

    /**
     * This is the only SummonSword here that takes a vanilla Items entry as its item supplier. It
     * is also the only one given an effect provider, taken from
     * TEEffectStrategies.POISON_5_SEC_2_AMP, plus a trailing 0.15f argument.
     */
    public static final RegistryObject<EntityType<SummonSword>> SUMMON_WOODEN_AXE =
            TEEntities.registerCreature(ENTITIES, "summon_wooden_axe", (e, l) -> new SummonSword(e, l, () -> Items.f_42423_, 0x714C11, TEEffectStrategies.POISON_5_SEC_2_AMP.get().getProvider(), 0.15f), 1, 1);
    /**
     * The item supplier is a lambda, so ModItems.SUMMON_ANCIENT_SPEAR_ITEM is looked up only when
     * the entity calls it, not when this type is declared.
     */
    public static final RegistryObject<EntityType<SummonSword>> SUMMON_ANCIENT_SPEAR =
            TEEntities.registerCreature(ENTITIES, "summon_ancient_spear", (e, l) -> new SummonSword(e, l, () -> ModItems.SUMMON_ANCIENT_SPEAR_ITEM.get(), 0xE09616), 1, 1);
    public static final RegistryObject<EntityType<SummonSword>> SUMMON_ZWEIENDER =
            TEEntities.registerCreature(ENTITIES, "summon_zweiender", (e, l) -> new SummonSword(e, l, () -> ModItems.SUMMON_ZWEIENDER_ITEM.get(), 0xA616ff), 1, 1);
    public static final RegistryObject<EntityType<SummonSword>> SUMMON_SNOW_FLAKE =
            TEEntities.registerCreature(ENTITIES, "summon_snow_flake", (e, l) -> new SummonSword(e, l, () -> ModItems.SUMMON_SNOW_FLAKE_ITEM.get(), 0xffffff), 1, 1);
    /**
     * The colour literal 0xcaff is the int 0x00CAFF (51967); dropping leading zeros in a hex
     * literal does not change its value. The same holds for 0xff99, which equals 0x00FF99.
     */
    public static final RegistryObject<EntityType<SummonSword>> SUMMON_SOUL =
            TEEntities.registerCreature(ENTITIES, "summon_soul", (e, l) -> new SummonSword(e, l, () -> ModItems.SUMMON_SOUL_ITEM.get(), 0xcaff), 1, 1);
    public static final RegistryObject<EntityType<SummonSword>> SUMMON_ELEMENTAL_AXE =
            TEEntities.registerCreature(ENTITIES, "summon_elemental_axe", (e, l) -> new SummonSword(e, l, () -> ModItems.SUMMON_ELEMENTAL_AXE_ITEM.get(), 0xffffff), 1, 1);
    /**
     * The five QuickSummonSword types are registered with smaller sizes than the SummonSword
     * types: 0.3f here, 0.4f for the blade and 0.6f for the others, against 1 for each
     * SummonSword.
     */
    public static final RegistryObject<EntityType<QuickSummonSword>> SUMMON_MAGIC_DAGGER =
            TEEntities.registerCreature(ENTITIES, "summon_magic_dagger", (e, l) -> new QuickSummonSword(e, l, () -> ModItems.SUMMON_MAGIC_DAGGER_ITEM.get(), 0xffff00), 0.3f, 0.3f);
    public static final RegistryObject<EntityType<QuickSummonSword>> SUMMON_DEATH_EYE =
            TEEntities.registerCreature(ENTITIES, "summon_death_eye", (e, l) -> new QuickSummonSword(e, l, () -> ModItems.SUMMON_DEATH_EYE_ITEM.get(), 0xff0000), 0.6f, 0.6f);
    public static final RegistryObject<EntityType<QuickSummonSword>> SUMMON_EQUI_SWORD =
            TEEntities.registerCreature(ENTITIES, "summon_equi_sword", (e, l) -> new QuickSummonSword(e, l, () -> ModItems.SUMMON_EQUI_SWORD_ITEM.get(), 0xff99), 0.6f, 0.6f);
    public static final RegistryObject<EntityType<QuickSummonSword>> SUMMON_DEADLY_SPHERE =
            TEEntities.registerCreature(ENTITIES, "summon_deadly_sphere", (e, l) -> new QuickSummonSword(e, l, () -> ModItems.SUMMON_DEADLY_SPHERE_ITEM.get(), 0x787878), 0.6f, 0.6f);
    public static final RegistryObject<EntityType<QuickSummonSword>> SUMMON_BLADE =
            TEEntities.registerCreature(ENTITIES, "summon_blade", (e, l) -> new QuickSummonSword(e, l, () -> ModItems.SUMMON_BLADE_ITEM.get(), 0xff00c3), 0.4f, 0.4f);

    /**
     * The factory passes the projectile RegistryObject itself rather than its get() value, so
     * building this type does not need FEALING_PROJ to be resolved yet. The four ints differ per
     * summon: cursed skull and demon share 40, 40, 36, 30, while laser eye uses 6, 3, 5, 2.
     */
    public static final RegistryObject<EntityType<FlyRangeAttackSummonMob<?>>> SUMMON_FEALING =
            TEEntities.registerCreature(ENTITIES, "summon_fealing", (e, l) -> new FlyRangeAttackSummonMob<>(e, l, 20, 20, 18, 15, ModEntities.FEALING_PROJ), 1, 1);
    /**
     * Fires a projectile type from TEProjectileEntities instead of one declared in this class.
     */
    public static final RegistryObject<EntityType<FlyRangeAttackSummonMob<?>>> SUMMON_EATER =
            TEEntities.registerCreature(ENTITIES, "summon_eater", (e, l) -> new FlyRangeAttackSummonMob<>(e, l, 10, 10, 9, 6, TEProjectileEntities.VILE_SPIT_PROJ), 1, 1);
    public static final RegistryObject<EntityType<FlyRangeAttackSummonMob<?>>> SUMMON_LASER_EYE =
            TEEntities.registerCreature(ENTITIES, "summon_laser_eye", (e, l) -> new FlyRangeAttackSummonMob<>(e, l, 6, 3, 5, 2, ModEntities.LASER_PROJ), 1, 1);
    public static final RegistryObject<EntityType<FlyRangeAttackSummonMob<?>>> SUMMON_CURSED_SKULL =
            TEEntities.registerCreature(ENTITIES, "summon_cursed_skull", (e, l) -> new FlyRangeAttackSummonMob<>(e, l, 40, 40, 36, 30, TEProjectileEntities.SKULL), 1, 1);
    /**
     * SUMMON_DEMON is the only type registered with a second size of 2; every other flying summon
     * uses 1, 1.
     */
    public static final RegistryObject<EntityType<FlyRangeAttackSummonMob<?>>> SUMMON_DEMON =
            TEEntities.registerCreature(ENTITIES, "summon_demon", (e, l) -> new FlyRangeAttackSummonMob<>(e, l, 40, 40, 36, 30, TEProjectileEntities.DEMON_SCYTHE_PROJ), 1, 2);

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Both projectiles reuse the Stinger model, built from Stinger.LAYER_LOCATION through the
        // context, and differ only in the entity type passed.
        RegisterUtils.registerBaseProjRenderer(event,
                FEALING_PROJ.get(),
                c -> new Stinger(c.m_174023_(Stinger.LAYER_LOCATION)));
        RegisterUtils.registerBaseProjRenderer(event,
                LASER_PROJ.get(),
                c -> new Stinger(c.m_174023_(Stinger.LAYER_LOCATION)));
        // All eleven sword summons, both SummonSword and QuickSummonSword types, are drawn with
        // SummonSwordRenderer.
        event.registerEntityRenderer(SUMMON_WOODEN_AXE.get(), c -> new SummonSwordRenderer(c));
        event.registerEntityRenderer(SUMMON_ANCIENT_SPEAR.get(), c -> new SummonSwordRenderer(c));
        event.registerEntityRenderer(SUMMON_ZWEIENDER.get(), c -> new SummonSwordRenderer(c));
        event.registerEntityRenderer(SUMMON_SNOW_FLAKE.get(), c -> new SummonSwordRenderer(c));
        event.registerEntityRenderer(SUMMON_SOUL.get(), c -> new SummonSwordRenderer(c));
        event.registerEntityRenderer(SUMMON_ELEMENTAL_AXE.get(), c -> new SummonSwordRenderer(c));
        event.registerEntityRenderer(SUMMON_MAGIC_DAGGER.get(), c -> new SummonSwordRenderer(c));
        event.registerEntityRenderer(SUMMON_DEATH_EYE.get(), c -> new SummonSwordRenderer(c));
        event.registerEntityRenderer(SUMMON_EQUI_SWORD.get(), c -> new SummonSwordRenderer(c));
        event.registerEntityRenderer(SUMMON_DEADLY_SPHERE.get(), c -> new SummonSwordRenderer(c));
        event.registerEntityRenderer(SUMMON_BLADE.get(), c -> new SummonSwordRenderer(c));
        // All five flying summons use GeoNormalRenderer with the same arguments: false, then true,
        // 0.6f and 0.5f. They differ only in model id. The fairy id is passed through m_246208_
        // with "animal/", while the other four use their TEMonsterEntities ids as they are.
        event.registerEntityRenderer(SUMMON_FEALING.get(),
                c -> new GeoNormalRenderer<>(c, new GeoNormalModel<>(TEAnimals.FAIRY.getId().m_246208_("animal/"), false), true, 0.6f, 0.5f));
        event.registerEntityRenderer(SUMMON_EATER.get(),
                c -> new GeoNormalRenderer<>(c, new GeoNormalModel<>(TEMonsterEntities.EATER_OF_SOULS.getId(), false), true, 0.6f, 0.5f));
        event.registerEntityRenderer(SUMMON_LASER_EYE.get(),
                c -> new GeoNormalRenderer<>(c, new GeoNormalModel<>(TEMonsterEntities.DEMON_EYE.getId(), false), true, 0.6f, 0.5f));
        event.registerEntityRenderer(SUMMON_CURSED_SKULL.get(),
                c -> new GeoNormalRenderer<>(c, new GeoNormalModel<>(TEMonsterEntities.CURSED_SKULL.getId(), false), true, 0.6f, 0.5f));
        event.registerEntityRenderer(SUMMON_DEMON.get(),
                c -> new GeoNormalRenderer<>(c, new GeoNormalModel<>(TEMonsterEntities.DEMON.getId(), false), true, 0.6f, 0.5f));
    }

    /**
     * Each type must have an attribute set here before it can be spawned as a living entity. Every
     * set starts from AbstractSummonMob.createAttributes() and sets two attributes.
     * Attributes.f_22277_ is 40 for all sixteen types. Attributes.f_22279_ is 1.5 for every type
     * except the five quick ones. The two projectile types get no entry.
     */
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(SUMMON_WOODEN_AXE.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 1.5).m_22265_());
        event.put(SUMMON_ANCIENT_SPEAR.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 1.5).m_22265_());
        event.put(SUMMON_ZWEIENDER.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 1.5).m_22265_());
        event.put(SUMMON_SNOW_FLAKE.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 1.5).m_22265_());
        event.put(SUMMON_SOUL.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 1.5).m_22265_());
        event.put(SUMMON_ELEMENTAL_AXE.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 1.5).m_22265_());
        // From here to SUMMON_BLADE, the five QuickSummonSword types get 3 for
        // Attributes.f_22279_, twice the 1.5 used by the SummonSword and flying types.
        event.put(SUMMON_MAGIC_DAGGER.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 3).m_22265_());
        event.put(SUMMON_DEATH_EYE.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 3).m_22265_());
        event.put(SUMMON_EQUI_SWORD.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 3).m_22265_());
        event.put(SUMMON_DEADLY_SPHERE.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 3).m_22265_());
        event.put(SUMMON_BLADE.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 3).m_22265_());
        // All five flying ranged summons use the same values as the SummonSword types: 40 and 1.5.
        event.put(SUMMON_FEALING.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 1.5).m_22265_());
        event.put(SUMMON_EATER.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 1.5).m_22265_());
        event.put(SUMMON_LASER_EYE.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 1.5).m_22265_());
        event.put(SUMMON_CURSED_SKULL.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 1.5).m_22265_());
        event.put(SUMMON_DEMON.get(), AbstractSummonMob.createAttributes().m_22268_(Attributes.f_22277_, 40).m_22268_(Attributes.f_22279_, 1.5).m_22265_());
    }

    /**
     * Must be called with the mod event bus while the mod is being constructed. Otherwise ENTITIES
     * never registers its types, and every get() in the handlers above fails.
     */
    public static void register(IEventBus bus) {
        ENTITIES.register(bus);
    }
}
