/*
 * Builds the skunk's cube mesh and drives its fifteen keyframe animations from the entity's
 * AnimationStates. Each animation is written as a compact text row in ANIMATIONS. The constructor
 * parses every row into an AnimationDefinition and bakes it against the root. setupAnim then
 * applies animation i with the entity's state i, and also drives the leg row from limb swing.
 * renderOnShoulder draws a fixed pose with the body tilted.
 */
package drarivio.skunk_remastered.mobs.skunk;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.MeshTransformer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;

import org.joml.Vector3f;

public class SkunkModel extends EntityModel<SkunkRenderState> {
	/**
	 * All four layers share the skunk_remastered:skunk model id and differ only by layer name.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = layer("main"), BABY_LAYER_LOCATION = layer("baby"), ARMOR_LAYER_LOCATION = layer("armor"), ARMOR_BABY_LAYER_LOCATION = layer("armor_baby");
	/**
	 * Scales the whole mesh by one half.
	 */
	public static final MeshTransformer BABY_TRANSFORMER = MeshTransformer.scaling(0.5F);
	// As in setupAnim: seconds (< 0 loops), then part, axis (x, y, z: degrees; Y: pixels up), values.
	private static final String[] ANIMATIONS = {"2.25 body x 0 -30", "-1 body x -30", "1 body x -30 0", "1.5 body x 0 -20 0",
			"-1 leg0 x 30 -30 30 leg1 x -30 30 -30", "-.5 leg0 x 50 -50 50 leg1 x -50 50 -50", "5.5 tail z 0 20 0 -20 0", ".5 head z 0 15 0",
			".67 head x 0 -25 0", "1 head x 0 10 0 10 0", "5 head y 0 35 0 -35 0", "3.5 head x 0 20 20 0", "3 head z 0 -20 0",
			"-1 body z 0 15 0 -15 0 head z 0 -15 0 15 0", "-.5 body Y 0 2 0 tail y 0 30 0"};

	public final ModelPart body, head;
	/**
	 * Slot i holds the baked ANIMATIONS[i] and is paired with states[i] in setupAnim, so both
	 * lists must keep the same order and length, 15.
	 */
	private final KeyframeAnimation[] animations = new KeyframeAnimation[15];

	public SkunkModel(ModelPart root) {
		super(root);
		body = root.getChild("body");
		head = body.getChild("head");
		// Baking ties each channel's name (body, head, tail, leg0, leg1) to a part of this mesh,
		// so names in ANIMATIONS must match createBodyLayer.
		for (int i = 0; i < 15; i++) animations[i] = parse(ANIMATIONS[i]).bake(root);
	}

	public static LayerDefinition createBodyLayer(CubeDeformation cube) {
		MeshDefinition mesh = new MeshDefinition();
		// Coordinates are model pixels, with y growing downward. The body is a 6 by 5 by 12 box
		// whose pivot sits 17 pixels down.
		var body = mesh.getRoot().addOrReplaceChild("body", CubeListBuilder.create().addBox(-3, -3, -6, 6, 5, 12, cube), PartPose.offset(0, 17, 0));
		// Head and tail are children of body, so every body rotation or Y offset also carries
		// them. The head's pivot sits at the body's front end (z -6) and the tail's at the back (z
		// 6).
		body.addOrReplaceChild("head", CubeListBuilder.create().addBox(-2.5F, -3, -5, 5, 5, 5, cube), PartPose.offset(0, -1, -6));
		body.addOrReplaceChild("tail", CubeListBuilder.create().addBox(-2, -9, 0, 4, 9, 5, cube), PartPose.offset(0, -2, 6));
		for (int i = 0; i < 4; i++) {
			// i % 2 gives x -2 or 2 and i / 2 gives z -4 or 4: leg0 (-2,-4), leg1 (2,-4), leg2
			// (-2,4), leg3 (2,4). The legs hang from the root, so body tilts leave them in place.
			mesh.getRoot().addOrReplaceChild("leg" + i, CubeListBuilder.create().addBox(-1, 0, -1, 2, 5, 2, cube), PartPose.offset(i % 2 * 4 - 2, 19, i / 2 * 8 - 4));
		}
		// 64 by 32 is the texture size that the box UVs are laid out on.
		return LayerDefinition.create(mesh, 64, 32);
	}

