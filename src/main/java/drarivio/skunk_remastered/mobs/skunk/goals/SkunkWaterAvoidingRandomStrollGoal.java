/*
 * Picks random stroll targets for a mob and steers it toward land. canUse and canContinueToUse
 * first stop any Skunk that is busy from strolling. getPosition then prefers a random land
 * position and falls back to the parent's random target. These checks run each time the goal
 * selector asks, so a skunk that starts stomping or dancing stops mid-walk.
 */
package drarivio.skunk_remastered.mobs.skunk.goals;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

public class SkunkWaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    /**
     * Default chance of using the parent's target on dry land: at 0.001, a nextFloat of 0.0005
     * picks it, while 0.5 picks a land position.
     */
    public static final float PROBABILITY = 0.001F;
    protected final float probability;

    public SkunkWaterAvoidingRandomStrollGoal(final PathfinderMob pMob, final double pSpeedModifier) {
        this(pMob, pSpeedModifier, PROBABILITY);
    }

    public SkunkWaterAvoidingRandomStrollGoal(final PathfinderMob pMob, final double pSpeedModifier, final float pProbability) {
        super(pMob, pSpeedModifier);
        this.probability = pProbability;
    }

    @Override
    public boolean canUse() {
    	// Other mobs skip these checks and follow only the parent's rules; an untamed skunk needs
    	// a zero stompCounter and behavior 0.
    	if(this.mob instanceof Skunk skunk) {
			if(!skunk.isTame() && skunk.stompCounter > 0) {
				return false;
			}
			
			if(!skunk.isTame() && skunk.getBehavior() != 0) {
				return false;
			}
			
			if(skunk.isTame() && skunk.isDancing) {
				return false;
			}
		}
		
		return super.canUse();
    }
    
    @Override
    public boolean canContinueToUse() {
    	if(this.mob instanceof Skunk skunk) {
			if(!skunk.isTame() && skunk.stompCounter > 0) {
				return false;
			}
			
			if(!skunk.isTame() && skunk.getBehavior() != 0) {
				return false;
			}
			
			if(skunk.isTame() && skunk.isDancing) {
				return false;
			}
		}
    	
		return super.canContinueToUse();
	}
    
    @Override
    @Nullable
    protected Vec3 getPosition() {
        if (this.mob.isInWater()) {
           // In water, a land spot within 15 blocks across and 7 up or down is sought first.
           Vec3 vec3 = LandRandomPos.getPos(this.mob, 15, 7);
           return vec3 == null ? super.getPosition() : vec3;
        } else {
           return this.mob.getRandom().nextFloat() >= this.probability ? LandRandomPos.getPos(this.mob, 10, 7) : super.getPosition();
        }
     }
}
