/*
 * Builds the pickup home screen from static functions that emit Android Compose UI through a
 * composer. showPickupScreen is the entry point. It reads the plan, notifications, loading and
 * offline state from the view model and picks one body: loading placeholders, the book-pickup
 * prompt, or the full plan view with the latest order card, other orders, contact tiles, tier
 * progress and a plan card. Every function follows one pattern: it builds a dirty mask from its
 * changed argument and composer checks, then runs its body or calls composer.V, then hands a block
 * holding its own arguments to the scope returned by composer.u. Values kept between runs are read
 * with composer.P, compared with the dw.a sentinel and written back with composer.j0. Order
 * schedules become countdowns in the Asia/Kolkata zone, and statusMessage picks the note an order
 * card shows.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members and static caches. The only shared state is kolkataZone and the two
 * vector icons cached in xz1.a and ds0.J. Everything else that must persist between runs lives in
 * composer slots.
 */
public abstract class PickupScreens {

    /**
     * Fixed zone for turning an order's date and time strings into epoch milliseconds. Countdowns
     * therefore come out the same whatever zone the device uses. The greeting in showPickupScreen
     * reads Calendar.getInstance instead, which follows the device default zone.
     */
    public static final ZoneId kolkataZone;

    static {
        // ZoneId.of throws for a region id it does not know, and a throw here would fail
        // initialisation of the whole class. "Asia/Kolkata" is a standard tz region id.
        ZoneId zoneId = ZoneId.of("Asia/Kolkata");
        kolkataZone = zoneId;
    }

