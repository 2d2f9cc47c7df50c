/*
 * Implements ResourceManagerAccess on class_3304 by returning its own class_3264 field and
 * forwarding recreate to the class_6860 it currently holds.
 */
package me.dorlalor.scaldinghot.mixin;

import me.dorlalor.scaldinghot.impl.pond.ResourceManagerAccess;

import net.minecraft.class_3264;
import net.minecraft.class_3304;
import net.minecraft.class_6860;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_3304.class)
public class ReloadableResourceManagerMixin implements ResourceManagerAccess {
    @Shadow @Final private class_3264 field_14294;

    @Shadow private class_6860 field_36391;

    @Override
    public class_3264 scaldinghot$type() {
        return field_14294;
    }

    /**
     * Throws ClassCastException if the held field_36391 does not implement ResourceManagerAccess.
     * Because the field is read at call time, it always targets whichever manager is held now.
     */
    @Override
    public void scaldinghot$recreate() {
        ((ResourceManagerAccess) field_36391).scaldinghot$recreate();
    }
}
