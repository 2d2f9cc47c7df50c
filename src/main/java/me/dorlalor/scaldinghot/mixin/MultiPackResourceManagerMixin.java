/*
 * Records the class_3264 that a class_6861 was constructed with, and on scaldinghot$recreate
 * rebuilds its per-namespace class_3294 map from the current pack list. The constructor hook
 * stores the type and recreate reads it, so recreate depends on construction having finished.
 * Every namespace reported by any pack gets exactly one class_3294. Packs are fed into it in list
 * order, so a later pack is added after an earlier one. The finished map replaces field_36389 in a
 * single assignment.
 */
package me.dorlalor.scaldinghot.mixin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import me.dorlalor.scaldinghot.impl.pond.ResourceManagerAccess;

import net.minecraft.class_2960;
import net.minecraft.class_3262;
import net.minecraft.class_3264;
import net.minecraft.class_3294;
import net.minecraft.class_6861;
import net.minecraft.class_7084;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_6861.class)
public abstract class MultiPackResourceManagerMixin implements ResourceManagerAccess {
    @Shadow @Final private List<class_3262> field_36390;

    @Mutable
    @Shadow @Final private Map<String, class_3294> field_36389;

    /**
     * Assigned at the end of the constructor and used by both scaldinghot$type and recreate.
     */
    @Unique
    private class_3264 scaldinghot$type;

    @Shadow
    @Nullable
    protected abstract class_7084 method_41274(class_3262 pack);

    /**
     * Runs after the constructor body and captures its class_3264 argument for later rebuilds.
     */
    @Inject(
        method = "<init>",
        at = @At("TAIL")
    )
    private void init(class_3264 resourceType, List<class_3262> packs, CallbackInfo ci) {
        scaldinghot$type = resourceType;
    }

    @Override
    public class_3264 scaldinghot$type() {
        return scaldinghot$type;
    }

    @Override
    public void scaldinghot$recreate() {
        var newNamespacedManagers = new HashMap<String, class_3294>();
        var type = scaldinghot$type;

        // This is the union of the packs' namespaces, deduplicated in first-seen order. For
        // example, packs reporting {a,b} and then {b,c} give [a, b, c].
        var namespaces = field_36390
            .stream()
            .flatMap(pack -> pack.method_14406(type).stream())
            .distinct()
            .toList();

        for (var pack : field_36390) {
            // method_41274 may return null. The predicate exists only when a filter does, and it
            // passes each location's method_12832 value to the filter's method_41281.
            var packFilter = method_41274(pack);
            Set<String> packNamespaces = pack.method_14406(type);
            Predicate<class_2960> predicate = packFilter != null
                ? resourceLocation -> packFilter.method_41281(resourceLocation.method_12832())
                : null;

            for (var namespace : namespaces) {
                var hasFiles = packNamespaces.contains(namespace);
                // A pack can contribute to a namespace it has no files for, as long as its
                // filter's method_41279 accepts that namespace.
                var filterCovers = packFilter != null && packFilter.method_41279(namespace);
                if (hasFiles || filterCovers) {
                    var fallbackResourceManager =
                        newNamespacedManagers.get(namespace);
                    // Creates one class_3294 per namespace on the first pack that contributes to
                    // it. Later packs append to that same manager.
                    if (fallbackResourceManager == null) {
                        fallbackResourceManager = new class_3294(type, namespace);
                        newNamespacedManagers.put(namespace, fallbackResourceManager);
                    }

                    // There are three cases. Files plus a filter add the pack with the predicate,
                    // and files alone add it plainly. A filter alone registers only the pack's
                    // method_14409 value with the predicate. The predicate is non-null in both
                    // filter cases, because filterCovers requires packFilter to be non-null.
                    if (hasFiles && filterCovers)
                        fallbackResourceManager.method_41256(pack, predicate);
                    else if (hasFiles)
                        fallbackResourceManager.method_24233(pack);
                    else
                        fallbackResourceManager.method_41261(pack.method_14409(), predicate);
                }
            }
        }

        // The old map stays in place until every namespace has been populated.
        field_36389 = newNamespacedManagers;
    }
}
