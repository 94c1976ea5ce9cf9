// Host stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
	public static final Holder<MobEffect> NAUSEA = Holder.direct(new MobEffect("nausea"));
}