    /**
     * Shows the no-orders prompt: a title, one line of help text, a primary Book pickup button
     * and, only when onRebook is not null, 8 of spacing plus a secondary Rebook last pickup
     * button. Bit 4 of defaults means padded was not supplied and forces it to true. When padded
     * is true, the full-width column modifier is built on ds0.F(companion, 20.0F, 0.0F, 2) rather
     * than on the bare companion. In this file it is called with (6, 4), which ends up padded, and
     * with (390, 0), which stays unpadded.
     */
    public static final void showBookPickup(ui0 onBookPickup, ui0 onRebook, boolean padded, dk0 composer, int changed, int defaults) {
        composer.b0(-798252146);
        int dirty;
        // Each parameter owns a slot in the mask: onBookPickup 0x6, onRebook 0x30 and padded
        // 0x180. A slot the caller already filled in changed is kept as given. An empty slot gets
        // 4, 32 or 256 when composer.h or composer.g returns true, and 2, 16 or 128 when it
        // returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onBookPickup) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onRebook) ? 32 : 16;
        }
        int paddedDefault = defaults & 4;
        // With bit 4 of defaults set, the padded slot is marked 0x180 without asking the composer,
        // because the passed value is about to be replaced by the default.
        if (paddedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(padded) ? 256 : 128;
        }
        // The second argument is false only when the masked bits equal 146, that is 2 | 16 | 128
        // with bit 0 clear. That is the pattern written when every check above returned false. Any
        // 4, 32 or 256 answer, a caller-filled slot or bit 0 makes it true. When composer.S
        // returns false, the else branch calls composer.V and nothing is emitted.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // The default is applied inside the body. The padded value captured in BookPickupBlock
            // at the end is therefore the resolved one, while defaults is passed along unchanged.
            if (paddedDefault != 0) {
                padded = true;
            }
            a51 companion = a51.a;
            d51 columnModifier = dx1.c(padded ? ds0.F(companion, 20.0F, 0.0F, 2) : companion, 1.0F);
            // Column setup, repeated for every column, row and box in this file. The steps are:
            // build the policy, take the compound key hash and the locals map, compute the
            // materialized modifier, call composer.c0, then composer.k with fw0.U when composer.R
            // is true and composer.m0 otherwise, then write policy, locals, hash and modifier
            // through the u5 setters. Each block opened this way is later matched by
            // composer.q(true) after its children.
            zt columnPolicy = xt.a(d20.d, u5.s, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.S);
            cg1 localMap = composer.l();
            d51 materialized = pa2.z(composer, columnModifier);
            composer.c0();
            if (composer.R) {
                composer.k(fw0.U);
            } else {
                composer.m0();
            }
            h02.h(u5.D, composer, columnPolicy);
            h02.h(u5.C, composer, localMap);
            Integer keyHash = compoundKeyHash;
            h02.h(u5.E, composer, keyHash);
            h02.g(composer);
            h02.h(u5.B, composer, materialized);
            long textPrimary = Colors.textPrimary;
            ag0 titleFont = Colors.titleFont;
            // Title: size 26, line height argument 30, weight yg0.m, titleFont and textPrimary.
            // The trailing integers are the masks m62.b receives for this argument combination, so
            // they must change whenever the arguments passed change.
            m62.b("No clothes with us right now", null, textPrimary, h02.c(26), yg0.m, titleFont, 0L, null, h02.c(30), 0,
                    false, 0, 0, null, composer, 1597446, 48, 259882);
            long textSecondary = Colors.textSecondary;
            long bodySize = h02.c(15);
            m62.b("Book a pickup and we'll collect from your door.", ds0.G(companion, 0.0F, 8.0F, 0.0F, 18.0F, 5),
                    textSecondary, bodySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
            // dirty << 12 & 0xe000 moves the onBookPickup slot (mask 0xe) into 0xe000 of
            // primaryButton's mask, and | 6 fills its lowest slot. The change state computed here
            // is passed on with the call.
            OrderScreens.primaryButton(dirty << 12 & 0xe000 | 6, 14, onBookPickup, composer, null, "Book pickup", false, false);
            // Each branch opens a group with its own composer.a0 key and closes it with
            // composer.q(false); the else branch opens and closes an empty one. The same
            // a0/q(false) pairing wraps every conditional in this file, and the keys must stay
            // distinct.
            if (onRebook != null) {
                composer.a0(89601923);
                wy.i(composer, dx1.e(companion, 8.0F));
                // dirty << 6 & 0x1c00 carries the onRebook slot (mask 0x70) into 0x1c00 of
                // secondaryButton's mask.
                OrderScreens.secondaryButton("Rebook last pickup", null, false, onRebook, composer, dirty << 6 & 0x1c00 | 6, 6);
                composer.q(false);
            } else {
                composer.a0(89720126);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        // Runs whether the body ran or was skipped. A non-null scope gets a BookPickupBlock with
        // both callbacks, the resolved padded value and the original changed and defaults masks.
        ql1 scope = composer.u();
        if (scope != null) {
            scope.d = new BookPickupBlock(onBookPickup, onRebook, padded, changed, defaults);
        }
    }

    /**
     * Renders one order as a clickable card. Top to bottom: order number, status title, optional
     * status message, countdown, note, an Express badge, then either a progress tracker or an
     * on-hold line, and a View order footer row. onClick is attached to the whole card. order and
     * its status must be non-null, since status.equals is called and statusMessage switches on the
     * status.
     */
    public static final void showOrderCard(Order order, ui0 onClick, dk0 composer, int changed) {
        composer.b0(-975218990);
        // Unlike showBookPickup, both slots are always filled from composer.f or composer.h and
        // ORed into changed, whatever the caller put there. The test below, (dirty & 0x13) != 18,
        // is false only for 2 | 16 with bit 0 clear, meaning neither argument reported a change.
        int orderDirty = changed | (composer.f(order) ? 4 : 2);
        int dirty = (composer.h(onClick) ? 32 : 16) | orderDirty;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            // Recomputed on every run of the body, not kept in a slot. It is cheap because it only
            // picks between two fields.
            String statusMessage = statusMessage(order);
            String note = order.note;
            int progressStep = order.progressStep;
            String deliveryTime = order.deliveryTime;
            String deliveryDate = order.deliveryDate;
            String pickupTime = order.pickupTime;
            String pickupDate = order.pickupDate;
            String status = order.status;
            // The non-short-circuit | evaluates all six composer.f calls every time. The number
            // and order of calls made on composer therefore never depend on an earlier result.
            // With || the later keys would be skipped whenever an earlier one returned true.
            boolean invalid = composer.f(order.id) | composer.f(pickupDate) | composer.f(pickupTime)
                    | composer.f(deliveryDate) | composer.f(deliveryTime) | composer.f(status);
            Object scheduled = composer.P();
            hr1 empty = dw.a;
            // The schedule is rebuilt only when one of the six keys reports a change or the slot
            // still holds the dw.a sentinel. Otherwise the stored Long, or a stored null, is
            // reused without parsing again.
            if (invalid || scheduled == empty) {
                // Orders on their way back count down to delivery, all others to pickup
                boolean outgoing = status.equals("out_for_delivery") || status.equals("ready");
                String date = outgoing ? deliveryDate : pickupDate;
                // When yz1.C(date) holds, there is no schedule, and so no countdown line on the
                // card.
                if (yz1.C(date)) {
                    scheduled = null;
                } else {
                    String time = outgoing ? deliveryTime : pickupTime;
                    // When yz1.C(time) holds, the time becomes "09:00". A card with a date but no
                    // time then counts down to nine o'clock on that day, Kolkata time.
                    if (yz1.C(time)) {
                        time = "09:00";
                    }
                    Object result;
                    // Any failure is caught and wrapped in vn1 instead of propagating. That covers
                    // LocalDate.parse rejecting the text from yz1.I(10, date), LocalTime.of
                    // rejecting a value, or any throw from the helper calls.
                    try {
                        LocalDate day = LocalDate.parse(yz1.I(10, date));
                        Integer hour = g02.v(yz1.I(2, time));
                        // When g02.v returns null, the hour falls back to 9 and, two lines down,
                        // the minute to 0. For example, hour 14 and minute 30 give 14:30 on the
                        // parsed day in kolkataZone, converted to epoch milliseconds. LocalTime.of
                        // accepts hours 0 to 23 and minutes 0 to 59, the same bounds passed to
                        // wy.t.
                        int hourValue = hour != null ? hour.intValue() : 9;
                        Integer minute = g02.v(yz1.I(2, yz1.y(3, time)));
                        int minuteValue = minute != null ? minute.intValue() : 0;
                        result = LocalDateTime.of(day, LocalTime.of(wy.t(hourValue, 0, 23), wy.t(minuteValue, 0, 59)))
                                .atZone(kolkataZone).toInstant().toEpochMilli();
                    } catch (Throwable th) {
                        result = new vn1(th);
                    }
                    // A wrapped failure turns into null. A bad date or time only hides the
                    // countdown; the rest of the card still renders.
                    scheduled = (Long) (result instanceof vn1 ? null : result);
                }
                // Stored even when null, so an unusable schedule is not reparsed until one of the
                // six keys changes.
                composer.j0(scheduled);
            }
            Long scheduledAt = (Long) scheduled;
            // The current time is captured in a we1 only on the first use of this slot. The
            // countdown reads it through now.h(), and the same we1 instance is handed to Handler2
            // below.
            Object nowState = composer.P();
            if (nowState == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                nowState = new we1(currentTimeMillis);
                composer.j0(nowState);
            }
            we1 now = (we1) nowState;
            boolean scheduleChanged = composer.f(scheduledAt);
            Object tickEffect = composer.P();
            // Handler2 captures scheduledAt and the shared we1. It is rebuilt when
            // composer.f(scheduledAt) reports a change or on first use, and h8.h receives it with
            // scheduledAt as its key.
            if (scheduleChanged || tickEffect == empty) {
                tickEffect = new Handler2(scheduledAt, now, null, (byte) 16);
                composer.j0(tickEffect);
            }
            h8.h((kj0) tickEffect, composer, scheduledAt);
            long remaining;
            String countdown;
            // A countdown exists only for a schedule still in the future; a null schedule or
            // remaining <= 0 leaves it null. Integer division truncates at each step. Worked
            // cases: 2h 5m 40s gives minutes 125, hours 2 and minutesLeft 5, so "in 2h 5m". 77
            // hours gives "in 3 days". 47h 59m stays "in 47h 59m". 45 seconds gives minutes 0, so
            // "starting soon".
            if (scheduledAt != null && (remaining = scheduledAt.longValue() - now.h()) > 0L) {
                long minutes = remaining / 60000L;
                long hours = minutes / 60L;
                long minutesLeft = minutes % 60L;
                countdown = hours >= 48L ? "in " + hours / 24L + " days"
                        : hours >= 1L ? "in " + hours + "h " + minutesLeft + "m"
                                : minutesLeft >= 1L ? "in " + minutesLeft + "m" : "starting soon";
            } else {
                countdown = null;
            }
            a51 companion = a51.a;
            d51 fullWidth = dx1.c(companion, 1.0F);
            // With changed 0, which is what showPickupScreen passes, this is true exactly when
            // composer.f(order) returned true. It is false on a plain run where nothing was
            // reported.
            boolean orderChanged = (dirty & 0xe) == 4;
            Object semantics = composer.P();
            // OrderClickable is built from the order and passed to wt1.a with false. It is rebuilt
            // only when the order slot reports a change or on first use.
            if (orderChanged || semantics == empty) {
                semantics = new OrderClickable(order, (byte) 0);
                composer.j0(semantics);
            }
            d51 clipped = pa2.s(wt1.a(fullWidth, false, (wi0) semantics), kp1.a(28.0F));
            long cardColor = Colors.cardColor;
            rn0 rectangle = d20.D;
            // The modifier calls nest from the inside out: full width, wt1.a with OrderClickable,
            // pa2.s with kp1.a(28), ds0.k with cardColor, wq0.q with onClick, then ds0.D with 22.
            // Reordering them changes which call wraps which.
            d51 cardModifier = ds0.D(wq0.q(15, onClick, ds0.k(clipped, cardColor, rectangle), null, false), 22.0F);
            zt columnPolicy = xt.a(d20.d, u5.s, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.S);
            cg1 localMap = composer.l();
            d51 materialized = pa2.z(composer, cardModifier);
            composer.c0();
            // The node factory and the four u5 setters are kept in locals because the badge and
            // the footer row below repeat the same setup with them.
            boolean inserting = composer.R;
            qw nodeFactory = fw0.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            gm policySetter = u5.D;
            h02.h(policySetter, composer, columnPolicy);
            gm localsSetter = u5.C;
            h02.h(localsSetter, composer, localMap);
            Integer keyHash = compoundKeyHash;
            gm hashSetter = u5.E;
            h02.h(hashSetter, composer, keyHash);
            h02.g(composer);
            gm modifierSetter = u5.B;
            h02.h(modifierSetter, composer, materialized);
            String orderNumber = order.orderNumber;
            long textSecondary = Colors.textSecondary;
            m62.b(orderNumber, null, textSecondary, h02.c(13), yg0.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 262058);
            // The headline comes from OrderScreens.statusTitle using the raw status and
            // statusDetail. The longer text under it comes from statusMessage.
            String title = OrderScreens.statusTitle(status, order.statusDetail);
            long textPrimary = Colors.textPrimary;
            ag0 titleFont = Colors.titleFont;
            long titleSize = h02.c(30);
            yg0 bold = yg0.m;
            long titleLineHeight = h02.c(34);
            m62.b(title, ds0.G(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), textPrimary, titleSize, bold, titleFont, 0L, null,
                    titleLineHeight, 0, false, 0, 0, null, composer, 1597488, 48, 259880);
            // The message line is emitted only when yz1.C(statusMessage) is false; its group key
            // differs from the empty branch.
            if (!yz1.C(statusMessage)) {
                composer.a0(-708006703);
                long messageSize = h02.c(15);
                m62.b(statusMessage, ds0.G(companion, 0.0F, 10.0F, 0.0F, 0.0F, 13), textPrimary, messageSize, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.q(false);
            } else {
                composer.a0(-707915098);
                composer.q(false);
            }
            // Short-circuit && keeps yz1.C from ever receiving a null countdown. The countdown is
            // drawn in accent, bold, size 14.
            if (countdown != null && !yz1.C(countdown)) {
                composer.a0(-707860755);
                long accent = Colors.accent;
                long countdownSize = h02.c(14);
                m62.b(countdown, ds0.G(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), accent, countdownSize, bold, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                composer.q(false);
            } else {
                composer.a0(-707734554);
                composer.q(false);
            }
            // The note uses textSecondary, size 14. It differs from the other lines in passing 1
            // where they pass 0, which is why its trailing masks differ as well.
            if (!yz1.C(note)) {
                composer.a0(-707676677);
                long noteSize = h02.c(14);
                m62.b(note, ds0.G(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), textSecondary, noteSize, null, null, 0L, null,
                        0L, 0, false, 1, 0, null, composer, 24624, 24576, 245736);
                composer.q(false);
            } else {
                composer.a0(-707563930);
                composer.q(false);
            }
            // Express badge: a box built on ds0.G with 8 top, pa2.s with kp1.a(8), chipColor and
            // ds0.E(8, 3), holding an accent, bold, size 11 label. The q(true) closes the box and
            // the following q(false) closes the group.
            if (order.express) {
                composer.a0(-707525862);
                d51 badgeModifier = ds0.E(ds0.k(pa2.s(ds0.G(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), kp1.a(8.0F)),
                        Colors.chipColor, rectangle), 8.0F, 3.0F);
                o21 boxPolicy = jo.c(u5.h, false);
                int badgeKeyHash = Long.hashCode(composer.S);
                cg1 badgeLocalMap = composer.l();
                d51 badgeMaterialized = pa2.z(composer, badgeModifier);
                composer.c0();
                if (composer.R) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                h02.h(policySetter, composer, boxPolicy);
                h02.h(localsSetter, composer, badgeLocalMap);
                dz0.s(badgeKeyHash, composer, hashSetter, composer);
                h02.h(modifierSetter, composer, badgeMaterialized);
                m62.b("Express", null, Colors.accent, h02.c(11), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1597446, 0, 262058);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(-707268314);
                composer.q(false);
            }
            // A non-negative progressStep takes precedence: an on_hold order with a step still
            // shows the tracker. A negative step shows the on-hold line only for on_hold, and
            // nothing for other statuses.
            if (progressStep >= 0) {
                composer.a0(-707226526);
                wy.i(composer, dx1.e(companion, 18.0F));
                OrderScreens.progressTracker(progressStep, 0, composer, null);
                composer.q(false);
            } else if (status.equals("on_hold")) {
                composer.a0(-707076455);
                long holdSize = h02.c(13);
                m62.b("Our team will contact you.", ds0.G(companion, 0.0F, 10.0F, 0.0F, 0.0F, 13), textSecondary, holdSize,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                composer.q(false);
            } else {
                composer.a0(-706961786);
                composer.q(false);
            }
            // Footer: a full-width row with 16 top spacing holding the accent View order text and
            // an 18-size accent icon from oz.r(). The two q(true) calls close this row and then
            // the card column.
            d51 footerModifier = ds0.G(dx1.c(companion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            cl rowAlignment = u5.r;
            op1 rowPolicy = np1.a(d20.b, rowAlignment, composer, 48);
            int footerKeyHash = Long.hashCode(composer.S);
            cg1 footerLocalMap = composer.l();
            d51 footerMaterialized = pa2.z(composer, footerModifier);
            composer.c0();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            h02.h(policySetter, composer, rowPolicy);
            h02.h(localsSetter, composer, footerLocalMap);
            dz0.s(footerKeyHash, composer, hashSetter, composer);
            h02.h(modifierSetter, composer, footerMaterialized);
            long accent = Colors.accent;
            m62.b("View order", null, accent, h02.c(15), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446,
                    0, 262058);
            go0.a(oz.r(), null, dx1.h(companion, 18.0F), accent, composer, 432, 0);
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
        }
        ql1 scope = composer.u();
        if (scope != null) {
            scope.d = new OrderCardBlock(order, onClick, changed, (byte) 0);
        }
    }

    /**
     * Entry screen. After the header and greeting it picks one body. While plan is null and
     * loading is true it shows placeholders; while plan is null otherwise it shows the book-pickup
     * prompt. With a plan it shows the order card or the prompt, then contact tiles, optional tier
     * progress and a plan card. onBookPickup starts a booking, onOpenOrder goes to the order card
     * callback and the list card, and onNavigate is wrapped in CallbackWrapper instances for the
     * bell and three tiles.
     */
    public static final void showPickupScreen(AccountViewModel viewModel, ui0 onBookPickup, wi0 onOpenOrder, wi0 onNavigate,
            dk0 composer, int changed) {
        // The arrangements, alignments and setters shared by every row and column on this screen
        // are pulled into locals once.
        ng rowArrangement = d20.b;
        gm modifierSetter = u5.B;
        gm hashSetter = u5.E;
        gm localsSetter = u5.C;
        gm policySetter = u5.D;
        cl rowAlignment = u5.r;
        bl columnAlignment = u5.s;
        qg columnArrangement = d20.d;
        composer.b0(-1802274745);
        // Only the viewModel slot is filled here; the three callbacks never enter dirty. The 0x493
        // == 1170 test (2 | 16 | 128 | 1024) therefore depends on the viewModel bit, bit 0 and
        // whatever the caller supplied in changed.
        int dirty = changed | (composer.h(viewModel) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            SubscriptionPlan plan = viewModel.getPlan();
            Object rebookState = composer.P();
            hr1 empty = dw.a;
            // Read from preferences only the first time this slot is used. A stored lastBookJson
            // value for which yz1.C is false makes canRebook true, and a null read is treated like
            // the missing-key default. While the Boolean stays in the slot, later writes to that
            // preference are not picked up here.
            if (rebookState == empty) {
                String lastBooking = PreferenceStoreKt.prefs(context).getString("lastBookJson", "");
                rebookState = !yz1.C(lastBooking != null ? lastBooking : "");
                composer.j0(rebookState);
            }
            boolean canRebook = (Boolean) rebookState;
            int viewModelBits = dirty & 0xe;
            // When viewModelBits is 4, the composer.h call is skipped; otherwise
            // composer.h(viewModel) is asked again. LoadEffect wraps the view model, is rebuilt on
            // a change or first use, and goes to h8.h with the constant key pb2.a.
            boolean viewModelChanged = viewModelBits == 4 || composer.h(viewModel);
            Object loadEffect = composer.P();
            if (viewModelChanged || loadEffect == empty) {
                loadEffect = new LoadEffect(viewModel, null, (byte) 9);
                composer.j0(loadEffect);
            }
            h8.h((kj0) loadEffect, composer, pb2.a);
            // The whole screen is one column whose modifier comes from pa2.H over dx1.b,
            // pa2.G(composer) and true.
            d51 screenModifier = pa2.H(dx1.b, pa2.G(composer), true);
            zt columnPolicy = xt.a(columnArrangement, columnAlignment, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.S);
            cg1 localMap = composer.l();
            d51 materialized = pa2.z(composer, screenModifier);
            composer.c0();
            boolean inserting = composer.R;
            qw nodeFactory = fw0.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            h02.h(policySetter, composer, columnPolicy);
            h02.h(localsSetter, composer, localMap);
            dz0.s(compoundKeyHash, composer, hashSetter, composer);
            h02.h(modifierSetter, composer, materialized);
            composer.a0(148809631);
            a51 companion = a51.a;
            // Header row: the logo gets kw0(1.0F, true), which is why the bell ends up after it on
            // the same line.
            d51 headerModifier = ds0.G(dx1.c(companion, 1.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            op1 headerPolicy = np1.a(rowArrangement, rowAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.S);
            cg1 headerLocalMap = composer.l();
            d51 headerMaterialized = pa2.z(composer, headerModifier);
            composer.c0();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            h02.h(policySetter, composer, headerPolicy);
            h02.h(localsSetter, composer, headerLocalMap);
            dz0.s(headerKeyHash, composer, hashSetter, composer);
            h02.h(modifierSetter, composer, headerMaterialized);
            OrderScreens.logo(new kw0(1.0F, true), false, composer, 0, 2);
            List notifications = (List) viewModel.notifications.getValue();
            // Count notifications newer than the last one the user has seen
            int unreadCount;
            // createdAt and lastSeen are compared with String.compareTo, which goes character by
            // character. Both need one fixed-width format for this to follow time order: "10:05"
            // sorts after "09:59", but "9:59" sorts after "10:05". The running count only tallies
            // entries that compare greater.
            if (notifications != null && notifications.isEmpty()) {
                unreadCount = 0;
            } else {
                Iterator iterator = notifications.iterator();
                unreadCount = 0;
                while (iterator.hasNext()) {
                    if (((OrderSummary) iterator.next()).createdAt.compareTo((String) viewModel.lastSeen.getValue()) > 0
                            && ++unreadCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            Object bellClick = composer.P();
            // The bell's CallbackWrapper over onNavigate, tag 0, is created only on first use and
            // then reused with no change check on onNavigate.
            if (bellClick == empty) {
                bellClick = new CallbackWrapper(onNavigate, (byte) 0);
                composer.j0(bellClick);
            }
            ListFactory.notificationBell(unreadCount, (ui0) bellClick, composer, 0);
            composer.q(true);
            // Greet by the plan's display name, else by the first word of the account name
            String greetingName;
            // Labelled block. break found leaves as soon as the plan supplies a displayName for
            // which yz1.C is false, skipping the user-name fallback. If yz1.C also holds for that
            // fallback, "there" is used, giving for example "Good evening, there".
            found: {
                if (plan != null) {
                    greetingName = plan.displayName;
                    if (yz1.C(greetingName)) {
                        greetingName = null;
                    }
                    if (greetingName != null) {
                        break found;
                    }
                }
                greetingName = yz1.G(viewModel.getUserName(), ' ');
                if (yz1.C(greetingName)) {
                    greetingName = "there";
                }
            }
            d51 greetingModifier = ds0.G(dx1.c(companion, 1.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            op1 greetingPolicy = np1.a(rowArrangement, rowAlignment, composer, 48);
            int greetingKeyHash = Long.hashCode(composer.S);
            cg1 greetingLocalMap = composer.l();
            d51 greetingMaterialized = pa2.z(composer, greetingModifier);
            composer.c0();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            h02.h(policySetter, composer, greetingPolicy);
            h02.h(localsSetter, composer, greetingLocalMap);
            dz0.s(greetingKeyHash, composer, hashSetter, composer);
            h02.h(modifierSetter, composer, greetingMaterialized);
            // Hour below 12 picks "Good morning", 12 to 16 "Good afternoon", 17 and later "Good
            // evening". At 16 the greeting is still afternoon. dz0.l receives the greeting, ", "
            // and greetingName, and the title gets kw0(1.0F, true).
            int hour = Calendar.getInstance().get(11);
            OrderScreens.screenTitle(dz0.l(hour < 12 ? "Good morning" : hour < 17 ? "Good afternoon" : "Good evening", ", ",
                    greetingName), new kw0(1.0F, true), composer, 0, 0);
            composer.q(true);
            // Offline banner, shown only while isOffline() is true: an icon and a line of accent
            // text in a chipColor row, followed by 12 of spacing inside the same group.
            if (viewModel.isOffline()) {
                composer.a0(149227076);
                d51 bannerModifier = ds0.D(ds0.k(pa2.s(dx1.c(ds0.F(companion, 16.0F, 0.0F, 2), 1.0F), kp1.a(14.0F)),
                        Colors.chipColor, d20.D), 12.0F);
                op1 bannerPolicy = np1.a(rowArrangement, rowAlignment, composer, 48);
                int bannerKeyHash = Long.hashCode(composer.S);
                cg1 bannerLocalMap = composer.l();
                d51 bannerMaterialized = pa2.z(composer, bannerModifier);
                composer.c0();
                if (composer.R) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                h02.h(policySetter, composer, bannerPolicy);
                h02.h(localsSetter, composer, bannerLocalMap);
                dz0.s(bannerKeyHash, composer, hashSetter, composer);
                h02.h(modifierSetter, composer, bannerMaterialized);
                mo0 wifiOffIcon = xz1.a;
                // The WifiOff vector is built the first time it is needed and cached in the static
                // xz1.a, so later runs skip the path building. The path calls only describe the
                // icon's outline.
                if (wifiOffIcon == null) {
                    lo0 builder = new lo0("Outlined.WifiOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = xc2.a;
                    ky1 fill = new ky1(kt.b);
                    bt path = new bt((byte) 12);
                    path.q(21.0F, 11.0F);
                    path.p(2.0F, -2.0F);
                    path.k(-3.73F, -3.73F, -8.87F, -5.15F, -13.7F, -4.31F);
                    path.p(2.58F, 2.58F);
                    path.k(3.3F, -0.02F, 6.61F, 1.22F, 9.12F, 3.73F);
                    path.h();
                    path.q(19.0F, 13.0F);
                    path.k(-1.08F, -1.08F, -2.36F, -1.85F, -3.72F, -2.33F);
                    path.p(3.02F, 3.02F);
                    path.p(0.7F, -0.69F);
                    path.h();
                    path.q(9.0F, 17.0F);
                    path.p(3.0F, 3.0F);
                    path.p(3.0F, -3.0F);
                    path.k(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                    path.h();
                    path.q(3.41F, 1.64F);
                    path.o(2.0F, 3.05F);
                    path.o(5.05F, 6.1F);
                    path.j(3.59F, 6.83F, 2.22F, 7.79F, 1.0F, 9.0F);
                    path.p(2.0F, 2.0F);
                    path.k(1.23F, -1.23F, 2.65F, -2.16F, 4.17F, -2.78F);
                    path.p(2.24F, 2.24F);
                    path.j(7.79F, 10.89F, 6.27F, 11.74F, 5.0F, 13.0F);
                    path.p(2.0F, 2.0F);
                    path.k(1.35F, -1.35F, 3.11F, -2.04F, 4.89F, -2.06F);
                    path.p(7.08F, 7.08F);
                    path.p(1.41F, -1.41F);
                    path.o(3.41F, 1.64F);
                    path.h();
                    lo0.a(builder, (ArrayList) path.h, fill);
                    wifiOffIcon = builder.b();
                    xz1.a = wifiOffIcon;
                }
                long accent = Colors.accent;
                go0.a(wifiOffIcon, null, dx1.h(companion, 18.0F), accent, composer, 432, 0);
                long bannerTextSize = h02.c(13);
                m62.b("Showing last update \u00b7 reconnect to refresh", ds0.G(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                        accent, bannerTextSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                composer.q(true);
                wy.i(composer, dx1.e(companion, 12.0F));
                composer.q(false);
            } else {
                composer.a0(149750821);
                composer.q(false);
            }
            if (plan == null) {
                composer.a0(149881641);
                // Plan missing: placeholders while loading is true, otherwise the prompt. The
                // nested a0 groups, each with its own key, are closed in reverse order by the
                // q(false) calls below.
                if ((Boolean) viewModel.loading.getValue()) {
                    composer.a0(1528856747);
                    showEmptyState(0, composer);
                    composer.q(false);
                } else {
                    composer.a0(1528857431);
                    ui0 rebook;
                    // The RebookAction captures viewModel and onBookPickup. It is rebuilt when the
                    // view model changed or on first use; tag 0 keeps it apart from the other two
                    // sites.
                    if (canRebook) {
                        composer.a0(149972409);
                        boolean rebookChanged = viewModelBits == 4 || composer.h(viewModel);
                        Object rebookAction = composer.P();
                        if (rebookChanged || rebookAction == empty) {
                            rebookAction = new RebookAction(viewModel, onBookPickup, (byte) 0);
                            composer.j0(rebookAction);
                        }
                        rebook = (ui0) rebookAction;
                        composer.q(false);
                    } else {
                        composer.a0(149991008);
                        composer.q(false);
                        rebook = null;
                    }
                    // changed 6 fills the onBookPickup slot, and defaults 4 forces padded to true.
                    // The false passed here is therefore replaced and the prompt comes out padded.
                    showBookPickup(onBookPickup, rebook, false, composer, 6, 4);
                    composer.q(false);
                }
                composer.q(false);
                composer.q(false);
            } else {
                composer.a0(150031557);
                composer.q(false);
                // With a plan, everything sits in an inner column built on ds0.F(companion, 16.0F,
                // 0.0F, 2), which is closed by the q(true) after the plan card.
                List orders = plan.orders;
                d51 contentModifier = ds0.F(companion, 16.0F, 0.0F, 2);
                zt contentPolicy = xt.a(columnArrangement, columnAlignment, composer, 0);
                int contentKeyHash = Long.hashCode(composer.S);
                cg1 contentLocalMap = composer.l();
                d51 contentMaterialized = pa2.z(composer, contentModifier);
                composer.c0();
                if (composer.R) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                h02.h(policySetter, composer, contentPolicy);
                h02.h(localsSetter, composer, contentLocalMap);
                dz0.s(contentKeyHash, composer, hashSetter, composer);
                h02.h(modifierSetter, composer, contentMaterialized);
                if (orders.isEmpty()) {
                    composer.a0(958470725);
                    ui0 rebook;
                    if (canRebook) {
                        composer.a0(958519395);
                        boolean rebookChanged = viewModelBits == 4 || composer.h(viewModel);
                        Object rebookAction = composer.P();
                        if (rebookChanged || rebookAction == empty) {
                            rebookAction = new RebookAction(viewModel, onBookPickup, (byte) 1);
                            composer.j0(rebookAction);
                        }
                        rebook = (ui0) rebookAction;
                        composer.q(false);
                    } else {
                        composer.a0(958537994);
                        composer.q(false);
                        rebook = null;
                    }
                    // changed 390 is 0x180 | 6: the padded and onBookPickup slots are prefilled.
                    // With defaults 0, the false argument stays, so this prompt is unpadded inside
                    // the inner column.
                    showBookPickup(onBookPickup, rebook, false, composer, 390, 0);
                    composer.q(false);
                } else {
                    composer.a0(958611868);
                    // dt.Z picks the order shown as the main card. Callback(onOpenOrder, orders)
                    // becomes its onClick and is rebuilt only when composer.h(orders) reports a
                    // change; changed 0 lets showOrderCard check both arguments itself.
                    Order latestOrder = (Order) dt.Z(orders);
                    boolean ordersChanged = composer.h(orders);
                    Object openLatest = composer.P();
                    if (ordersChanged || openLatest == empty) {
                        openLatest = new Callback(onOpenOrder, orders, (byte) 18);
                        composer.j0(openLatest);
                    }
                    showOrderCard(latestOrder, (ui0) openLatest, composer, 0);
                    // A second card holding OrderListContent, built from the whole list and
                    // onOpenOrder, appears only when there is more than one order, preceded by 12
                    // of spacing.
                    if (orders.size() > 1) {
                        composer.a0(958712866);
                        wy.i(composer, dx1.e(companion, 12.0F));
                        OrderScreens.card(null, d20.x(1182164005, new OrderListContent(orders, onOpenOrder, (byte) 8), composer),
                                composer, 48);
                        composer.q(false);
                    } else {
                        composer.a0(959340399);
                        composer.q(false);
                    }
                    wy.i(composer, dx1.e(companion, 16.0F));
                    // 24582 is 0x6006: the lowest slot and bits 0x6000 are passed prefilled. This
                    // mirrors showBookPickup's call, which passes the onBookPickup slot shifted up
                    // plus 6.
                    OrderScreens.primaryButton(24582, 14, onBookPickup, composer, null, "Book pickup", false, false);
                    if (canRebook) {
                        composer.a0(959485944);
                        wy.i(composer, dx1.e(companion, 8.0F));
                        // Same rebook button as showBookPickup draws, but stored here with tag 2,
                        // separate from the tags 0 and 1 used by the two prompt branches.
                        boolean rebookChanged = viewModelBits == 4 || composer.h(viewModel);
                        Object rebookAction = composer.P();
                        if (rebookChanged || rebookAction == empty) {
                            rebookAction = new RebookAction(viewModel, onBookPickup, (byte) 2);
                            composer.j0(rebookAction);
                        }
                        OrderScreens.secondaryButton("Rebook last pickup", null, false, (ui0) rebookAction, composer, 6, 6);
                        composer.q(false);
                    } else {
                        composer.a0(959631055);
                        composer.q(false);
                    }
                    composer.q(false);
                }
                wy.i(composer, dx1.e(companion, 16.0F));
                // The three tile callbacks wrap onNavigate with tags 5, 6 and 1. Like the bell's,
                // they are built only on first use and then reused without a change check.
                Object ratesAction = composer.P();
                if (ratesAction == empty) {
                    ratesAction = new CallbackWrapper(onNavigate, (byte) 5);
                    composer.j0(ratesAction);
                }
                ui0 onRates = (ui0) ratesAction;
                Object trackTagAction = composer.P();
                if (trackTagAction == empty) {
                    trackTagAction = new CallbackWrapper(onNavigate, (byte) 6);
                    composer.j0(trackTagAction);
                }
                ui0 onTrackTag = (ui0) trackTagAction;
                Object storesAction = composer.P();
                if (storesAction == empty) {
                    storesAction = new CallbackWrapper(onNavigate, (byte) 1);
                    composer.j0(storesAction);
                }
                ui0 onStores = (ui0) storesAction;
                boolean contextChanged = composer.h(context);
                Object whatsAppAction = composer.P();
                // The WhatsApp action wraps context rather than onNavigate and is rebuilt whenever
                // composer.h(context) reports a change.
                if (contextChanged || whatsAppAction == empty) {
                    whatsAppAction = new ContextHandler(context, (byte) 1);
                    composer.j0(whatsAppAction);
                }
                // changed 0 makes showContactOptions fill all four callback slots itself.
                showContactOptions(onRates, onTrackTag, onStores, (ui0) whatsAppAction, composer, 0);
                Tier tier = plan.tier;
                // Tier progress is shown only when the plan has a tier, preceded by 12 of spacing.
                // The empty branch keeps its own neighbouring group key.
                if (tier == null) {
                    composer.a0(960374620);
                    composer.q(false);
                } else {
                    composer.a0(960374621);
                    wy.i(composer, dx1.e(companion, 12.0F));
                    showTierProgress(tier, composer, 0);
                    composer.q(false);
                }
                wy.i(composer, dx1.e(companion, 16.0F));
                // ScreenContentLambda captures plan, onNavigate and context for the last card.
                // After the inner column closes, 28 of spacing ends the screen before the outer
                // column is closed.
                OrderScreens.card(null, d20.x(-843710426, new ScreenContentLambda(plan, onNavigate, context), composer),
                        composer, 48);
                composer.q(true);
                wy.i(composer, dx1.e(companion, 28.0F));
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        ql1 scope = composer.u();
        if (scope != null) {
            // ScreenBlock tag 3 holds the four original arguments and changed. The same class is
            // reused with tag 2 by showContactOptions.
            scope.d = new ScreenBlock(viewModel, onBookPickup, onOpenOrder, onNavigate, changed, (byte) 3);
        }
    }

    /**
     * Loading placeholder with no data inputs: two full-width blocks, 210 and 112 high, with
     * corner arguments 28 and 20 and colour kt.b(0.55F, trackColor), separated by 16. Because it
     * has no parameters, composer.S gets true as its second argument whenever changed is non-zero.
     */
    public static final void showEmptyState(int changed, dk0 composer) {
        composer.b0(-1169893338);
        if (composer.S(changed & 1, changed != 0)) {
            a51 companion = a51.a;
            d51 columnModifier = ds0.F(companion, 16.0F, 0.0F, 2);
            zt columnPolicy = xt.a(d20.d, u5.s, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.S);
            cg1 localMap = composer.l();
            d51 materialized = pa2.z(composer, columnModifier);
            composer.c0();
            if (composer.R) {
                composer.k(fw0.U);
            } else {
                composer.m0();
            }
            h02.h(u5.D, composer, columnPolicy);
            h02.h(u5.C, composer, localMap);
            Integer keyHash = compoundKeyHash;
            h02.h(u5.E, composer, keyHash);
            h02.g(composer);
            h02.h(u5.B, composer, materialized);
            d51 largePlaceholder = pa2.s(dx1.e(dx1.c(companion, 1.0F), 210.0F), kp1.a(28.0F));
            long trackColor = Colors.trackColor;
            long placeholderColor = kt.b(0.55F, trackColor);
            rn0 rectangle = d20.D;
            jo.a(ds0.k(largePlaceholder, placeholderColor, rectangle), composer, 0);
            wy.i(composer, dx1.e(companion, 16.0F));
            jo.a(ds0.k(pa2.s(dx1.e(dx1.c(companion, 1.0F), 112.0F), kp1.a(20.0F)), kt.b(0.55F, trackColor), rectangle),
                    composer, 0);
            composer.q(true);
        } else {
            composer.V();
        }
        ql1 scope = composer.u();
        if (scope != null) {
            scope.d = new EmptyStateBlock(changed, (byte) 6);
        }
    }

    /**
     * Tier card: a row with "<Name> member" and the order count, a track whose filled part spans
     * the progress fraction, and a hint about the next tier. Both tier names get their first
     * character upper-cased with Locale.ROOT, so "gold" becomes "Gold member". An empty name is
     * left as it is.
     */
    public static final void showTierProgress(Tier tier, dk0 composer, int changed) {
        composer.b0(502581438);
        int dirty = changed | (composer.f(tier) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            String tierName = tier.name;
            int orderCount = tier.orderCount;
            String nextTierName = tier.nextTierName;
            if (tierName.length() > 0) {
                String first = String.valueOf(tierName.charAt(0));
                String upper = first.toUpperCase(Locale.ROOT);
                tierName = upper + tierName.substring(1);
            }
            String nextTierLabel;
            if (nextTierName.length() > 0) {
                String first = String.valueOf(nextTierName.charAt(0));
                String upper = first.toUpperCase(Locale.ROOT);
                nextTierLabel = upper + nextTierName.substring(1);
            } else {
                nextTierLabel = nextTierName;
            }
            int targetOrders = tier.targetOrders;
            // Floored at zero, so a member past the target never sees a negative count: 12 orders
            // against a target of 10 gives 0.
            int ordersLeft = targetOrders - orderCount;
            if (ordersLeft < 0) {
                ordersLeft = 0;
            }
            // A targetOrders of zero or less gives a full bar and also avoids dividing by zero;
            // otherwise the ratio goes through wy.s with 0 and 1. For 3 of 10 orders the ratio is
            // 0.3 and the hint reads "7 more orders to reach Silver". For 9 of 10 it reads "1 more
            // order", without the s.
            float progress = targetOrders <= 0 ? 1.0F : wy.s((float) orderCount / targetOrders, 0.0F, 1.0F);
            a51 companion = a51.a;
            d51 clipped = pa2.s(dx1.c(companion, 1.0F), kp1.a(20.0F));
            long cardColor = Colors.cardColor;
            rn0 rectangle = d20.D;
            d51 cardModifier = ds0.D(ds0.k(clipped, cardColor, rectangle), 16.0F);
            zt columnPolicy = xt.a(d20.d, u5.s, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.S);
            cg1 localMap = composer.l();
            d51 materialized = pa2.z(composer, cardModifier);
            composer.c0();
            boolean inserting = composer.R;
            qw nodeFactory = fw0.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            gm policySetter = u5.D;
            h02.h(policySetter, composer, columnPolicy);
            gm localsSetter = u5.C;
            h02.h(localsSetter, composer, localMap);
            Integer keyHash = compoundKeyHash;
            gm hashSetter = u5.E;
            h02.h(hashSetter, composer, keyHash);
            h02.g(composer);
            gm modifierSetter = u5.B;
            h02.h(modifierSetter, composer, materialized);
            cl rowAlignment = u5.r;
            op1 rowPolicy = np1.a(d20.b, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.S);
            cg1 rowLocalMap = composer.l();
            d51 rowMaterialized = pa2.z(composer, companion);
            composer.c0();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            h02.h(policySetter, composer, rowPolicy);
            h02.h(localsSetter, composer, rowLocalMap);
            dz0.s(rowKeyHash, composer, hashSetter, composer);
            h02.h(modifierSetter, composer, rowMaterialized);
            String memberLabel = tierName.concat(" member");
            long textPrimary = Colors.textPrimary;
            long memberSize = h02.c(15);
            yg0 bold = yg0.m;
            m62.b(memberLabel, new kw0(1.0F, true), textPrimary, memberSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597440, 0, 262056);
            String ordersLabel = orderCount + " orders";
            long textSecondary = Colors.textSecondary;
            m62.b(ordersLabel, null, textSecondary, h02.c(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 262122);
            composer.q(true);
            // Track: 10 top spacing, full width, height 6 and corner argument 99 in trackColor,
            // laid out as a box so the filled bar sits inside it.
            d51 trackModifier = ds0.k(pa2.s(dx1.e(dx1.c(ds0.G(companion, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F), 6.0F),
                    kp1.a(99.0F)), Colors.trackColor, rectangle);
            o21 boxPolicy = jo.c(u5.h, false);
            int trackKeyHash = Long.hashCode(composer.S);
            cg1 trackLocalMap = composer.l();
            d51 trackMaterialized = pa2.z(composer, trackModifier);
            composer.c0();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            h02.h(policySetter, composer, boxPolicy);
            h02.h(localsSetter, composer, trackLocalMap);
            dz0.s(trackKeyHash, composer, hashSetter, composer);
            h02.h(modifierSetter, composer, trackMaterialized);
            // The filled bar takes progress as its width fraction and the same height of 6 in
            // accent; at 0.0 it has no visible width.
            jo.a(ds0.k(dx1.e(dx1.c(companion, progress), 6.0F), Colors.accent, rectangle), composer, 0);
            composer.q(true);
            String hint;
            // The top-tier thank-you depends only on yz1.C(nextTierName). Otherwise the
            // capitalised nextTierLabel is used together with the floored ordersLeft.
            if (yz1.C(nextTierName)) {
                hint = "You are at our top tier. Thank you!";
            } else {
                hint = ordersLeft + " more order" + (ordersLeft == 1 ? "" : "s") + " to reach " + nextTierLabel;
            }
            long hintSize = h02.c(13);
            m62.b(hint, ds0.G(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), textSecondary, hintSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24624, 0, 262120);
            composer.q(true);
        } else {
            composer.V();
        }
        ql1 scope = composer.u();
        if (scope != null) {
            // The scope gets a ParallelCoroutine holding tier and the original changed, tag 12.
            scope.d = new ParallelCoroutine(tier, changed, (byte) 12);
        }
    }

    /**
     * One full-width row of four option tiles, spaced by pg(10.0F, ...) and aligned with u5.q. The
     * tiles are Rates, Track tag, Stores and WhatsApp, each with its own icon, modifier pp1.a()
     * and callback.
     */
    public static final void showContactOptions(ui0 onRates, ui0 onTrackTag, ui0 onStores, ui0 onWhatsApp, dk0 composer,
            int changed) {
        composer.b0(1643092330);
        // Slots: onRates 0xe, onTrackTag 0x70, onStores 0x380 and onWhatsApp 0x1c00, always filled
        // from composer.h. 1170 is 2 | 16 | 128 | 1024, the pattern where all four report no
        // change.
        int dirty = changed | (composer.h(onRates) ? 4 : 2) | (composer.h(onTrackTag) ? 32 : 16)
                | (composer.h(onStores) ? 256 : 128) | (composer.h(onWhatsApp) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            d51 rowModifier = dx1.c(a51.a, 1.0F);
            op1 rowPolicy = np1.a(new pg(10.0F, new mg((byte) 0)), u5.q, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.S);
            cg1 localMap = composer.l();
            d51 materialized = pa2.z(composer, rowModifier);
            composer.c0();
            if (composer.R) {
                composer.k(fw0.U);
            } else {
                composer.m0();
            }
            h02.h(u5.D, composer, rowPolicy);
            h02.h(u5.C, composer, localMap);
            Integer keyHash = compoundKeyHash;
            h02.h(u5.E, composer, keyHash);
            h02.g(composer);
            h02.h(u5.B, composer, materialized);
            // Each shift moves one callback slot to 0x1c00, where showOptionRow keeps onClick:
            // onRates by 9, onTrackTag by 6, onStores by 3, onWhatsApp unshifted. The | 6 fills
            // the label slot, so showOptionRow skips its composer.f check for these constant
            // strings.
            showOptionRow("Rates", iz.w(), pp1.a(), onRates, composer, dirty << 9 & 0x1c00 | 6);
            showOptionRow("Track tag", d00.u(), pp1.a(), onTrackTag, composer, dirty << 6 & 0x1c00 | 6);
            showOptionRow("Stores", uz.v(), pp1.a(), onStores, composer, dirty << 3 & 0x1c00 | 6);
            mo0 chatIcon = ds0.J;
            // The Chat vector is built once and cached in the static ds0.J; the path calls only
            // draw its outline.
            if (chatIcon == null) {
                lo0 builder = new lo0("Outlined.Chat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = xc2.a;
                ky1 fill = new ky1(kt.b);
                bt path = new bt((byte) 12);
                path.q(4.0F, 4.0F);
                path.n(16.0F);
                path.A(12.0F);
                path.o(5.17F, 16.0F);
                path.o(4.0F, 17.17F);
                path.o(4.0F, 4.0F);
                path.r(0.0F, -2.0F);
                path.k(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.o(2.0F, 22.0F);
                path.p(4.0F, -4.0F);
                path.n(14.0F);
                path.k(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.o(22.0F, 4.0F);
                path.k(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.o(4.0F, 2.0F);
                path.h();
                path.q(6.0F, 12.0F);
                path.n(8.0F);
                path.A(2.0F);
                path.o(6.0F, 14.0F);
                path.A(-2.0F);
                path.h();
                path.q(6.0F, 9.0F);
                path.n(12.0F);
                path.A(2.0F);
                path.o(6.0F, 11.0F);
                path.o(6.0F, 9.0F);
                path.h();
                path.q(6.0F, 6.0F);
                path.n(12.0F);
                path.A(2.0F);
                path.o(6.0F, 8.0F);
                path.o(6.0F, 6.0F);
                path.h();
                lo0.a(builder, (ArrayList) path.h, fill);
                chatIcon = builder.b();
                ds0.J = chatIcon;
            }
            showOptionRow("WhatsApp", chatIcon, pp1.a(), onWhatsApp, composer, dirty & 0x1c00 | 6);
            composer.q(true);
        } else {
            composer.V();
        }
        ql1 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenBlock(onRates, onTrackTag, onStores, onWhatsApp, changed, (byte) 2);
        }
    }

    /**
     * One tile: a column with centred children whose modifier applies pa2.s with kp1.a(16), ds0.k
     * with cardColor, wq0.q with onClick and ds0.F with 12, in that nesting. Inside, a 38-size
     * chipColor box holds the 20-size accent icon, with the size 12 label below it.
     */
    public static final void showOptionRow(String label, mo0 icon, d51 modifier, ui0 onClick, dk0 composer, int changed) {
        composer.b0(975984969);
        int dirty;
        // Slots: label 0x6, icon 0x70, modifier 0x380, onClick 0x1c00. A slot the caller filled is
        // kept; showContactOptions fills the label and onClick slots, so only icon and modifier
        // are checked here.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            d51 clipped = pa2.s(modifier, kp1.a(16.0F));
            long cardColor = Colors.cardColor;
            rn0 rectangle = d20.D;
            d51 optionModifier = ds0.F(wq0.q(15, onClick, ds0.k(clipped, cardColor, rectangle), null, false), 0.0F, 12.0F, 1);
            bl centerHorizontally = u5.t;
            zt columnPolicy = xt.a(d20.d, centerHorizontally, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.S);
            cg1 localMap = composer.l();
            d51 materialized = pa2.z(composer, optionModifier);
            composer.c0();
            boolean inserting = composer.R;
            qw nodeFactory = fw0.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            gm policySetter = u5.D;
            h02.h(policySetter, composer, columnPolicy);
            gm localsSetter = u5.C;
            h02.h(localsSetter, composer, localMap);
            Integer keyHash = compoundKeyHash;
            gm hashSetter = u5.E;
            h02.h(hashSetter, composer, keyHash);
            h02.g(composer);
            gm modifierSetter = u5.B;
            h02.h(modifierSetter, composer, materialized);
            a51 companion = a51.a;
            d51 iconBackground = ds0.k(pa2.s(dx1.h(companion, 38.0F), kp1.a(12.0F)), Colors.chipColor, rectangle);
            o21 boxPolicy = jo.c(u5.l, false);
            int boxKeyHash = Long.hashCode(composer.S);
            cg1 boxLocalMap = composer.l();
            d51 boxMaterialized = pa2.z(composer, iconBackground);
            composer.c0();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            h02.h(policySetter, composer, boxPolicy);
            h02.h(localsSetter, composer, boxLocalMap);
            dz0.s(boxKeyHash, composer, hashSetter, composer);
            h02.h(modifierSetter, composer, boxMaterialized);
            long accent = Colors.accent;
            // dirty >> 3 & 0xe brings the icon slot down into the lowest slot of go0.a's mask, and
            // 0x1b0 fills the next two slots for the constant arguments.
            go0.a(icon, null, dx1.h(companion, 20.0F), accent, composer, dirty >> 3 & 0xe | 0x1b0, 0);
            composer.q(true);
            long textPrimary = Colors.textPrimary;
            long labelSize = h02.c(12);
            yg0 labelWeight = yg0.l;
            // The label's own slot, dirty & 0xe, goes into the lowest slot of m62.b's mask. Like
            // the note on the order card, it passes 1 where other texts pass 0.
            m62.b(label, ds0.G(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), textPrimary, labelSize, labelWeight, null, 0L, null,
                    0L, 0, false, 1, 0, null, composer, dirty & 0xe | 0x186030, 24576, 245672);
            composer.q(true);
        } else {
            composer.V();
        }
        ql1 scope = composer.u();
        if (scope != null) {
            // Label holds all four original arguments and the caller's changed, not the computed
            // dirty mask.
            scope.d = new Label(label, icon, modifier, onClick, changed);
        }
    }

    /**
     * Picks the text shown under an order card's title. delivered and cancelled return an empty
     * string. ready and out_for_delivery prefer deliveryNote, falling back to statusNote when
     * yz1.C(deliveryNote) holds. Every other status prefers statusNote, falling back to
     * deliveryNote. The fallback is returned without a check of its own. A null status throws
     * NullPointerException, because a switch on a String calls hashCode.
     */
    public static final String statusMessage(Order order) {
        String status = order.status;
        String statusNote = order.statusNote;
        String deliveryNote = order.deliveryNote;
        switch (status) {
            case "delivered":
            case "cancelled":
                return "";
            case "ready":
            case "out_for_delivery":
                if (yz1.C(deliveryNote)) {
                    return statusNote;
                }
                return deliveryNote;
            default:
                if (!yz1.C(statusNote)) {
                    return statusNote;
                }
                return deliveryNote;
        }
    }
}
