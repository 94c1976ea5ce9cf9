package drarivio.skunk_remastered.interfaces;

import net.minecraft.nbt.CompoundTag;

/** Mixed into the game's PlayerRenderState: the shoulder entities' tags, null for an empty shoulder. */
public interface IPlayerRenderState {
    CompoundTag getShoulderEntityOnLeft();

    CompoundTag getShoulderEntityOnRight();

    void setShoulderEntityOnLeft(CompoundTag tag);

    void setShoulderEntityOnRight(CompoundTag tag);
}
