/*
 * Hooks implemented by ReloadableServerResourcesMixin that replace the stored registry holder and
 * the postponed tag list after construction, and read that list back.
 */
package me.dorlalor.scaldinghot.impl.pond;

import java.util.List;

import net.minecraft.class_2378;
import net.minecraft.class_5455;

public interface ReloadableServerResourcesAccess {
    void scaldinghot$insertRegistries(class_5455.class_6890 registries);

    void scaldinghot$insertPostponedTags(List<class_2378.class_10106<?>> newTags);

    List<class_2378.class_10106<?>> scaldinghot$getPostponedTags();
}
