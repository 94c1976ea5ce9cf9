/*
 * Draws skunks that a player carries on either shoulder, working from the saved entity tag rather
 * than a live entity. render reads the left and right shoulder tags from the player render state
 * and calls renderOnShoulder for each one present. That method checks the tag's id against the
 * four skunk entity types, picks the adult or baby model, and draws the body and then the eyes. If
 * the tag has equipment, it also draws the held item and any skunk armor. All drawing for one
 * shoulder happens inside one pushed pose, so the player's pose stack is left as it was.
 */
package drarivio.skunk_remastered.player.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Quaternionf;

import drarivio.skunk_remastered.interfaces.IPlayerRenderState;
import drarivio.skunk_remastered.mobs.skunk.SkunkModel;
import drarivio.skunk_remastered.mobs.skunk.layers.SkunkArmorLayer;
import drarivio.skunk_remastered.setup.Registrations;

public class SkunkOnShoulderLayer extends RenderLayer<PlayerRenderState, PlayerModel>
{
	/**
	 * Body models for adult and baby, plus matching armor models drawn over them; all four are
	 * baked once in the constructor from their layer locations.
	 */
	private final SkunkModel model;
	private final SkunkModel babymodel;
	private final SkunkModel armormodel;
	private final SkunkModel babyarmormodel;

	public SkunkOnShoulderLayer(RenderLayerParent<PlayerRenderState, PlayerModel> renderer, EntityModelSet modelset) {
		super(renderer);
		this.model = new SkunkModel(modelset.bakeLayer(SkunkModel.LAYER_LOCATION));
		this.babymodel = new SkunkModel(modelset.bakeLayer(SkunkModel.BABY_LAYER_LOCATION));
		this.armormodel = new SkunkModel(modelset.bakeLayer(SkunkModel.ARMOR_LAYER_LOCATION));
		this.babyarmormodel = new SkunkModel(modelset.bakeLayer(SkunkModel.ARMOR_BABY_LAYER_LOCATION));
	}

	public void render(PoseStack posestack, MultiBufferSource buffer, int light, PlayerRenderState renderstate, float yRot, float xRot) {
		// The cast needs the player render state to implement IPlayerRenderState; a null tag means
		// nothing sits on that shoulder.
		CompoundTag compoundtag = ((IPlayerRenderState) renderstate).getShoulderEntityOnLeft();
	    if (compoundtag != null) {
	    	this.renderOnShoulder(posestack, buffer, light, renderstate, compoundtag, yRot, xRot, true);
	    }

	    compoundtag = ((IPlayerRenderState) renderstate).getShoulderEntityOnRight();
	    if (compoundtag != null) {
	    	this.renderOnShoulder(posestack, buffer, light, renderstate, compoundtag, yRot, xRot, false);
	    }
	}

