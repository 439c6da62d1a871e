/*
 * Body of the Alerts section (kind 0): the order alerts, newest first, each with its order number
 * and how long ago it came; a tap hands the alert to onSelect.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class AlertsContent implements ComposeLambda {
    public final AccountViewModel viewModel;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final byte kind;

    public AlertsContent(AccountViewModel viewModel, Function0 onBack, Function1 onSelect, byte kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            List<OrderSummary> alerts = viewModel.getNotifications();
            if (alerts.isEmpty()) {
                composer.startReplaceGroup(-1525471380);
                OrderScreens.StatusText("No alerts yet. Order updates show here.", null, composer, 6, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1525293102);
                OrderScreens.SectionContainer(null, (Function3<Object, Composer, Integer, Unit>) (column, inner, innerChanged) -> {
                    for (int i = 0; i < alerts.size(); i++) {
                        OrderSummary alert = alerts.get(i);
                        if (i > 0) {
                            OrderScreens.ListDivider(0, inner);
                        }
                        String when = AccountSections.formatRelativeTime(alert.timestamp);
                        String subtitle = StringsKt.isBlank(alert.orderNumber) ? when : "Order " + alert.orderNumber + " \u00b7 " + when;
                        Function0 onClick = () -> onSelect.invoke(alert);
                        OrderScreens.OrderCard(alert.message, subtitle, null, null, onClick, null, inner, 0, 44);
                    }
                    return Unit.INSTANCE;
                }, composer, 48);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
