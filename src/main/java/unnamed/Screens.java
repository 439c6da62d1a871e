/*
 * The account sections' screen frame: a "‹ Back" link and the section's title over its content,
 * in a padded scrolling column.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Screens {
    private Screens() {
    }

    public static void SectionScreen(String title, Function0 onBack, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-1391562710);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(content) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier screen = Paddings.padding(Modifiers.verticalScroll(Modifiers.background(Sizes.FILL_MAX_SIZE, Theme.background, Shapes.rectangle), Modifiers.rememberScrollState(composer), true), 20.0F, 12.0F, 20.0F, 24.0F, 0);
            Nodes.start(composer, Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0), screen);
            OrderScreens.TextLink("\u2039 Back", null, onBack, composer, 6, 2);
            OrderScreens.HeadingText(title, null, composer, dirty & 0xe, 2);
            Spacers.Spacer(composer, Sizes.height(ModifierCompanion.INSTANCE, 16.0F));
            content.invoke(ColumnScope.INSTANCE, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                SectionScreen(title, onBack, content, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
