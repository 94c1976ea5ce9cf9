/*
 * Mod entry point: on construction it hands the mod event bus to Registrations.init, which
 * attaches every deferred register.
 */
package drarivio.skunk_remastered.setup;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(ModSetup.MODID)
public class ModSetup {
    public static final String MODID = "skunk_remastered";

    public ModSetup(IEventBus modEventBus, ModContainer modContainer) {
        Registrations.init(modEventBus);
    }
}
