// Host stand-in.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.ModelPart;
public abstract class EntityModel<S> {
	protected final ModelPart root;
	protected EntityModel(ModelPart r) { root = r; }
	public ModelPart root() { return root; }
	public void resetPose() { root.resetPose(); }
	public void setupAnim(S s) { resetPose(); }
	public void renderToBuffer(PoseStack p, VertexConsumer v, int l, int o) { root.render(p, v, l, o); }
}
