// Stand-in for the host (NeoForge): loads the mod as NeoForge does at start: reads META-INF/neoforge.mods.toml, constructs the @Mod class with
// its mod bus, registers each @EventBusSubscriber class (client-only ones on a client start alone) and posts the
// start events in order.
package net.neoforged.fml.loading;

import java.lang.reflect.Method;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;

public class ModLoader {
	private static IEventBus modBus;

	/** Loads the mod once; later calls return the same mod bus. */
	public static synchronized IEventBus load(Dist dist) throws Exception {
		if (modBus != null) return modBus;
		URL toml = ClassLoader.getSystemResource("META-INF/neoforge.mods.toml");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
		if (!modId.find()) throw new IllegalStateException("No modId in " + toml);
		modBus = BusBuilder.builder().build();
		ModContainer container = new ModContainer(modId.group(1));
		for (ClassNode node : scan(toml)) {
			for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
				if (annotation.desc.equals("L" + Mod.class.getName().replace('.', '/') + ";") && container.getModId().equals(annotation.values.get(1))) {
					Class.forName(node.name.replace('/', '.')).getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
				} else if (annotation.desc.equals("L" + EventBusSubscriber.class.getName().replace('.', '/') + ";")) {
					Class<?> subscriber = Class.forName(node.name.replace('/', '.'));
					if (!Arrays.asList(subscriber.getAnnotation(EventBusSubscriber.class).value()).contains(dist)) continue;
					boolean modEvents = Arrays.stream(subscriber.getMethods()).filter(m -> m.isAnnotationPresent(SubscribeEvent.class))
							.map(Method::getParameterTypes).allMatch(types -> IModBusEvent.class.isAssignableFrom(types[0]));
					(modEvents ? modBus : NeoForge.EVENT_BUS).register(subscriber);
				}
			}
		}
		BuiltInRegistries.ALL.forEach(registry -> modBus.post(new RegisterEvent(registry)));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterSpawnPlacementsEvent());
		CreativeModeTabs.ALL.forEach(tab -> CREATIVE_TABS.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab))));
		if (dist == Dist.CLIENT) Minecraft.start(modBus);
		return modBus;
	}

	/** Each creative tab's contents as the mods built them. */
	public static final Map<Object, BuildCreativeModeTabContentsEvent> CREATIVE_TABS = new java.util.HashMap<>();

	/** Reads the annotations of every class beside the mods.toml, without loading the classes. */
	private static List<ClassNode> scan(URL toml) throws Exception {
		URI uri = toml.toURI();
		Path root = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			return files.filter(f -> f.toString().endsWith(".class")).map(f -> {
				try {
					ClassNode node = new ClassNode();
					new ClassReader(Files.readAllBytes(f)).accept(node, ClassReader.SKIP_CODE);
					return node;
				} catch (java.io.IOException e) {
					throw new RuntimeException(e);
				}
			}).toList();
		}
	}
}
