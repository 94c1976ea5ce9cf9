/*
 * Lets a player hand back the skunks riding its shoulders. Each shoulder tag whose id contains
 * "skunk" is turned back into a live entity just above the player, and that shoulder is then
 * emptied. Non-skunk tags, such as a parrot's, are left where they are.
 */
package drarivio.skunk_remastered.mixin;

import drarivio.skunk_remastered.interfaces.IPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(Player.class)
public abstract class PlayerMixin implements IPlayer {
    @Override
    public void removeSkunkEntitiesOnShoulder() {
        // The cast goes through Object because the mixin class is not a Player at compile time. At
        // runtime the mixin is merged into Player.
        Player player = (Player) (Object) this;
        // The shoulder is cleared only when putBack reports a skunk tag, so a null or non-skunk
        // shoulder keeps its value.
        if (skunk_remastered$putBack(player.getShoulderEntityLeft())) player.setShoulderEntityLeft(null);
        if (skunk_remastered$putBack(player.getShoulderEntityRight())) player.setShoulderEntityRight(null);
    }

    /** Spawns the skunk that the tag describes at the player; false if the tag is not a skunk. */
    @Unique
    private boolean skunk_remastered$putBack(CompoundTag tag) {
        // This is a substring match on the id, so any namespace or name containing "skunk" passes.
        // A tag with no id reads as "" and fails.
        if (tag == null || !tag.getStringOr("id", "").contains("skunk")) return false;
        Player player = (Player) (Object) this;
        Entity entity = EntityType.create(tag, player.level(), EntitySpawnReason.LOAD).orElse(null);
        if (entity != null) {
            // The entity is placed 0.7 blocks above the player's feet, at the player's x and z.
            entity.setPos(player.getX(), player.getY() + 0.7, player.getZ());
            player.level().addFreshEntity(entity);
        }
        return true;
    }
}
