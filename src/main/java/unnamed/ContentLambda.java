/*
 * Composable column content with two modes, chosen by which constructor was used. Mode 0 (onClick
 * first) shows a row for sending a new request, a requests subtitle, and a section built from the
 * view model's history. Mode 1 (view model first) shows an order card asking the user to update the
 * location for the rider. Both modes follow the composer's protocol: they emit content only when
 * the changed flags or the composer require it, and otherwise skip to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements ComposeLambda {
    /**
     * Only the constructors set this, to 0 or 1; any value other than 0 runs the location-card
     * branch.
     */
    public final byte mode;
    public final AccountViewModel viewModel;
    public final Function0 onClick;
    public final MutableState visible;

    public ContentLambda(Function0 onClick, AccountViewModel viewModel, MutableState visible) {
        this.mode = 0;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.visible = visible;
    }

    public ContentLambda(AccountViewModel viewModel, Function0 onClick, MutableState visible) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean shouldCompose = false;
        MutableState visible = this.visible;
        AccountViewModel viewModel = this.viewModel;
        int forceFlag;
        int changedFlags;
        Composer composer;
        ColumnScope scope;
        switch(mode) {
            case 0:
                scope = (ColumnScope)scopeArg;
                composer = (Composer)composerArg;
                changedFlags = (Integer)changedArg;
                // Touches the scope only so that a null scope fails here; the scope is not
                // otherwise used.
                scope.getClass();
                forceFlag = changedFlags & 1;
                // Tests bits 0 and 4 of the changed mask: only the pattern 16 lets the composer
                // skip. For example, 17 or 0 both set shouldCompose.
                if ((changedFlags & 17) != 16) {
                    shouldCompose = true;
                }

                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    OrderScreens.PrimaryButton(6, 14, this.onClick, composer, (Modifier)null, "Send a new request", false, false);
                    OrderScreens.SubtitleText("YOUR REQUESTS", (Modifier)null, 4.0F, composer, 390, 2);
                    // Takes the current history list and passes it to the nested section content,
                    // together with the view model and the visibility state.
                    List history = (List)viewModel.getHistory();
                    OrderScreens.SectionContainer((Modifier)null, ComposableLambdaKt.rememberComposableLambda(1366111545, true, new ScreenContentLambda(history, viewModel, visible, (byte)3), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            default:
                scope = (ColumnScope)scopeArg;
                composer = (Composer)composerArg;
                changedFlags = (Integer)changedArg;
                scope.getClass();
                forceFlag = changedFlags & 1;
                if ((changedFlags & 17) != 16) {
                    shouldCompose = true;
                }

                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    boolean searching;
                    // Uses the searching title while the visible flag is true or a payment is in
                    // progress; for example, visible false with no payment gives the
                    // update-location title.
                    if (!(Boolean)visible.getValue() && !viewModel.getPaymentInProgress()) {
                        searching = false;
                    } else {
                        searching = true;
                    }

                    String title;
                    if (searching) {
                        title = "Finding you…";
                    } else {
                        title = "Update location for rider";
                    }

                    VectorIcon icon = Icons.locationIcon();
                    boolean viewModelChanged = composer.changed(viewModel);
                    Function0 onClick = this.onClick;
                    boolean changed = viewModelChanged | composer.changedInstance(onClick);
                    Object remembered = composer.rememberedValue();
                    // Builds a new click callback only when the view model or the onClick instance
                    // changed, or when nothing is remembered yet; otherwise the card gets the same
                    // remembered callback across recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new RiderLocationLambda(viewModel, onClick, visible, (byte)1);
                        composer.updateRememberedValue(remembered);
                    }

                    OrderScreens.OrderCard(title, "So the rider can reach you", icon, (String)null, (Function0)remembered, (Function3)null, composer, 48, 40);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
        }
    }
}
