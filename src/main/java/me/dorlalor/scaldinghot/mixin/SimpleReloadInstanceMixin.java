/*
 * Hooks class_4014 so that each reload listener sees an instrumented resource manager and a
 * non-hot reload records its inputs. Just before method_67571 calls class_4014.class_4047.create,
 * the shared state is swapped for one whose manager is wrapped for that listener. At the start of
 * method_40087, the watcher for the manager's type is started and the listener list is stowed,
 * unless this thread is flagged as being inside a hot reload.
 */
package me.dorlalor.scaldinghot.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import me.dorlalor.scaldinghot.impl.CursedThreadLocals;
import me.dorlalor.scaldinghot.impl.instrument.InstrumentingResourceManager;
import me.dorlalor.scaldinghot.impl.instrument.ReloaderShed;
import me.dorlalor.scaldinghot.impl.instrument.ResourceWatcher;
import me.dorlalor.scaldinghot.impl.pond.ResourceManagerAccess;

import net.minecraft.class_3300;
import net.minecraft.class_3302;
import net.minecraft.class_3902;
import net.minecraft.class_4011;
import net.minecraft.class_4014;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4014.class)
public class SimpleReloadInstanceMixin {
    @ModifyArg(
        method = "method_67571",
        at =
        @At(value = "INVOKE", target = "Lnet/minecraft/class_4014$class_4047;create(Lnet/minecraft/class_3302$class_11558;Lnet/minecraft/class_3302$class_4045;Lnet/minecraft/class_3302;Ljava/util/concurrent/Executor;Ljava/util/concurrent/Executor;)Ljava/util/concurrent/CompletableFuture;")
    )
    private class_3302.class_11558 instrument(class_3302.class_11558 state, @Local class_3302 reloader) {
        // wrap can hand back the original manager unchanged. In that case the original state is
        // returned and no copy is made.
        var newManager = InstrumentingResourceManager.wrap(state.method_72361(), reloader);
        if (state.method_72361() == newManager) return state;

        // The copy is given the same map object as the original, not a copy of it, so entries any
        // listener writes stay visible to all of them.
        var newState = new class_3302.class_11558(newManager);
        ((PreparableReloadListenerSharedStateAccessor) (Object) newState).setState(((PreparableReloadListenerSharedStateAccessor) (Object) state).getState());

        return newState;
    }

    @Inject(method = "method_40087",
            at = @At("HEAD"))
    private static void clearWatches(class_3300 manager, List<class_3302> reloaders, Executor prepareExecutor, Executor applyExecutor, CompletableFuture<class_3902> completableFuture, boolean profiled, CallbackInfoReturnable<class_4011> callbackInfoReturnable) {
        // Reloads started inside a hot reload skip both steps, keeping the watched list and stowed
        // listeners from the previous non-hot reload.
        if (CursedThreadLocals.IN_HOT_RELOAD.get()) return;

        // Managers that do not implement ResourceManagerAccess are neither watched nor stowed.
        if (manager instanceof ResourceManagerAccess access) {
            // The watcher receives the manager's method_29213 stream collected to a list, keyed by
            // the manager's class_3264.
            ResourceWatcher.get(access.scaldinghot$type()).start(manager.method_29213().toList());
            ReloaderShed.stowReloaders(access.scaldinghot$type(), reloaders);
        }
    }
}
