/**
 * Marks the Fabric mixin package as internal, not public API.
 */
@ApiStatus.Internal
package me.dorlalor.scaldinghot.mixin.fabric;

import org.jetbrains.annotations.ApiStatus;