	private void renderOnShoulder(PoseStack pose, MultiBufferSource buffer, int light, PlayerRenderState renderstate, CompoundTag skunktag, float yRot, float xRot, boolean isLeft) {
		// Without an id string nothing is drawn. The id is looked up as an entity type, and only
		// the four skunk types pass the filter, so any other shoulder entity is ignored by this
		// layer.
		if(skunktag.getStringOr("id", null) != null) {
			EntityType.byString(skunktag.getStringOr("id", null)).filter((type) -> {
				return type.is(HolderSet.direct(Registrations.STRIPED_SKUNK.get().builtInRegistryHolder(), Registrations.HOODED_SKUNK.get().builtInRegistryHolder(), Registrations.VANILLA_SKUNK.get().builtInRegistryHolder(), Registrations.ALBINO_SKUNK.get().builtInRegistryHolder()));}).ifPresent((type) -> {
        	pose.pushPose();
        	// Shifts 0.4 to the left or right shoulder and moves y by -1.3 when crouching instead
        	// of -1.5.
        	pose.translate(isLeft ? 0.4F : -0.4F, renderstate.isCrouching ? -1.3F : -1.5F, 0.0F);
        	// A negative Age marks a baby; a missing Age reads as 0, so such a tag is drawn as an
        	// adult.
        	boolean baby = skunktag.getIntOr("Age", 0) < 0;
        	float scale = 0.85F;
            float offsetY = 0.45F;
            float offsetZ = 0.0F;
            float offsetX = 0.0F;

            if (baby) {
               offsetZ = -0.025F;
               offsetY = 0.1F;
               scale = 1.0F;
            }

        	// Scale is applied before the offset, so the offset shrinks too: an adult's 0.45
        	// becomes about 0.38 (0.45 × 0.85) in the player's space, while a baby's 0.1 stays
        	// 0.1.
        	pose.scale(scale, scale, scale);
        	pose.translate(offsetX, offsetY, offsetZ);
        	if(baby) {
        	    // Texture paths come from the entity id's path: an id with path P uses
        	    // textures/entity/P.png for the body and textures/entity/P_eyes.png for the second
        	    // pass, both in the skunk_remastered namespace.
        	    VertexConsumer bodyvertexconsumer = buffer.getBuffer(RenderType.entityCutoutNoCull(ResourceLocation.tryBuild("skunk_remastered","textures/entity/" +type.toShortString() +".png")));
        	    this.babymodel.renderOnShoulder(baby, pose, bodyvertexconsumer, light, OverlayTexture.NO_OVERLAY, renderstate.ageInTicks, renderstate.yRot, renderstate.xRot);
        	    // The same model is drawn twice, first with the cutout body texture and then with
        	    // the eyes render type laid over it.
        	    VertexConsumer eyevertexconsumer = buffer.getBuffer(RenderType.eyes(ResourceLocation.tryBuild("skunk_remastered","textures/entity/" +type.toShortString() +"_eyes.png")));
        	    this.babymodel.renderOnShoulder(baby, pose, eyevertexconsumer, light, OverlayTexture.NO_OVERLAY, renderstate.ageInTicks, renderstate.yRot, renderstate.xRot);	
        	} else {
            	// The adult branch matches the baby one except that it draws the full-size model.
            	VertexConsumer bodyvertexconsumer = buffer.getBuffer(RenderType.entityCutoutNoCull(ResourceLocation.tryBuild("skunk_remastered","textures/entity/" +type.toShortString() +".png")));
            	this.model.renderOnShoulder(baby, pose, bodyvertexconsumer, light, OverlayTexture.NO_OVERLAY, renderstate.ageInTicks, renderstate.yRot, renderstate.xRot);
            	VertexConsumer eyevertexconsumer = buffer.getBuffer(RenderType.eyes(ResourceLocation.tryBuild("skunk_remastered","textures/entity/" +type.toShortString() +"_eyes.png")));
            	this.model.renderOnShoulder(baby, pose, eyevertexconsumer, light, OverlayTexture.NO_OVERLAY, renderstate.ageInTicks, renderstate.yRot, renderstate.xRot);
        	}

            // The held item and armor are only considered when the tag has an equipment compound;
            // a missing mainhand or feet entry reads as an empty compound.
            if(skunktag.contains("equipment")) {
            	CompoundTag equipment = skunktag.getCompoundOrEmpty("equipment");
            	
            	CompoundTag mainhand = equipment.getCompoundOrEmpty("mainhand");
            	if(!mainhand.isEmpty()) {
            		// Decoding uses the local player's registries; an item that fails to decode
            		// becomes the empty stack and is skipped.
            		ItemStack stack = parse(Minecraft.getInstance().player.registryAccess(), mainhand).orElse(ItemStack.EMPTY);
	                if (!stack.isEmpty()) {
	                   // This inner push keeps the item transforms from reaching the armor pass
	                   // below.
	                   pose.pushPose();
	                   SkunkModel m = model;
	                   // Repeats the body and then head part transforms, pivots divided by 16 to
	                   // turn model pixels into blocks and rotations in Z, Y, X order. Zero
	                   // rotations are skipped, and the adult model's parts are used for both
	                   // ages.
	                   pose.translate(m.body.x / 16.0F, m.body.y / 16.0F, m.body.z / 16.0F);
		               if(m.body.xRot != 0.0F || m.body.yRot != 0.0F || m.body.zRot != 0.0F) {
		            	   pose.mulPose(new Quaternionf().rotationZYX(m.body.zRot, m.body.yRot, m.body.xRot));
		               }
		               pose.translate(m.head.x / 16.0F, m.head.y / 16.0F, m.head.z / 16.0F);
		               if (m.head.xRot != 0.0F || m.head.yRot != 0.0F || m.head.zRot != 0.0F) {
		                  pose.mulPose(new Quaternionf().rotationZYX(m.head.zRot, m.head.yRot, m.head.xRot));
		               }
	                   // Fixed rotations in radians and then 90 degrees, followed by a small
	                   // offset, orient and place the item relative to the head.
	                   pose.mulPose(Axis.ZP.rotation(1.6F));
	                   pose.mulPose(Axis.YP.rotation(3.14F));
	                   pose.mulPose(Axis.XP.rotation(1.8F));
	                   pose.mulPose(Axis.XP.rotationDegrees(90.0F));
	                   
	                   pose.translate(-0.075F, -0.05F, -0.7F);
	                   
	                   // Drawn with the third-person right-hand display context, with the local
	                   // player as the holder entity.
	                   Minecraft.getInstance().getEntityRenderDispatcher().getItemInHandRenderer().renderItem(Minecraft.getInstance().player, stack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, pose, buffer, light);
	                   pose.popPose();
	                }
            	}
            	
            	// Enchantment is detected by searching the feet entry's text for "enchantments"; a
            	// match turns on the armor glint.
            	String feet = equipment.getCompoundOrEmpty("feet").toString();
            	ResourceLocation armorOnSkunk = null;
            	boolean hasFoil = feet.contains("enchantments");
            	
            	// The armor material is found by searching the whole skunk tag's text, not just
            	// the feet entry, in the order leather, golden, iron, diamond, netherite. The
            	// first match wins, and no match leaves the skunk without armor.
            	if(skunktag.toString().contains("leather_skunk_armor")) {
            		armorOnSkunk = SkunkArmorLayer.SKUNK_LEATHER_ARMOR;
            	} else if(skunktag.toString().contains("golden_skunk_armor")) {
            		armorOnSkunk = SkunkArmorLayer.SKUNK_GOLDEN_ARMOR;
            	} else if(skunktag.toString().contains("iron_skunk_armor")) {
            		armorOnSkunk = SkunkArmorLayer.SKUNK_IRON_ARMOR;
            	} else if(skunktag.toString().contains("diamond_skunk_armor")) {
            		armorOnSkunk = SkunkArmorLayer.SKUNK_DIAMOND_ARMOR;
            	} else if(skunktag.toString().contains("netherite_skunk_armor")) {
            		armorOnSkunk = SkunkArmorLayer.SKUNK_NETHERITE_ARMOR;
            	}

        		if(armorOnSkunk != null) {
	        		// The armor buffer adds the glint when hasFoil is true; the baby armor model
	        		// pairs with the baby body model drawn above.
	        		VertexConsumer vertexconsumer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(armorOnSkunk), hasFoil);
	        		if(baby) this.babyarmormodel.renderOnShoulder(baby, pose, vertexconsumer, light, OverlayTexture.NO_OVERLAY, renderstate.ageInTicks, renderstate.yRot, renderstate.xRot);
	        		else this.armormodel.renderOnShoulder(baby, pose, vertexconsumer, light, OverlayTexture.NO_OVERLAY, renderstate.ageInTicks, renderstate.yRot, renderstate.xRot);
        		}
            }

            // Balances the push at the start of this lambda, restoring the pose before the other
            // shoulder is drawn.
            pose.popPose();
         });
		}
	}
	
	/**
	 * Decodes an item stack from NBT through the item codec, using a serialization context built
	 * from the given registries. resultOrPartial keeps a partial result if there is one and prints
	 * the error. The Optional is empty only when nothing could be decoded.
	 */
	public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
		return ItemStack.CODEC.parse(registries.createSerializationContext(NbtOps.INSTANCE), tag).resultOrPartial((error) -> {
	         System.out.println("Tried to load invalid item: '{}'" + error);
	      });
	}
}
