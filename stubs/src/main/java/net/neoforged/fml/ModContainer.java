// Stand-in for the host.
package net.neoforged.fml;

public record ModContainer(String getModId) {
}
