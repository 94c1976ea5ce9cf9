// Host stand-in.
package net.minecraft.client.renderer.entity;
import java.util.*;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.ItemInHandRenderer;
public class EntityRenderDispatcher {
	public final EntityModelSet models = new EntityModelSet();
	public final EntityRendererProvider.Context context = new EntityRendererProvider.Context(models);
	public final Map<Object, EntityRenderer<?, ?>> renderers = new HashMap<>(), skins = new HashMap<>();
	final ItemInHandRenderer items = new ItemInHandRenderer();
	public ItemInHandRenderer getItemInHandRenderer() { return items; }
}
