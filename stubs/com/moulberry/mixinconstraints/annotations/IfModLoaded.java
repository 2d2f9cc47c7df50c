// mixinconstraints stand-in: the mixin applies only when the named mod is loaded.
package com.moulberry.mixinconstraints.annotations;

public @interface IfModLoaded {
    String value();
}
