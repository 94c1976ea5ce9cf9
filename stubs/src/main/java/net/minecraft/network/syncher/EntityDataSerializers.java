// Host stand-in.
package net.minecraft.network.syncher;

import java.util.*;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>();
	public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>();
	public static final EntityDataSerializer<Optional<UUID>> OPTIONAL_UUID = new EntityDataSerializer<>();

	public static class EntityDataSerializer<T> {}
}
