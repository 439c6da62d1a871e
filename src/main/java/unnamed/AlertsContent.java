/*
 * Body of the Alerts screen: the order alerts, newest first, each with its order number and
 * how long ago it came; tapping one hands it to onSelect.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * This is the content block of the Alerts screen. onBack is stored, but only viewModel and
 * onSelect are read while drawing.
 */
public final class AlertsContent implements ComposeLambda {
    public final AccountViewModel viewModel;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final byte tag;

    public AlertsContent(AccountViewModel viewModel, Function0 onBack, Function1 onSelect, byte tag) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The notifications are copied so that sorting does not reorder the view model's own
            // list.
            List<OrderSummary> alerts = new ArrayList<>(viewModel.getNotifications());
            // Timestamps are compared as strings, which matches time order only while all alerts
            // share one fixed-width format; the comparison is reversed to put the newest first.
            alerts.sort(Collections.reverseOrder((a, b) -> a.timestamp.compareTo(b.timestamp)));
            if (alerts.isEmpty()) {
                composer.startReplaceGroup(-1426812360);
                Texts.text("No alerts yet. Order updates appear here.", Paddings.padding(ModifierCompanion.INSTANCE, 16.0F), Theme.textSecondary, Fonts.sp(14), null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1426812361);
                Object empty = Composer.Companion.getEmpty();
                int index = 0;
                for (OrderSummary alert : alerts) {
                    // The two branches use different keys, so the first row and the rest keep
                    // their slots separate.
                    if (index > 0) {
                        composer.startReplaceGroup(-1426812362);
                        OrderScreens.ListDivider(0, composer);
                    } else {
                        composer.startReplaceGroup(-1426812363);
                    }
                    composer.endReplaceGroup();
                    // A plain | is used so both changed checks always run, since each one reads a
                    // slot. The click is rebuilt only when onSelect or the alert changes.
                    boolean clickChanged = composer.changed(onSelect) | composer.changedInstance(alert);
                    Object click = composer.rememberedValue();
                    if (clickChanged || click == empty) {
                        click = new OrderClickAction(onSelect, alert, (byte) 1);
                        composer.updateRememberedValue(click);
                    }
                    // The subtitle reads as the order number, a middle dot, then the relative
                    // time.
                    String subtitle = alert.orderNumber + " \u00b7 " + AccountSections.formatRelativeTime(alert.timestamp);
                    OrderScreens.OrderCard(alert.message, subtitle, null, null, (Function0) click, null, composer, 0, 44);
                    index++;
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
