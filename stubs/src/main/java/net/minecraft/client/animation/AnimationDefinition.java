// Host stand-in.
package net.minecraft.client.animation;
import java.util.*;
public record AnimationDefinition(float length, boolean looping, Map<String, List<AnimationChannel>> bones) {
	public KeyframeAnimation bake(net.minecraft.client.model.geom.ModelPart r) { return new KeyframeAnimation(this, r); }
	public static class Builder {
		float l;
		boolean loop;
		Map<String, List<AnimationChannel>> m = new HashMap<>();
		public static Builder withLength(float l) { Builder b = new Builder(); b.l = l; return b; }
		public Builder looping() { loop = true; return this; }
		public Builder addAnimation(String b, AnimationChannel c) { m.computeIfAbsent(b, k -> new ArrayList<>()).add(c); return this; }
		public AnimationDefinition build() { return new AnimationDefinition(l, loop, m); }
	}
}
