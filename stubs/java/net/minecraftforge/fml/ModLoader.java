// Stand-in for Forge 47's ModLoader, with the start-up part FML plays.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.locale.Language;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

// Constructs the mods, registers their mod-bus @Mod.EventBusSubscriber classes, fires the registry, attribute and
// (client) renderer events, and loads the COMMON configs.
public class ModLoader {
    private static final ModLoader INSTANCE = new ModLoader();
    // Terra Entity is part of this stand-in game and is constructed first, as the mods' dependency
    private static final String BUILT_IN_MOD = "org.confluence.terraentity.TerraEntity";
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
    private String activeModId;

    public static ModLoader get() {
        return INSTANCE;
    }

    public String activeModId() {
        return activeModId;
    }

    public IEventBus getModBus(String modId) {
        return modBuses.get(modId);
    }

    public void postEvent(Event event) {
        modBuses.values().forEach(bus -> bus.post(event));
    }

    public void loadMods(Dist dist, Path gameDirectory) throws ReflectiveOperationException {
        Set<String> mods = new LinkedHashSet<>(List.of(BUILT_IN_MOD));
        Set<String> subscribers = new LinkedHashSet<>();
        scanModFiles(mods, subscribers);
        for (String className : mods) {
            Class<?> modClass = Class.forName(className);
            activeModId = modClass.getAnnotation(Mod.class).value();
            modBuses.put(activeModId, new EventBus());
            Language.load(activeModId);
            modClass.getConstructor().newInstance();
        }
        activeModId = null;
        // Only mod-bus subscribers are wired here: nothing in the loaded mods listens on the game's bus
        for (String className : subscribers) {
            Class<?> subscriber = Class.forName(className);
            Mod.EventBusSubscriber info = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (info.bus() == Mod.EventBusSubscriber.Bus.MOD && Arrays.asList(info.value()).contains(dist))
                modBuses.get(info.modid()).register(subscriber);
        }
        // One RegisterEvent for each registry in ForgeRegistries.ALL goes to every mod bus, and
        // each DeferredRegister acts only on the event for its own registry.
        ForgeRegistries.ALL.forEach(registry -> postEvent(new RegisterEvent(registry)));
        postEvent(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) {
            EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
            postEvent(renderers);
            EntityRendererProvider.Context context = new EntityRendererProvider.Context();
            // Renderers are built once here, right after the event, unlike the game, which builds
            // them again from the providers on each resource reload.
            renderers.providers.forEach((type, provider) -> Minecraft.m_91087_().renderers.put(type, provider.create(context)));
        }
        // Only COMMON configs load here, from config/<modid>-common.toml; unlike Forge, CLIENT
        // configs are never loaded and SERVER configs are not loaded for each world.
        for (ModConfig config : ModLoadingContext.get().configs)
            if (config.type() == ModConfig.Type.COMMON)
                config.spec().load(gameDirectory.resolve("config").resolve(config.getFileName()));
    }

    // Finds the @Mod and @Mod.EventBusSubscriber classes of every classpath root holding a META-INF/mods.toml, without loading them
    private static void scanModFiles(Set<String> mods, Set<String> subscribers) {
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                boolean inJar = url.getProtocol().equals("jar");
                Path modFile = Path.of((inJar ? ((JarURLConnection) url.openConnection()).getJarFileURL() : url).toURI());
                try (FileSystem jar = inJar ? FileSystems.newFileSystem(modFile) : null;
                     Stream<Path> files = Files.walk(inJar ? jar.getPath("/") : modFile.getParent().getParent())) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        ClassNode node = new ClassNode();
                        try (InputStream in = Files.newInputStream(file)) {
                            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
                        }
                        for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                            if (annotation.desc.equals(MOD))
                                mods.add(node.name.replace('/', '.'));
                            else if (annotation.desc.equals(SUBSCRIBER))
                                subscribers.add(node.name.replace('/', '.'));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
