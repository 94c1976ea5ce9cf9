/*
 * Registers the data the four skunk entity types need on both sides: attribute sets and natural
 * spawn placement rules. Each handler repeats the same values for every type, so a new variant
 * needs an entry in both.
 */
package drarivio.skunk_remastered.setup.common;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

import drarivio.skunk_remastered.mobs.skunk.Skunk;
import drarivio.skunk_remastered.setup.Registrations;

@EventBusSubscriber(modid = "skunk_remastered")
public class CommonModSetup{

    @SubscribeEvent
    public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) {
        // Skunk.createAttributes() is called again for each type, so each type gets its own built
        // attribute map.
        event.put(Registrations.STRIPED_SKUNK.get(), Skunk.createAttributes().build());
        event.put(Registrations.HOODED_SKUNK.get(), Skunk.createAttributes().build());
        event.put(Registrations.VANILLA_SKUNK.get(), Skunk.createAttributes().build());
        event.put(Registrations.ALBINO_SKUNK.get(), Skunk.createAttributes().build());
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // ON_GROUND with MOTION_BLOCKING_NO_LEAVES places spawns on solid ground, with height
        // taken while ignoring leaves, so skunks do not spawn on tree canopies. Operation.AND
        // means Mob::checkMobSpawnRules and any other predicate registered for the type must all
        // pass.
        event.register(Registrations.STRIPED_SKUNK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
        event.register(Registrations.HOODED_SKUNK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
        event.register(Registrations.VANILLA_SKUNK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
        event.register(Registrations.ALBINO_SKUNK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
    }


}
