/*
 * The signed-in app: the tabs (the home, PickupScreens.showPickupScreen; orders; wallet; account)
 * with their bar, and the sections their callbacks open by route (alerts, stores, rate card, track
 * a tag, support, an order's detail, the account's sections; the wallet, packages and invite
 * sheets over the home, the new-request sheet over support); a section's back returns to the
 * home, support's and an account section's to the account tab. While it shows, the screen-bound
 * poll (SuspendTask label 6) refreshes the home or the orders tab, and the open order, every 45 s.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws the signed-in shell as a full-size column: a weighted box holding the screen for the
 * current route, then a tab bar that appears only when the route maps to a tab. Three remembered
 * states drive it: the route, the screen the poll refreshes and the tracked order id. The poll
 * task holds the last two and is launched once. Each route branch sets both values while it draws,
 * so the poll always follows what is visible. Every callback writes the route state through a
 * RouteAction, which recomposes this method with the new route.
 */
public final class AppNavigation {
    /** The tab bar's routes, and its labels in the same order. */
    static final String[] TABS = {"home", "orders", "walletTab", "account"};
    /**
     * Must stay parallel to TABS and at least as long, since the bar's loop reads TAB_LABELS[i]
     * for every index of TABS.
     */
    static final String[] TAB_LABELS = {"Home", "Orders", "Wallet", "Account"};

    private AppNavigation() {
    }

