/*
 * Hooks the skunk mod into client rendering and the creative inventory. Each method answers one
 * client-side event. Together they add the shoulder-riding layer to player renderers, bind each of
 * the four skunk entity types to its renderer, register the adult, baby and armor model meshes,
 * place spawn eggs, armor and the commanding stick in creative tabs, and bind both spray particle
 * types to sprite-based providers. The methods share no state. They read Registrations holders
 * with get(), so those entries must already be registered when these events fire.
 */
package drarivio.skunk_remastered.setup.client;

import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import drarivio.skunk_remastered.mobs.skunk.SkunkModel;
import drarivio.skunk_remastered.mobs.skunk.albino.AlbinoSkunkRenderer;
import drarivio.skunk_remastered.mobs.skunk.hooded.HoodedSkunkRenderer;
import drarivio.skunk_remastered.mobs.skunk.striped.StripedSkunkRenderer;
import drarivio.skunk_remastered.mobs.skunk.vanilla.VanillaSkunkRenderer;
import drarivio.skunk_remastered.particles.SprayDropletParticleType;
import drarivio.skunk_remastered.particles.SprayParticleType;
import drarivio.skunk_remastered.player.renderer.layer.SkunkOnShoulderLayer;
import drarivio.skunk_remastered.setup.Registrations;

@EventBusSubscriber(modid = "skunk_remastered", value = Dist.CLIENT)
public class ClientModSetup {

    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers evt) {
        // Iterates the player skin models, so each player model variant gets the layer that draws
        // a skunk riding on a shoulder; the instanceof check skips any renderer that is not a
        // LivingEntityRenderer and so cannot take layers.
        evt.getSkins().forEach((skin) -> {
            EntityRenderer<?, ?> renderer = evt.getSkin(skin);
            if(renderer instanceof LivingEntityRenderer livingRenderer) {
                livingRenderer.addLayer(new SkunkOnShoulderLayer(livingRenderer, evt.getEntityModels()));
            }
        });
    }
    

    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // All four variants draw with SkunkModel, but each type gets its own renderer factory; the
        // engine calls each factory with a renderer context when it builds renderers.
        event.registerEntityRenderer(Registrations.STRIPED_SKUNK.get(), (context) -> new StripedSkunkRenderer(context));
        event.registerEntityRenderer(Registrations.HOODED_SKUNK.get(), (context) -> new HoodedSkunkRenderer(context));
        event.registerEntityRenderer(Registrations.VANILLA_SKUNK.get(), (context) -> new VanillaSkunkRenderer(context));
        event.registerEntityRenderer(Registrations.ALBINO_SKUNK.get(), (context) -> new AlbinoSkunkRenderer(context));
    }
    

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // All four layers come from one body mesh: deformation 0.0 gives the plain body, 0.2
        // inflates every cube so the armor layer draws just outside it, and the two baby locations
        // apply BABY_TRANSFORMER to the same mesh.
        event.registerLayerDefinition(SkunkModel.LAYER_LOCATION, () -> SkunkModel.createBodyLayer(new CubeDeformation(0.0F)));
        event.registerLayerDefinition(SkunkModel.BABY_LAYER_LOCATION, () -> SkunkModel.createBodyLayer(new CubeDeformation(0.0F)).apply(SkunkModel.BABY_TRANSFORMER));
        event.registerLayerDefinition(SkunkModel.ARMOR_LAYER_LOCATION, () -> SkunkModel.createBodyLayer(new CubeDeformation(0.2F)));
        event.registerLayerDefinition(SkunkModel.ARMOR_BABY_LAYER_LOCATION, () -> SkunkModel.createBodyLayer(new CubeDeformation(0.2F)).apply(SkunkModel.BABY_TRANSFORMER));
    }

    @SubscribeEvent
    public static void registerCreativeModeTab(BuildCreativeModeTabContentsEvent event) {
        // The event fires once per tab, so at most one branch matches on a call; items are
        // accepted in the order written, which is the order they appear in that tab.
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(Registrations.STRIPED_SKUNK_SPAWN_EGG.get());
            event.accept(Registrations.HOODED_SKUNK_SPAWN_EGG.get());
            event.accept(Registrations.VANILLA_SKUNK_SPAWN_EGG.get());
            event.accept(Registrations.ALBINO_SKUNK_SPAWN_EGG.get());
        }
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(Registrations.SKUNK_LEATHER_ARMOR.get());
            event.accept(Registrations.SKUNK_GOLDEN_ARMOR.get());
            event.accept(Registrations.SKUNK_IRON_ARMOR.get());
            event.accept(Registrations.SKUNK_DIAMOND_ARMOR.get());
            event.accept(Registrations.SKUNK_NETHERITE_ARMOR.get());
        }
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(Registrations.SKUNK_COMMANDING_STICK.get());
        }
    }


    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        // Provider::new receives the sprite set the engine loads for each particle type, so each
        // provider can pick its textures from it.
        event.registerSpriteSet(Registrations.SPRAY_PARTICLE.get(), SprayParticleType.Provider::new);
        event.registerSpriteSet(Registrations.SPRAY_DROPLET_PARTICLE.get(), SprayDropletParticleType.Provider::new);
    }
}
