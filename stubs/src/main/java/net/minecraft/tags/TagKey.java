// Host stand-in.
package net.minecraft.tags;

import com.google.gson.JsonParser;
import java.io.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceLocation registry, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry.location(), location);
	}

	/** An absent tag matches nothing. */
	public boolean contains(ResourceLocation id) {
		// Reads the tag file from the classpath once per key and caches it; Minecraft binds tags
		// when data packs load.
		return MEMBERS.computeIfAbsent(this, tag -> {
			Set<ResourceLocation> members = new HashSet<>();
			String path = "data/" + location.getNamespace() + "/tags/" + registry.getPath() + "/" + location.getPath() + ".json";
			try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
				if (in != null) JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values").forEach(value -> members.add(ResourceLocation.parse(value.getAsString())));
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
			return members;
		}).contains(id);
	}
}
