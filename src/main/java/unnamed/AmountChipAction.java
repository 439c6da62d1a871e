/*
 * Click of a preset top-up chip: selects its amount and clears the typed one, which would
 * otherwise win over the preset.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AmountChipAction implements Function0<Unit> {
    public final int amount;
    public final MutableState selectedAmount;
    public final MutableState customAmount;

    public AmountChipAction(int amount, MutableState selectedAmount, MutableState customAmount) {
        this.amount = amount;
        this.selectedAmount = selectedAmount;
        this.customAmount = customAmount;
    }

    @Override
    public Unit invoke() {
        selectedAmount.setValue(amount);
        customAmount.setValue("");
        return Unit.INSTANCE;
    }
}
