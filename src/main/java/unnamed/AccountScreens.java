/*
 * The account area: its menu (profile, notifications, addresses, track a tag, then the support
 * cards, which open "support", "rates" and "stores", and sign-out), the Addresses section, and the
 * route that shows one of them by name ("profile", "notifications", "addresses", else the menu).
 */
package unnamed;

import android.content.Context;
import android.util.Patterns;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Static composables only; the private constructor keeps the class from being instantiated.
 */
public final class AccountScreens {
    private AccountScreens() {
    }

    /** A state remembered in the composition, made from initial the first time. */
    static MutableState remember(Composer composer, Object initial) {
        // On first composition the slot holds Empty, so a state is made from initial and stored.
        // Later recompositions get that same state back, and initial is then ignored. Under
        // structural equality, setting an equal value does not trigger a recomposition.
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    /** Shows the section [route] names; onNavigate opens another one, onBack leaves. */
    public static void AccountRoute(String route, AccountViewModel viewModel, Function0 onBack, Function1 onNavigate, Composer composer, int changed) {
        // The replace group is keyed by the route's hash, so switching sections swaps the whole
        // group instead of reusing another section's slots. A null route would throw here.
        composer.startReplaceGroup(route.hashCode());
        // Only three names have a section here; "track", "support", "rates", "stores" and any
        // other name draw the menu.
        switch (route) {
            case "profile":
                ProfileScreens.ProfileSection(viewModel, onBack, composer, 0);
                break;
            case "notifications":
                AccountSections.NotificationsSection(viewModel, onBack, composer, 0);
                break;
            case "addresses":
                AddressesSection(viewModel, onBack, composer, 0);
                break;
            default:
                AccountMenu(viewModel, onNavigate, composer, 0);
                break;
        }
        composer.endReplaceGroup();
    }

    /** The account tab: one row per section, then the support cards with the open requests' count. */
    public static void AccountMenu(AccountViewModel viewModel, Function1 onNavigate, Composer composer, int changed) {
        composer.startRestartGroup(-1160436157);
        // The body runs when Compose sees a change, and always when bit 1 of changed is set, as
        // the restart below sets it. Otherwise the whole group is skipped.
        if (composer.shouldExecute(true, changed & 1)) {
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            // This opens the column node that composer.endNode closes at the end of the body; the
            // start and end must stay paired.
            Nodes.start(composer, Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0), Paddings.padding(Sizes.FILL_MAX_SIZE, 20.0F));
            OrderScreens.HeadingText("Account", null, composer, 6, 2);
            Spacers.Spacer(composer, Sizes.height(root, 16.0F));
            // A blank or whitespace-only name shows the prompt, and the row still opens "profile".
            String name = StringsKt.isBlank(viewModel.getFullName()) ? "Add your name" : viewModel.getFullName();
            OrderScreens.SectionContainer(null, (Function3<Object, Composer, Integer, Unit>) (column, inner, innerChanged) -> {
                OrderScreens.OrderCard(name, "Profile", null, null, () -> onNavigate.invoke("profile"), null, inner, 0, 44);
                OrderScreens.ListDivider(0, inner);
                OrderScreens.OrderCard("Notifications", null, null, null, () -> onNavigate.invoke("notifications"), null, inner, 0, 46);
                OrderScreens.ListDivider(0, inner);
                OrderScreens.OrderCard("Addresses", null, Icons.placeIcon(), null, () -> onNavigate.invoke("addresses"), null, inner, 0, 42);
                OrderScreens.ListDivider(0, inner);
                OrderScreens.OrderCard("Track a tag", null, null, null, () -> onNavigate.invoke("track"), null, inner, 0, 46);
                return Unit.INSTANCE;
            }, composer, 0);
            Spacers.Spacer(composer, Sizes.height(root, 16.0F));
            // Every request whose status is not exactly "closed" counts as open. The match is
            // case-sensitive, so "Closed" still counts as open.
            ArrayList open = new ArrayList();
            for (SupportRequest request : viewModel.getHistory()) {
                if (!request.status.equals("closed")) {
                    open.add(request);
                }
            }
            // The remembered lambda keeps one content instance across recompositions.
            // ComposeContentLambda kind 11 gets the open list and onNavigate for the support
            // cards.
            OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-1924418300, true, new ComposeContentLambda(open, onNavigate, (byte) 11), composer, 54), composer, 48);
            Spacers.Spacer(composer, Sizes.height(root, 16.0F));
            OrderScreens.TextActionButton("Sign out", null, true, (Function0) () -> {
                viewModel.logout();
                return Unit.INSTANCE;
            }, composer, 6, 2);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can be restarted. Otherwise the
        // menu is registered to be called again with bit 1 set, so its body runs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                AccountMenu(viewModel, onNavigate, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Addresses: the saved list (RequestDetailContent mode 2), a confirmation before one is removed,
     * and the Add address sheet. The pin icons ask for location access when it is missing.
     */
    public static void AddressesSection(AccountViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-627793436);
        if (composer.shouldExecute(true, changed & 1)) {
            // These remember calls take slots in call order; reordering them or making one
            // conditional would hand states to the wrong variables.
            MutableState busy = remember(composer, Boolean.FALSE);
            MutableState message = remember(composer, "");
            MutableState removing = remember(composer, null);
            MutableState adding = remember(composer, Boolean.FALSE);
            // Keyed on Unit, the effect runs once when the section enters the composition, not on
            // each recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (scope, completion) -> {
                viewModel.loadAddresses();
                return Unit.INSTANCE;
            }, composer, 6);
            // The returned function asks for location access. The granted callback tells the
            // customer to tap the pin again, and StateLambda kind 18 gets busy and message.
            Function0 askLocation = OrderScreens.rememberLocationPermission(granted -> {
                message.setValue("Location allowed. Tap the pin again.");
                return Unit.INSTANCE;
            }, new StateLambda(busy, message, (byte) 18), composer, 48);
            Screens.SectionScreen("Addresses", onBack, ComposableLambdaKt.rememberComposableLambda(-1037155393, true, (Function3<Object, Composer, Integer, Unit>) (column, inner, innerChanged) -> {
                // Mode 2 receives adding's setter so the list can open the sheet, the permission
                // launcher, and removing so a row can mark an address for removal.
                OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-1037155394, true, new RequestDetailContent(viewModel, adding.component2(), askLocation, busy, message, removing, (byte) 2), inner, 54), inner, 48);
                OrderScreens.OptionalCaption((String) message.getValue(), null, inner, 0);
                // The confirmation shows only while removing holds a record. Remove clears the
                // record before calling removeAddress with its id; Keep only clears it.
                AddressRecord record = (AddressRecord) removing.getValue();
                if (record != null) {
                    inner.startReplaceGroup(-2007218541);
                    Spacers.Spacer(inner, Sizes.height(ModifierCompanion.INSTANCE, 12.0F));
                    OrderScreens.StatusText("Remove " + (StringsKt.isBlank(record.label) ? "this address" : record.label) + "?", null, inner, 0, 4);
                    OrderScreens.PrimaryButton(0, 0, () -> {
                        removing.setValue(null);
                        viewModel.removeAddress(record.id);
                        return Unit.INSTANCE;
                    }, inner, null, "Remove", true, false);
                    OrderScreens.TextLink("Keep", null, () -> {
                        removing.setValue(null);
                        return Unit.INSTANCE;
                    }, inner, 6, 2);
                    inner.endReplaceGroup();
                } else {
                    // An empty group under its own key keeps the slot structure distinct from the
                    // confirmation branch.
                    inner.startReplaceGroup(-2006680512);
                    inner.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }, composer, 54), composer, 438);
            // The sheet is drawn after the section, and its dismiss sets adding back to false.
            if ((Boolean) adding.getValue()) {
                composer.startReplaceGroup(-1599178302);
                WalletScreens.AddAddressScreen(viewModel, () -> {
                    adding.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1598985280);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart works as in AccountMenu, calling the section again with bit 1 set.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                AddressesSection(viewModel, onBack, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
