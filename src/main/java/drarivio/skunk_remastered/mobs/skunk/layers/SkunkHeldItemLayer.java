/*
 * Draws the item in a skunk's main hand at its mouth. render replays the parent model's body
 * transform and then its head transform on the pose stack, so the item follows the head as it
 * animates. It then applies fixed turns and an offset chosen by age and sitting pose, and hands
 * the result to the shared item-in-hand renderer. All transforms sit between one push and one pop.
 */
package drarivio.skunk_remastered.mobs.skunk.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Quaternionf;

import drarivio.skunk_remastered.mobs.skunk.Skunk;
import drarivio.skunk_remastered.mobs.skunk.SkunkModel;
import drarivio.skunk_remastered.mobs.skunk.SkunkRenderState;

public class SkunkHeldItemLayer<T extends SkunkModel> extends RenderLayer<SkunkRenderState, T> {
	public final ItemInHandRenderer itemInHandRenderer;
	
	public SkunkHeldItemLayer(RenderLayerParent<SkunkRenderState, T> parent) {
		super(parent);
		// Taken from the client's entity render dispatcher at construction, so this layer can only
		// be built on the client.
		this.itemInHandRenderer = Minecraft.getInstance().getEntityRenderDispatcher().getItemInHandRenderer();
	}
	
	@Override
	public void render(PoseStack stack, MultiBufferSource buffer, int packedLight, SkunkRenderState state, float yRot, float xRot) {
		Skunk skunk = state.entity;
		boolean sitting = skunk.isInSittingPose();
		boolean isBaby = skunk.isBaby();
		stack.pushPose();
		if(isBaby) {
			// For babies, the whole transform is scaled to 0.65 and shifted before the part
			// transforms.
			stack.scale(0.65f, 0.65f, 0.65f);
			stack.translate(0.0f, 0.5f, 0.209375f);
		}

		// Part positions are in model pixels, 16 to a block, so a body.y of 16 becomes a 1.0
		// translation.
		stack.translate(this.getParentModel().body.x / 16.0f, this.getParentModel().body.y / 16.0f, this.getParentModel().body.z / 16.0f);
		// Rotation is applied in Z, Y, X order and is skipped when all three angles are zero.
		if (this.getParentModel().body.xRot != 0.0f || this.getParentModel().body.yRot != 0.0f || this.getParentModel().body.zRot != 0.0f) {
		    stack.mulPose(new Quaternionf().rotationZYX(this.getParentModel().body.zRot,
		    		this.getParentModel().body.yRot,
		    		this.getParentModel().body.xRot));
		}
		// The head transform comes after the body's, so it is taken relative to the body.
		stack.translate(this.getParentModel().head.x / 16.0f, this.getParentModel().head.y / 16.0f, this.getParentModel().head.z / 16.0f);
		if (this.getParentModel().head.xRot != 0.0f || this.getParentModel().head.yRot != 0.0f || this.getParentModel().head.zRot != 0.0f) {
		    stack.mulPose(new Quaternionf().rotationZYX(this.getParentModel().head.zRot, 
		    		this.getParentModel().head.yRot,
		    		this.getParentModel().head.xRot));
		}
		stack.mulPose(Axis.ZP.rotation(1.6f));
	    stack.mulPose(Axis.YP.rotation(3.14f));
	    stack.mulPose(Axis.XP.rotation(1.8f));
	    
	    // The offset is chosen by age and sitting pose, in the rotated frame set up above.
	    if(skunk.isBaby()) {
	    	if(sitting) {
	    		stack.translate(0.6f, -0.0f, -0.3f);
	    	} else {
	    		stack.translate(-0.5f, 0.6f, 0);
	    	}
	    } else {
	    	if(sitting) {
	    		stack.translate(-0.07f, 0.6f, 0.0f);
	    	} else {
	    		stack.translate(-0.07f, 0.6f, 0.0f);
	    	}
	    }
	    
	    stack.mulPose(Axis.XP.rotationDegrees(90.0f));
	    
	    ItemStack itemStack = skunk.getItemBySlot(EquipmentSlot.MAINHAND);
	    this.itemInHandRenderer.renderItem(skunk, itemStack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, stack, buffer, packedLight);
	    
		stack.popPose();
	}

}
