/*
 * Body of the Notifications section (kind 2): one switch row per channel of the settings. A
 * change goes to updateNotificationPrefs, which shows it at once and rolls it back when the
 * server refuses.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class NotificationsContent implements ComposeLambda {
    public final byte kind;
    public final AccountViewModel viewModel;
    public final NotificationPreferences settings;

    public NotificationsContent(byte kind, AccountViewModel viewModel, NotificationPreferences settings) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            OrderScreens.SectionContainer(null, (Function3<Object, Composer, Integer, Unit>) (column, inner, innerChanged) -> {
                AccountSections.ToggleRow("Order updates", "Pickup, delivery and payment alerts", settings.pushOrders, change(0), inner, 0);
                OrderScreens.ListDivider(0, inner);
                AccountSections.ToggleRow("Offers", "Discounts and new services", settings.pushOffers, change(1), inner, 0);
                OrderScreens.ListDivider(0, inner);
                AccountSections.ToggleRow("SMS", "Texts about your orders", settings.notifySms, change(2), inner, 0);
                OrderScreens.ListDivider(0, inner);
                AccountSections.ToggleRow("WhatsApp", "Order messages on WhatsApp", settings.notifyWhatsapp, change(3), inner, 0);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The settings with one channel (0 orders, 1 offers, 2 SMS, 3 WhatsApp) set to the new value. */
    private Function1 change(int channel) {
        return value -> {
            boolean on = (Boolean) value;
            viewModel.updateNotificationPrefs(new NotificationPreferences(channel == 0 ? on : settings.pushOrders, channel == 1 ? on : settings.pushOffers,
                    channel == 2 ? on : settings.notifySms, channel == 3 ? on : settings.notifyWhatsapp));
            return Unit.INSTANCE;
        };
    }
}
