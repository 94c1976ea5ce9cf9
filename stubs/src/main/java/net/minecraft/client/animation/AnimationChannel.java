// Host stand-in.
package net.minecraft.client.animation;
import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;
public record AnimationChannel(Target target, Keyframe... keyframes) {
	public Vector3f at(float t) {
		Keyframe a = keyframes[0], b = a;
		for (Keyframe k : keyframes) { a = b; b = k; if (k.timestamp() >= t) break; }
		float d = b.timestamp() - a.timestamp();
		// Always linear; Minecraft keyframes pick linear or Catmull-Rom interpolation.
		return new Vector3f(a.target()).lerp(b.target(), d > 0 ? Math.max(0, Math.min(1, (t - a.timestamp()) / d)) : 0);
	}
	public interface Target { void apply(ModelPart p, Vector3f v); }
	public static class Targets {
		public static final Target POSITION = (p, v) -> { p.x += v.x; p.y += v.y; p.z += v.z; }, ROTATION = (p, v) -> { p.xRot += v.x; p.yRot += v.y; p.zRot += v.z; };
	}
}
