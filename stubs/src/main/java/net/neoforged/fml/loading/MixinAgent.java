// Host stand-in: the java agent that applies the mods' mixins while classes load.
package net.neoforged.fml.loading;

import java.io.InputStream;
import java.lang.instrument.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.regex.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinAgent {
	private static final Pattern CONFIG = Pattern.compile("config\\s*=\\s*\"([^\"]+)\"");
	private static final String[] SKIPPED = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb."};

	public static void premain(String args, Instrumentation inst) throws Exception {
		System.setProperty("mixin.service", MixinService.class.getName());
		MixinBootstrap.init();
		Enumeration<URL> tomls = ClassLoader.getSystemResources("META-INF/neoforge.mods.toml");
		while (tomls.hasMoreElements()) {
			try (InputStream in = tomls.nextElement().openStream()) {
				Matcher m = CONFIG.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				while (m.find()) Mixins.addConfiguration(m.group(1));
			}
		}
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		MixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
		inst.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String internalName, Class<?> redefined,
									ProtectionDomain domain, byte[] bytes) {
				if (internalName == null) return null;
				String name = internalName.replace('/', '.');
				for (String prefix : SKIPPED) if (name.startsWith(prefix)) return null;
				try {
					return transformer.transformClassBytes(name, name, bytes);
				} catch (Throwable t) {
					// The JVM would swallow this and load the class unchanged: fail loudly instead.
					System.err.println("Mixin failed on " + name);
					t.printStackTrace();
					return new byte[] {0};
				}
			}
		});
	}
}
