/*
 * Draws one section of an order's detail screen; the section byte fixed at construction picks the
 * branch. Each branch casts its three arguments to a scope, the Composer and an int of flags, then
 * passes whether (flags & 0x11) differs from 16 and bit 0 to composer.shouldExecute. When it
 * returns false, skipToGroupEnd is called and nothing is drawn. Section 0 draws the status badge, 1
 * lists the items, 2 draws the payment rows, 3 draws the status history, and any other value draws
 * the notes. Every startReplaceGroup call is matched by an endReplaceGroup(), so the branches open
 * and close the same number of groups.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class OrderSummaryContent implements ComposeLambda {
    /**
     * Only 0 to 3 have their own branch; any other byte falls to the notes branch.
     */
    public final byte section;
    public final Order order;

    public OrderSummaryContent(Order order, byte section) {
        this.section = section;
        this.order = order;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte section = this.section;
        Unit unit = Unit.INSTANCE;
        // Stays false and is used only as the false arm of the skip check.
        boolean alwaysFalse = false;
        Order order = this.order;
        switch (section) {
            default: {
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : alwaysFalse, changed & 1)) {
                    String notes = order.notes;
                    long color = Theme.textSecondary;
                    long fontSize = Fonts.sp(14);
                    Texts.text(notes, Paddings.padding(modifier, 16.0F), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                List items = order.items;
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : alwaysFalse, changed & 1)) {
                    // An empty list shows a single placeholder line instead of rows and
                    // separators.
                    if (items.isEmpty()) {
                        composer.startReplaceGroup(-880348776);
                        long color = Theme.textSecondary;
                        long fontSize = Fonts.sp(14);
                        Texts.text("Items appear here once we collect and count your clothes.", Paddings.padding(modifier, 16.0F), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-880034746);
                        Iterator iterator = items.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = i + 1;
                            // Guards the running index against int overflow on very long iterables
                            // before it is used.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            OrderItem item = (OrderItem) next;
                            // A separator goes before every item except the first, so n items get
                            // n-1 separators. Both arms open a group, and endReplaceGroup() below
                            // closes it.
                            if (i > 0) {
                                composer.startReplaceGroup(-345978671);
                                OrderScreens.ListDivider(0, composer);
                            } else {
                                composer.startReplaceGroup(-2135390753);
                            }
                            composer.endReplaceGroup();
                            String name = item.garmentName;
                            // A blank garment name is shown as "Garment".
                            if (StringsKt.isBlank(name)) {
                                name = "Garment";
                            }
                            String service = item.serviceName;
                            int quantity = item.quantity;
                            // A quantity of 1 or less adds no count text.
                            String count = (quantity > 1 ? Strings.formatCount(quantity, "× ") : "");
                            String status = item.status;
                            String label;
                            // The known status codes map to fixed labels, and an empty status
                            // stays empty. Both "cleaning" and "in_cleaning" read "Cleaning".
                            switch (status) {
                                case "received":
                                    label = "Received";
                                    break;
                                case "quality_check":
                                    label = "Checking";
                                    break;
                                case "delivered":
                                    label = "Delivered";
                                    break;
                                case "":
                                    label = "";
                                    break;
                                case "ready":
                                    label = "Ready";
                                    break;
                                case "cleaning":
                                    label = "Cleaning";
                                    break;
                                case "in_cleaning":
                                    label = "Cleaning";
                                    break;
                                default:
                                    // An unknown code has its underscores turned into spaces and
                                    // its first character upper-cased with the root locale, so
                                    // "out_for_delivery" becomes "Out for delivery".
                                    label = status.replace('_', ' ');
                                    if (label.length() > 0) {
                                        String first = String.valueOf(label.charAt(0));
                                        String upper = first.toUpperCase(Locale.ROOT);
                                        label = upper + label.substring(1);
                                    }
                            }
                            // Blank parts are dropped before joining, so service "Dry clean",
                            // status "ready", a quantity of 1 and a blank note give "Dry clean ·
                            // Ready".
                            Iterable parts = CollectionsKt.listOf(new String[]{service, count, label, item.note});
                            ArrayList list = new ArrayList();
                            for (Object part : parts) {
                                String text = (String) part;
                                if (!StringsKt.isBlank(text)) {
                                    list.add(part);
                                }
                            }
                            OrderScreens.OrderCard(name, CollectionsKt.joinToString(list, " · ", "", "", -1, "...", null), null, AppHelpers.formatRupees(item.price), null, null, composer, 0, 52);
                            i = nextIndex;
                        }
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                double subtotal = order.subtotal;
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : alwaysFalse, changed & 1)) {
                    double due = order.amountDue;
                    double discount = order.discount;
                    double expressFee = order.expressFee;
                    double floor = 0.0;
                    // The Items, Express and Discount rows appear only when the subtotal is
                    // positive and there is an express fee or a discount. Otherwise only Total,
                    // Paid and Due are drawn.
                    if (!(subtotal > 0.0 && (expressFee > 0.0 || discount > 0.0))) {
                        composer.startReplaceGroup(474892283);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(474272438);
                        FlowFactoryKt.SummaryRow("Items", AppHelpers.formatRupees(subtotal), false, composer, 6, 4);
                        OrderScreens.ListDivider(0, composer);
                        if (expressFee > 0.0) {
                            composer.startReplaceGroup(474431220);
                            String expressType = order.expressType;
                            // Express types other than "same_day" and "24h" are labelled plain
                            // "Express".
                            String label = (expressType.equals("same_day") ? "Express · same day" : expressType.equals("24h") ? "Express · 24 hours" : "Express");
                            Number surcharge = order.expressSurcharge;
                            // A null surcharge adds nothing to the label. Otherwise " +" and the
                            // formatted percentage are appended.
                            label = label.concat(surcharge != null ? " +".concat(PickupBookingKt.formatPercent(surcharge.doubleValue())) : "");
                            FlowFactoryKt.SummaryRow(label, AppHelpers.formatRupees(expressFee), false, composer, 0, 4);
                            OrderScreens.ListDivider(0, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(474653211);
                            composer.endReplaceGroup();
                        }
                        if (discount > 0.0) {
                            composer.startReplaceGroup(474710809);
                            // The discount is shown with a leading minus sign in front of the
                            // formatted amount.
                            FlowFactoryKt.SummaryRow("Discount", "-".concat(AppHelpers.formatRupees(discount)), false, composer, 6, 4);
                            OrderScreens.ListDivider(0, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(474866491);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    FlowFactoryKt.SummaryRow("Total", AppHelpers.formatRupees(order.total), true, composer, 390, 0);
                    OrderScreens.ListDivider(0, composer);
                    FlowFactoryKt.SummaryRow("Paid", AppHelpers.formatRupees(order.paid), false, composer, 6, 4);
                    OrderScreens.ListDivider(0, composer);
                    // A negative due amount is shown as 0. The row gets the true flag, as Total
                    // does, only when more than 0.01 is owed: 0.005 due shows without it.
                    FlowFactoryKt.SummaryRow("Due", AppHelpers.formatRupees(!(due < 0.0) ? due : floor), due > 0.01, composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : alwaysFalse, changed & 1)) {
                    List history = order.statusHistory;
                    // walks the history from its last entry back
                    ListIterator previous = history.listIterator(history.size());
                    int i = 0;
                    while (true) {
                        if (!previous.hasPrevious()) {
                            // The loop ends only here, once the history is used up. An empty
                            // history draws nothing.
                            return unit;
                        }
                        Object next = previous.previous();
                        int nextIndex = i + 1;
                        if (i < 0) {
                            // A negative index means the counter overflowed, and the code throws
                            // just after the loop.
                            break;
                        }
                        StatusEntry entry = (StatusEntry) next;
                        // As with items, every entry except the first is preceded by a separator.
                        if (i > 0) {
                            composer.startReplaceGroup(1353686942);
                            OrderScreens.ListDivider(0, composer);
                        } else {
                            composer.startReplaceGroup(-985364302);
                        }
                        composer.endReplaceGroup();
                        OrderScreens.OrderCard(entry.status, Formatters.formatTimestamp(entry.timestamp), null, null, null, null, composer, 0, 60);
                        i = nextIndex;
                    }
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 0: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // This branch receives a RowScope instead of a ColumnScope but uses the same
                // skip check.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    OrderScreens.StatusBadge(order.badgeLabel, order.badgeKey, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
