/*
 * Draws the armor worn in a skunk's body slot as an extra layer over the skunk model. render maps
 * the armor item to one of five textures. When the stack shows a foil glint, it wraps the buffer
 * in a glint buffer. It then poses and draws either the adult or the baby armor model from the
 * current render state. Stacks that match none of the five items draw nothing.
 */
package drarivio.skunk_remastered.mobs.skunk.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import drarivio.skunk_remastered.mobs.skunk.Skunk;
import drarivio.skunk_remastered.mobs.skunk.SkunkModel;
import drarivio.skunk_remastered.mobs.skunk.SkunkRenderState;
import drarivio.skunk_remastered.setup.Registrations;

public class SkunkArmorLayer extends RenderLayer<SkunkRenderState, SkunkModel> {
	public static final ResourceLocation SKUNK_LEATHER_ARMOR = ResourceLocation.tryBuild("skunk_remastered", "textures/entity/skunk_leather_armor.png");
	public static final ResourceLocation SKUNK_GOLDEN_ARMOR = ResourceLocation.tryBuild("skunk_remastered", "textures/entity/skunk_golden_armor.png");
	public static final ResourceLocation SKUNK_IRON_ARMOR = ResourceLocation.tryBuild("skunk_remastered", "textures/entity/skunk_iron_armor.png");
	public static final ResourceLocation SKUNK_DIAMOND_ARMOR = ResourceLocation.tryBuild("skunk_remastered", "textures/entity/skunk_diamond_armor.png");
	public static final ResourceLocation SKUNK_NETHERITE_ARMOR = ResourceLocation.tryBuild("skunk_remastered", "textures/entity/skunk_netherite_armor.png");
	
	/**
	 * Armor models are baked once in the constructor from the armor and baby-armor layer
	 * definitions and reused every frame.
	 */
	public SkunkModel skunkArmorModel;
	public SkunkModel babySkunkArmorModel;
	
	public SkunkArmorLayer(RenderLayerParent<SkunkRenderState, SkunkModel> parent, EntityModelSet models) {
		super(parent);
		this.skunkArmorModel = new SkunkModel(models.bakeLayer(SkunkModel.ARMOR_LAYER_LOCATION));
		this.babySkunkArmorModel = new SkunkModel(models.bakeLayer(SkunkModel.ARMOR_BABY_LAYER_LOCATION));
	}
	
	@Override
	public void render(PoseStack stack, MultiBufferSource buffer, int packedLight, SkunkRenderState state, float yRot, float xRot) {
		Skunk skunk = state.entity;
		
		// The render state may carry no entity; then nothing is drawn.
		if(skunk != null) {
			ItemStack armorStack = skunk.getBodyArmorItem();
			if(armorStack.isEmpty()) {
				return;
			} else {
				ResourceLocation armor = null;
				boolean hasFoil = armorStack.hasFoil();
				
				// Checks run in order against the registered items and the first match wins; any
				// other body item leaves armor null.
				if(armorStack.is(Registrations.SKUNK_LEATHER_ARMOR.get())) {
					armor = SKUNK_LEATHER_ARMOR;
				} else if(armorStack.is(Registrations.SKUNK_GOLDEN_ARMOR.get())) {
					armor = SKUNK_GOLDEN_ARMOR;
				} else if(armorStack.is(Registrations.SKUNK_IRON_ARMOR.get())) {
					armor = SKUNK_IRON_ARMOR;
				} else if(armorStack.is(Registrations.SKUNK_DIAMOND_ARMOR.get())) {
					armor = SKUNK_DIAMOND_ARMOR;
				} else if(armorStack.is(Registrations.SKUNK_NETHERITE_ARMOR.get())) {
					armor = SKUNK_NETHERITE_ARMOR;
				}
				
				if(armor != null) {
					// getArmorFoilBuffer adds the glint over the cutout, no-cull armor render type
					// only when hasFoil is true.
					VertexConsumer consumer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(armor), hasFoil);
					
					// Age picks the model. setupAnim must run on the chosen armor model before
					// drawing so it takes the same pose as the skunk in this state.
					if(skunk.isBaby()) {
						babySkunkArmorModel.setupAnim(state);
						babySkunkArmorModel.renderToBuffer(stack, consumer, packedLight, OverlayTexture.NO_OVERLAY);
					} else {
						skunkArmorModel.setupAnim(state);
						skunkArmorModel.renderToBuffer(stack, consumer, packedLight, OverlayTexture.NO_OVERLAY);
					}
				}
			}
		}
	}

}
