// mixinconstraints stand-in: the mixin config plugin that skips a mixin whose @IfModLoaded mod is absent.
package com.moulberry.mixinconstraints;

import com.moulberry.mixinconstraints.annotations.*;

import java.util.*;

import net.fabricmc.loader.api.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.extensibility.*;
import org.spongepowered.asm.service.*;

public class ConstraintsMixinPlugin implements IMixinConfigPlugin {
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        try {
            var annotations = MixinService.getService().getBytecodeProvider().getClassNode(mixinClassName).invisibleAnnotations;
            // Only @IfModLoaded is checked, by its first element (ASM's name-value list, index 1);
            // MixinConstraints also checks its other constraint annotations.
            return annotations == null || annotations.stream().filter(annotation -> annotation.desc.equals(Type.getDescriptor(IfModLoaded.class)))
                .allMatch(annotation -> FabricLoader.getInstance().isModLoaded((String) annotation.values.get(1)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void onLoad(String mixinPackage) {}
    public String getRefMapperConfig() { return null; }
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {}
    public List<String> getMixins() { return null; }
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {}
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {}
}