    /**
     * Bit 1 of changed forces a redraw; the viewModel's own change bits are added below into
     * dirty.
     */
    public static final void signedIn(AccountViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1094263377);
        // changedInstance adds 4 when the viewModel differs from the last composition, else 2; so
        // with changed 0 and the same viewModel, dirty is 2, (dirty & 3) is 2 and the body may be
        // skipped.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Read only to build the poll task, which needs a Context.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The composer returns this sentinel from a slot that has never been written, which
            // marks the first composition of each remember below; those slots are read in order,
            // so their sequence must not change.
            Object empty = Composer.Companion.getEmpty();
            // The route (a section name, or the Order whose detail shows), the screen the poll
            // refreshes and the id of the order it tracks
            Object routeSlot = composer.rememberedValue();
            if (routeSlot == empty) {
                routeSlot = SnapshotStateKt.mutableStateOf("home", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(routeSlot);
            }
            MutableState route = (MutableState) routeSlot;
            Object screenSlot = composer.rememberedValue();
            if (screenSlot == empty) {
                screenSlot = SnapshotStateKt.mutableStateOf(Screen.Home, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(screenSlot);
            }
            MutableState screen = (MutableState) screenSlot;
            Object trackedSlot = composer.rememberedValue();
            if (trackedSlot == empty) {
                trackedSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(trackedSlot);
            }
            MutableState tracked = (MutableState) trackedSlot;
            Object poll = composer.rememberedValue();
            if (poll == empty) {
                // Built once with the screen and tracked states so it reads their current values
                // on each tick rather than the values at creation.
                poll = new SuspendTask(context, viewModel, screen, tracked, null, (byte) 6);
                composer.updateRememberedValue(poll);
            }
            // Keyed on Unit, so the effect starts once when the shell enters composition and is
            // cancelled when it leaves.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) poll, composer, 6);
            Object navigateSlot = composer.rememberedValue();
            if (navigateSlot == empty) {
                // The same instance serves both as a section's back action and as the callback
                // that navigates by route.
                navigateSlot = new RouteAction(route, "home");
                composer.updateRememberedValue(navigateSlot);
            }
            RouteAction navigate = (RouteAction) navigateSlot;
            Object bookSlot = composer.rememberedValue();
            if (bookSlot == empty) {
                // Tag 0 is the step that runs once the permission is answered.
                bookSlot = new BookPickupAction(viewModel, (byte) 0);
                composer.updateRememberedValue(bookSlot);
            }
            // Booking asks for the location permission first; either answer books the pickup
            Function0 onBookPickup = OrderScreens.rememberLocationPermission((Function1) bookSlot, (Function1) bookSlot, composer, 0);
            // Reading the state here subscribes this scope, so any write to route recomposes the
            // shell.
            Object current = route.getValue();
            // The screen over the tab bar, which shows on the tabs alone
            Nodes.start(composer, Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0), Sizes.FILL_MAX_SIZE);
            // A weight of 1 lets the screen take all the height the tab bar leaves.
            Nodes.start(composer, Boxes.measurePolicy(Alignments.topStart, false), new WeightModifier(1.0F, true));
            // Checked first because this route holds an Order object rather than a route name.
            if (current instanceof Order) {
                composer.startReplaceGroup(-1094263378);
                // The poll's latest copy of the order, else the one that was opened
                Order order = (Order) current;
                SubscriptionPlan plan = viewModel.getPlan();
                if (plan != null) {
                    // There is no break, so the last order with a matching id wins; with no plan
                    // or no match, the order as opened stays.
                    for (Order latest : (List<Order>) plan.orders) {
                        if (latest.id.equals(order.id)) {
                            order = latest;
                        }
                    }
                }
                // With no screen set, the poll refreshes neither tab but does refresh the tracked
                // order.
                screen.setValue(null);
                tracked.setValue(order.id);
                // An order numbered 1042, for example, is titled "Order 1042".
                Screens.SectionScreen("Order " + order.orderNumber, navigate,
                        ComposableLambdaKt.rememberComposableLambda(-1094263379, true, new OrderDetailContent(order), composer, 54), composer, 0);
                composer.endReplaceGroup();
            } else if ("alerts".equals(current) || "stores".equals(current) || "rates".equals(current) || "track".equals(current)
                    || "support".equals(current) || "request".equals(current)) {
                composer.startReplaceGroup(-1094263380);
                screen.setValue(null);
                tracked.setValue(null);
                // Remembered inside this replace group, so its slot exists only while one of these
                // routes shows.
                Object openSlot = composer.rememberedValue();
                if (openSlot == empty) {
                    openSlot = new OpenAlertAction(viewModel, route);
                    composer.updateRememberedValue(openSlot);
                }
                Function1 openOrder = (Function1) openSlot;
                if ("alerts".equals(current)) {
                    AccountSections.AlertsList(0, viewModel, navigate, openOrder, composer);
                } else if ("stores".equals(current)) {
                    AccountSections.StoresSection(viewModel, navigate, composer, 0);
                } else if ("rates".equals(current)) {
                    AccountSections.RateCardSection(viewModel, navigate, composer, 0);
                } else if ("track".equals(current)) {
                    AccountSections.TrackTagSection(0, viewModel, navigate, openOrder, composer);
                } else {
                    // Only Support and its request sheet reach this slot, so it lives in this
                    // branch alone.
                    Object requestSlot = composer.rememberedValue();
                    if (requestSlot == empty) {
                        requestSlot = new RouteAction(route, "request");
                        composer.updateRememberedValue(requestSlot);
                    }
                    // Support's back goes to the account tab, not home.
                    AccountSections.HelpSupportSection(viewModel, (Function0) requestSlot, new RouteAction(route, "account"), composer, 0);
                    // Help's "Send a new request", a sheet over Support that closes back to it
                    if ("request".equals(current)) {
                        // Drawn after Support in the same box, so the sheet lies on top; its back
                        // returns the route to "support".
                        WalletScreens.HelpSupportScreen(viewModel, "", new RouteAction(route, "support"), composer, 0);
                    }
                }
                composer.endReplaceGroup();
            } else if ("account".equals(current) || "profile".equals(current) || "notifications".equals(current) || "addresses".equals(current)) {
                composer.startReplaceGroup(-1094263382);
                screen.setValue(null);
                tracked.setValue(null);
                Object accountSlot = composer.rememberedValue();
                if (accountSlot == empty) {
                    accountSlot = new RouteAction(route, "account");
                    composer.updateRememberedValue(accountSlot);
                }
                // The route string itself tells AccountRoute which section to draw, and its back
                // action returns to "account".
                AccountScreens.AccountRoute((String) current, viewModel, (Function0) accountSlot, navigate, composer, 0);
                composer.endReplaceGroup();
            } else if ("orders".equals(current) || "walletTab".equals(current)) {
                composer.startReplaceGroup(-1094263383);
                // Only the orders tab is polled; the wallet tab clears the screen.
                screen.setValue("orders".equals(current) ? Screen.Orders : null);
                tracked.setValue(null);
                if ("orders".equals(current)) {
                    OrdersScreen.OrdersTab(viewModel, onBookPickup, navigate, composer, 0);
                } else {
                    WalletScreens.WalletContent(viewModel, composer, 0);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1094263381);
                screen.setValue(Screen.Home);
                tracked.setValue(null);
                // dirty & 14 passes on only the viewModel's change bits.
                PickupScreens.showPickupScreen(viewModel, onBookPickup, navigate, navigate, composer, dirty & 14);
                // The wallet, packages and invite sections are sheets over the home
                if ("wallet".equals(current)) {
                    WalletScreens.WalletScreen(viewModel, navigate, composer, 0);
                } else if ("packages".equals(current)) {
                    WalletScreens.PackagesScreen(viewModel, navigate, composer, 0);
                } else if ("invite".equals(current)) {
                    WalletScreens.ReferFriendScreen(viewModel, navigate, composer, 0);
                }
                composer.endReplaceGroup();
            }
            // Closes the weighted box; the tab bar follows as the column's second child.
            composer.endNode();
            // Sheet routes count as the home tab, so "packages" maps to "home" and index 0.
            // "alerts" or an Order gives -1, which hides the bar.
            int tab = java.util.Arrays.asList(TABS).indexOf("wallet".equals(current) || "packages".equals(current) || "invite".equals(current) ? "home" : current);
            if (tab >= 0) {
                composer.startReplaceGroup(-1094263384);
                // A full-width row, padded by 8, with chips 6 apart.
                Nodes.start(composer, Rows.measurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 0)), Alignments.centerVertically, composer, 0),
                        Paddings.padding(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 8.0F));
                for (int i = 0; i < TABS.length; i++) {
                    // Each chip writes its own tab route; the chip whose index equals tab is drawn
                    // as selected.
                    OrderScreens.ToggleChip(0, 8, new RouteAction(route, TABS[i]), composer, null, TAB_LABELS[i], i == tab, true);
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the composition's group structure the same shape in both
                // cases.
                composer.startReplaceGroup(-1094263385);
                composer.endReplaceGroup();
            }
            // Closes the outer column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers the block that replays this call when the scope is invalidated on its own.
            scope.updateScope(new AppNavigationBlock(viewModel, changed));
        }
    }
}
