// Stand-in for two SemanticsProperties keys: one with a Boolean value, one with a Unit value.
package unnamed;

public final class StateKeys {
    public static final String flagKey = "flagKey";
    public static final String unitKey = "unitKey";

    private StateKeys() {
    }
}
