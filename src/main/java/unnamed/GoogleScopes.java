/*
 * Holds one shared ScopeBuilder. The static block builds profile and email Scope objects and keeps
 * no reference to them.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    public static final ScopeBuilder scopeBuilder = new ScopeBuilder((byte) 0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
