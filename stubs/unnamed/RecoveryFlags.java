// Stands in for kotlinx.coroutines' stack-trace recovery switch (DebugKt.RECOVER_STACK_TRACES), read
// as 1 when on.
package unnamed;

import kotlinx.coroutines.DebugKt;

public final class RecoveryFlags {
    public static final int ENABLED = DebugKt.getRECOVER_STACK_TRACES() ? 1 : 0;
}
