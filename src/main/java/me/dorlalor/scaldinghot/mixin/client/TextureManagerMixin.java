/*
 * Makes the texture manager a hot reload plugin. For each changed id in a batch, it looks up the
 * registered texture and, if that texture is a class_10537, reloads it from the batch's resource
 * manager. Ids with no texture or of another type are skipped.
 */
package me.dorlalor.scaldinghot.mixin.client;

import java.io.IOException;
import java.util.Map;

import me.dorlalor.scaldinghot.api.HotReloadBatch;
import me.dorlalor.scaldinghot.api.HotReloadPlugin;
import me.dorlalor.scaldinghot.impl.ScaldingHot;

import net.minecraft.class_1044;
import net.minecraft.class_10537;
import net.minecraft.class_1060;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1060.class)
public class TextureManagerMixin implements HotReloadPlugin {
    /**
     * The same map TextureManagerAccessor exposes; only ids registered here can be reloaded.
     */
    @Shadow @Final private Map<class_2960, class_1044> field_5286;

    @Override
    public void onHotReload(HotReloadBatch batch) {
        // Changed ids that no texture uses are common, so each one is checked individually.
        for (class_2960 id : batch.changedResources()) {
            class_1044 texture = field_5286.get(id);
            if (texture == null) continue;
            if (!(texture instanceof class_10537 reloadable)) continue;

            try {
                // Loads new contents with method_65809 first and then hands them to method_65857.
                // If loading throws, method_65857 is not reached.
                reloadable.method_65857(reloadable.method_65809(batch.resourceManager()));
            } catch (IOException e) {
                // Failures are logged per id and the loop continues, so one broken texture does
                // not block the rest.
                ScaldingHot.LOGGER.error("Couldn't hot reload texture {}", id, e);
            }
        }
    }
}
