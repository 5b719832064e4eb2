// Stand-in for Forge's FML/ModLauncher: applies the mixin configs named in the classpath's manifests as classes load.
package net.minecraftforge.fml.loading;

import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.jar.Manifest;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class FMLAgent {
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/asm/", "com/google/", "com/electronwill/nightconfig/", "net/minecraftforge/fml/loading/"};

    private FMLAgent() {}

    public static void premain(String args, Instrumentation inst) throws Exception {
        start(inst);
    }

    public static void agentmain(String args, Instrumentation inst) throws Exception {
        start(inst);
    }

    private static void start(Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        // The side is always SERVER here, even for the client dist, unlike FML, which sets it from
        // the side that is running.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER);
        Enumeration<URL> manifests = ClassLoader.getSystemClassLoader().getResources("META-INF/MANIFEST.MF");
        while (manifests.hasMoreElements()) {
            try (InputStream in = manifests.nextElement().openStream()) {
                String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (configs != null) {
                    for (String config : configs.split(",")) {
                        if (!config.isBlank()) {
                            Mixins.addConfiguration(config.trim());
                        }
                    }
                }
            }
        }
        // Without reaching the DEFAULT phase Mixin selects no config, and silently applies nothing.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((FMLMixinService) MixinService.getService()).createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null || skipped(name)) {
                    return null;
                }
                try {
                    String dotName = name.replace('/', '.');
                    return transformer.transformClassBytes(dotName, dotName, bytes);
                } catch (Throwable t) {
                    System.err.println("[FMLAgent] Failed to apply mixins to " + name);
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }

    private static boolean skipped(String name) {
        for (String prefix : SKIPPED) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
