/*
 * Wraps the resource manager that method_29466 passes into class_9383.method_58284 in an
 * InstrumentingResourceManager. It also lets callers replace the registry holder and postponed
 * tags of a class_5350 afterwards. Both replaced fields are declared final, which is why they
 * carry @Mutable.
 */
package me.dorlalor.scaldinghot.mixin;

import java.util.List;

import me.dorlalor.scaldinghot.impl.instrument.InstrumentingResourceManager;
import me.dorlalor.scaldinghot.impl.pond.ReloadableServerResourcesAccess;

import net.minecraft.class_2378;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_5350;
import net.minecraft.class_5455;
import net.minecraft.class_9383;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_5350.class)
public class ReloadableServerResourcesMixin implements ReloadableServerResourcesAccess {
    @Mutable @Shadow @Final private class_9383.class_9385 field_49921;

    @Mutable @Shadow @Final private List<class_2378.class_10106<?>> field_52345;

    @ModifyArg(
        method = "method_29466",
        at =
            @At(
                value = "INVOKE",
                target = "Lnet/minecraft/class_9383;method_58284(Lnet/minecraft/class_7780;Ljava/util/List;Lnet/minecraft/class_3300;Ljava/util/concurrent/Executor;)Ljava/util/concurrent/CompletableFuture;"
            )
    )
    private static class_3300 wrapResourceManager(class_3300 manager) {
        // The original manager goes in first, with a null second argument and
        // class_3264.field_14190 as the type.
        return new InstrumentingResourceManager(manager, null, class_3264.field_14190);
    }

    @Override
    public void scaldinghot$insertRegistries(class_5455.class_6890 newRegistries) {
        // A fresh class_9383.class_9385 is built from the given registries, and the previous
        // holder is discarded.
        field_49921 = new class_9383.class_9385(newRegistries);
    }

    @Override
    public void scaldinghot$insertPostponedTags(List<class_2378.class_10106<?>> newTags) {
        // The caller's list reference is stored as is, so the getter returns that same list
        // object.
        field_52345 = newTags;
    }

    @Override
    public List<class_2378.class_10106<?>> scaldinghot$getPostponedTags() {
        return field_52345;
    }
}
