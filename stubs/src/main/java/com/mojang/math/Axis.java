// Host stand-in.
package com.mojang.math;
import org.joml.Quaternionf;
public interface Axis {
	Axis XP = r -> new Quaternionf().rotationX(r), YP = r -> new Quaternionf().rotationY(r), ZP = r -> new Quaternionf().rotationZ(r);
	Quaternionf rotation(float r);
	default Quaternionf rotationDegrees(float d) { return rotation(d * (float) Math.PI / 180); }
}
