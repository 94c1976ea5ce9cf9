// Stand-in for the host.
package net.minecraft.client.animation;
import java.util.*;
public record AnimationDefinition(float length, boolean looping, Map<String, List<AnimationChannel>> bones) {
	public KeyframeAnimation bake(net.minecraft.client.model.geom.ModelPart root) { return new KeyframeAnimation(this, root); }
	public static class Builder {
		final float length;
		boolean looping;
		final Map<String, List<AnimationChannel>> bones = new LinkedHashMap<>();
		Builder(float l) { length = l; }
		public static Builder withLength(float l) { return new Builder(l); }
		public Builder looping() { looping = true; return this; }
		public Builder addAnimation(String b, AnimationChannel c) { bones.computeIfAbsent(b, k -> new ArrayList<>()).add(c); return this; }
		public AnimationDefinition build() { return new AnimationDefinition(length, looping, bones); }
	}
}
