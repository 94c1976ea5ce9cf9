// Host stand-in.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	public static ResourceLocation tryBuild(String namespace, String path) {
		return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9_./-]+") ? new ResourceLocation(namespace, path) : null;
	}

	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
		ResourceLocation location = tryBuild(namespace, path);
		// This stub throws IllegalArgumentException, whereas the game throws
		// ResourceLocationException for an invalid id.
		if (location == null) throw new IllegalArgumentException("Invalid id: " + namespace + ":" + path);
		return location;
	}

	public static ResourceLocation parse(String id) {
		int colon = id.indexOf(':');
		return colon < 0 ? fromNamespaceAndPath("minecraft", id) : fromNamespaceAndPath(id.substring(0, colon), id.substring(colon + 1));
	}

	public String getNamespace() { return namespace; }
	public String getPath() { return path; }
	@Override public String toString() { return namespace + ":" + path; }
}