	private static ModelLayerLocation layer(String name) {
		return new ModelLayerLocation(ResourceLocation.tryBuild("skunk_remastered", "skunk"), name);
	}

	@Override
	public void setupAnim(SkunkRenderState state) {
		// The base setupAnim resets the parts to their default pose, so the animations below start
		// from a clean pose every frame.
		super.setupAnim(state);
		// Row 4 swings leg0 and leg1. It is driven here from walk position and speed with tuning
		// factors 2 and 2.5, even when walkAnimationState is stopped.
		animations[4].applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 2, 2.5F);
		Skunk s = state.entity;
		// The order must match ANIMATIONS row by row: for example, row 0 is the 2.25 s body tilt
		// and pairs with sitAnimationState.
		AnimationState[] states = {s.sitAnimationState, s.sitLoopAnimationState, s.standAnimationState, s.stompAnimationState, s.walkAnimationState,
				s.runAnimationState, s.idleTailAnimationState, s.winkAnimationState, s.whatsupAnimationState, s.sniffingAnimationState,
				s.idleHeadAnimationState, s.idleHead2AnimationState, s.idleHead3AnimationState, s.dance1AnimationState, s.dance2AnimationState};
		// An animation changes the pose only while its state is started, timed from ageInTicks.
		for (int i = 0; i < 15; i++) animations[i].apply(states[i], state.ageInTicks);
	}

	// The baby model is already small.
	public void renderOnShoulder(boolean baby, PoseStack pose, VertexConsumer consumer, int light, int overlay, float ageInTicks, float yRot, float xRot) {
		// Clears whatever pose setupAnim left, so the shoulder pose is always the same.
		resetPose();
		// A -0.5 radian turn about x; head and tail follow as children of body.
		body.xRot = -0.5F;
		renderToBuffer(pose, consumer, light, overlay);
	}

	/**
	 * Example "1.5 body x 0 -20 0": the length is 1.5 s and not looping, the part is body, the
	 * axis is rotation x, and there are three keyframes at 0, 0.75 and 1.5 s with 0, -20 and 0
	 * degrees.
	 */
	private static AnimationDefinition parse(String row) {
		String[] t = row.split(" ");
		float length = Float.parseFloat(t[0]), seconds = Math.abs(length);
		AnimationDefinition.Builder builder = AnimationDefinition.Builder.withLength(seconds);
		// A negative first number marks a looping animation; its absolute value is the length.
		if (length < 0) builder.looping();
		// i points at a part name, i + 1 at its axis, and the numbers follow. j ends at the next
		// part name, which becomes the next i.
		for (int i = 1, j; i < t.length; i = j) {
			char axis = t[i + 1].charAt(0);
			// Empty body: this only moves j to the next token that starts with a letter. Values
			// like -30 or .5 start with '-' or '.', so they stay in the run.
			for (j = i + 2; j < t.length && !Character.isLetter(t[j].charAt(0)); j++);
			// One keyframe per number: a run of three numbers gives three frames.
			Keyframe[] frames = new Keyframe[j - i - 2];
			for (int k = 0; k < frames.length; k++) {
				float[] v = new float[3];
				float value = Float.parseFloat(t[i + 2 + k]);
				// axis | 32 lowercases X, Y and Z, so the slot is 0, 1 or 2. A lowercase axis
				// (above 'Z') is a rotation in degrees turned into radians; an uppercase one is a
				// pixel offset and is negated.
				v[(axis | 32) - 'x'] = axis > 'Z' ? value * (float) Math.PI / 180 : -value; // model y points down
				// The frames are spread evenly over the length. With one value, max(0, 1) avoids
				// dividing by zero and puts the lone frame at time 0.
				frames[k] = new Keyframe(seconds * k / Math.max(frames.length - 1, 1), new Vector3f(v));
			}
			// Each part-and-axis group becomes one channel: rotation for a lowercase axis,
			// position for an uppercase one.
			builder.addAnimation(t[i], new AnimationChannel(axis > 'Z' ? AnimationChannel.Targets.ROTATION : AnimationChannel.Targets.POSITION, frames));
		}
		return builder.build();
	}
}
