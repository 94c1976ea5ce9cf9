// Host stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;

public abstract class AgeableMob extends PathfinderMob {
	private int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent);

	public int getAge() { return age; }
	public void setAge(int age) { this.age = age; }
	@Override public boolean isBaby() { return age < 0; }
	public void setBaby(boolean baby) { setAge(baby ? -24000 : 0); }

	@Override
	public void aiStep() {
		super.aiStep();
		// Counts age on client and server alike; Minecraft counts it only on the server and only
		// while alive.
		if (age < 0) age++;
		else if (age > 0) age--;
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		output.putInt("Age", age);
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		age = input.getIntOr("Age", 0);
	}
}
