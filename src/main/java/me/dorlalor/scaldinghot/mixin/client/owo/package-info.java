/**
 * Marks the owo compatibility mixin package as internal, not public API.
 */
@ApiStatus.Internal
package me.dorlalor.scaldinghot.mixin.client.owo;

import org.jetbrains.annotations.ApiStatus;
