package drarivio.skunk_remastered.interfaces;

/** Mixed into the game's Player by {@code PlayerMixin}. */
public interface IPlayer {
    /** Puts the skunks riding the player's shoulders back into the world; other shoulder entities stay. */
    void removeSkunkEntitiesOnShoulder();
}
