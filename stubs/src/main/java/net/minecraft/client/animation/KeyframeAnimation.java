// Host stand-in.
package net.minecraft.client.animation;
import net.minecraft.client.model.geom.ModelPart;
public record KeyframeAnimation(AnimationDefinition d, ModelPart root) {
	public void apply(net.minecraft.world.entity.AnimationState s, float age) { if (s.isStarted()) apply(s.getTimeInMillis(age) / 1000F, 1); }
	public void applyWalk(float pos, float speed, float time, float k) { apply(pos * time / 20, Math.min(speed * k, 1)); }
	void apply(float s, float k) {
		float t = d.looping() ? s % d.length() : Math.min(s, d.length());
		d.bones().forEach((n, l) -> l.forEach(c -> c.target().apply(root.getChild(n), c.at(t).mul(k))));
	}
}
