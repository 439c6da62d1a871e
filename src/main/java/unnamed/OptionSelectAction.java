/*
 * A choice chip's click (ComposeContentLambda kind 0): makes its option the selected one.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionSelectAction implements Function0<Unit> {
    private final String option;
    private final MutableState selected;

    public OptionSelectAction(String option, MutableState selected, byte tag) {
        this.option = option;
        this.selected = selected;
    }

    @Override
    public Unit invoke() {
        selected.setValue(option);
        return Unit.INSTANCE;
    }
}
