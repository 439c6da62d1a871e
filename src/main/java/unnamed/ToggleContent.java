/*
 * Trailing switch of a toggle row (kind 2): a rounded track, accent when on, with its thumb at
 * the end when on and at the start when off; a tap hands the opposite value to onCheckedChange.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleContent implements ComposeLambda {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final byte kind;

    public ToggleContent(boolean checked, Function1 onCheckedChange, byte kind) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            Function0 onClick = () -> onCheckedChange.invoke(!checked);
            Modifier track = Paddings.padding(Modifiers.clickable(15, onClick, Modifiers.background(Modifiers.clip(Sizes.height(root.then(Sizes.width(46.0F)), 28.0F), Shapes.rounded(14.0F)),
                    checked ? Theme.accent : Theme.muted, Shapes.rectangle), null, false), 4.0F);
            Nodes.start(composer, Boxes.measurePolicy(checked ? Alignments.topEnd : Alignments.topStart, false), track);
            Boxes.Box(Modifiers.background(Modifiers.clip(Sizes.size(root, 20.0F), Shapes.rounded(10.0F)), Theme.surface, Shapes.rectangle), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
