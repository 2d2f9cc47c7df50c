/**
 * Marks the pond interfaces as internal API that outside callers should not depend on.
 */
@ApiStatus.Internal
package me.dorlalor.scaldinghot.impl.pond;

import org.jetbrains.annotations.ApiStatus;
