/**
 * Marks the mixin classes and accessors as internal API.
 */
@ApiStatus.Internal
package me.dorlalor.scaldinghot.mixin;

import org.jetbrains.annotations.ApiStatus;
