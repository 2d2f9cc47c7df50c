package me.dorlalor.scaldinghot.api;

import java.util.Set;

import net.minecraft.class_2960;
import net.minecraft.class_3300;

/**
 * The resources changed since the last hot reload, and the resource manager that now holds them.
 */
public record HotReloadBatch(Set<class_2960> changedResources, class_3300 resourceManager) {
}
