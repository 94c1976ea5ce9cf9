/*
 * Handles player-driven skunk behaviour during play. A right-click on a block is handled only on
 * the server. It lets a sneaking player drop shoulder skunks and, for a jukebox, starts or stops
 * dancing for tame skunks near the player. On every player tick, each shoulder's saved data goes
 * to scareMobs, which sends nearby pathfinding mobs fleeing when that shoulder skunk can spray.
 * Dance changes reach clients through entity event bytes 14, 15 and 16.
 */
package drarivio.skunk_remastered.setup.common;

import com.google.common.base.Objects;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import drarivio.skunk_remastered.interfaces.IPlayer;
import drarivio.skunk_remastered.mobs.skunk.Skunk;

@EventBusSubscriber(modid = "skunk_remastered")
public class CommonForgeSetup {

    @SubscribeEvent
    public static void rightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (!event.getLevel().isClientSide()) {
            Player player = event.getEntity();
            // The && checks bind tighter than ||, so each shoulder is null-checked before its tag
            // text is searched for "skunk"; the player is cast to IPlayer, which throws
            // ClassCastException if the player class does not implement it.
            if (player.isShiftKeyDown() && !player.isSpectator() && !player.isDeadOrDying()) { //Remove Skunks from shoulders if sneaking
                if(player.getShoulderEntityLeft() != null && player.getShoulderEntityLeft().toString().contains("skunk") || player.getShoulderEntityRight() != null  && player.getShoulderEntityRight().toString().contains("skunk")) {
                    ((IPlayer)player).removeSkunkEntitiesOnShoulder();
                }
            }

            BlockPos pos = event.getPos();
            BlockState state = event.getLevel().getBlockState(pos);
            if (state.is(Blocks.JUKEBOX)) {
                // An empty jukebox clicked with an item that has the JUKEBOX_PLAYABLE component
                // starts the dance.
                if (!state.getValue(JukeboxBlock.HAS_RECORD) && event.getItemStack().getComponents().has(DataComponents.JUKEBOX_PLAYABLE)) {
                    // The 10-block inflation is around the player's bounding box, not the jukebox,
                    // and getEntities leaves out the player itself.
                    List<Entity> entities = event.getLevel().getEntities(event.getEntity(), event.getEntity().getBoundingBox().inflate(10));

                    if (!entities.isEmpty()) {
                        for (Entity entity : entities) {
                            if(entity instanceof Skunk skunk) {
                                // Only tame skunks that are idle dance: not aggressive, not
                                // sitting, and with canSpray false.
                                if(skunk.isTame() && !skunk.isAggressive() && !skunk.canSpray && !skunk.isInSittingPose()) {
                                    skunk.isDancing = true;
                                    // nextInt(2) returns 0 or 1 with even odds; danceType and the
                                    // matching animation state record the choice on the server,
                                    // and byte 14 or 15 tells clients which dance to play.
                                    if (skunk.getRandom().nextInt(2) == 0) {
                                        skunk.danceType = 0;
                                        skunk.dance1AnimationState.start(skunk.tickCount);
                                        skunk.level().broadcastEntityEvent(skunk, (byte)14);
                                    } else {
                                        skunk.danceType = 1;
                                        skunk.dance2AnimationState.start(skunk.tickCount);
                                        skunk.level().broadcastEntityEvent(skunk, (byte)15);
                                    }
                                }
                            }
                        }
                    }
                }else if(state.getValue(JukeboxBlock.HAS_RECORD)) {
                    List<Entity> entities = event.getLevel().getEntities(event.getEntity(), event.getEntity().getBoundingBox().inflate(10));
                    if (!entities.isEmpty()) {
                        for (Entity entity : entities) {
                            if(entity instanceof Skunk skunk) {
                                if(skunk.isTame() && skunk.isDancing) {
                                    skunk.isDancing = false;
                                    skunk.dance1AnimationState.stop();
                                    skunk.dance2AnimationState.stop();
                                    skunk.level().broadcastEntityEvent(skunk, (byte) 16);
                                }
                            }
                        }
                    }
                }




            }
        }
    }

    /**
     * Runs every tick on both sides; each occupied shoulder is checked.
     */
    @SubscribeEvent
    public static void playerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Each shoulder is checked on its own, so two spraying skunks run the scan twice per tick.
        if(player.getShoulderEntityLeft() != null) {
            scareMobs(player, player.getShoulderEntityLeft());
        }
        if(player.getShoulderEntityRight() != null) {
            scareMobs(player, player.getShoulderEntityRight());
        }
    }

    /**
     * Returns with nothing done when "HasAbilityToSpray" is missing or false. Otherwise every
     * PathfinderMob within 3 blocks of the player's box is sent fleeing, except undead, mobs owned
     * by this player, and skunks. For example, a cow in range flees, a zombie is skipped by the
     * UNDEAD tag, and the player's tamed wolf stays.
     */
    public static void scareMobs(Player player, CompoundTag tag) {
        if(tag.contains("HasAbilityToSpray") && !tag.isEmpty()) {
            boolean canSpray = tag.getBooleanOr("HasAbilityToSpray", false);
            if(!canSpray)
                return;
            List<Entity> entities = player.level().getEntities(player, player.getBoundingBox().inflate(3));
            for (Entity entity : entities) {
                if(entity instanceof PathfinderMob mob) {
                    boolean scareAway = true;
                    if(entity.getType().is(EntityTypeTags.UNDEAD)) {
                        scareAway = false;
                    }

                    if(entity instanceof OwnableEntity ownable) {
                        if (Objects.equal(ownable.getOwner(), player)) {
                            scareAway = false;
                        }
                    }
                    if(entity instanceof Skunk) {
                        scareAway = false;
                    }

                    if(scareAway) {
                        // getPosAway looks for a random spot up to 24 blocks across and 11 up or
                        // down, away from the player. It returns null when none is found, and the
                        // mob is then left alone. Otherwise the current path is stopped, the mob
                        // moves there at speed 1.4, and its target is cleared so it stops
                        // pursuing.
                        Vec3 vec3 = DefaultRandomPos.getPosAway(mob, 24, 11, player.position());
                        if(vec3 != null) {
                            mob.getNavigation().stop();
                            mob.getNavigation().moveTo(vec3.x, vec3.y, vec3.z, 1.4F);
                            mob.setTarget(null);
                        }
                    }
                }
            }
        }

    }
}
