/*
 * Builds the pickup home screen from static functions that emit Android Compose UI through a
 * composer. showPickupScreen is the entry point. It reads the plan, notifications, loading and
 * offline state from the view model and picks one body: loading placeholders, the book-pickup
 * prompt, or the full plan view with the latest order card, other orders, contact tiles, tier
 * progress and a plan card. Every function follows one pattern: it builds a dirty mask from its
 * changed argument and composer checks, then runs its body or calls composer.skipToGroupEnd, then
 * hands a block holding its own arguments to the scope returned by composer.endRestartGroup. Values
 * kept between runs are read with composer.rememberedValue, compared with the
 * Composer.Companion.getEmpty() sentinel and written back with composer.updateRememberedValue. Order
 * schedules become countdowns in the Asia/Kolkata zone, and statusMessage picks the note an order
 * card shows.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members and static caches. The only shared state is kolkataZone and the two
 * vector icons cached in Icons.wifiOffIcon and Icons.chatIcon. Everything else that must persist
 * between runs lives in composer slots.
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
     * is true, the full-width column modifier is built on Paddings.paddingSymmetric(companion, 20.0F, 0.0F, 2) rather
     * than on the bare companion. In this file it is called with (6, 4), which ends up padded, and
     * with (390, 0), which stays unpadded.
     */
    public static final void showBookPickup(Function0 onBookPickup, Function0 onRebook, boolean padded, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-798252146);
        int dirty;
        // Each parameter owns a slot in the mask: onBookPickup 0x6, onRebook 0x30 and padded
        // 0x180. A slot the caller already filled in changed is kept as given. An empty slot gets
        // 4, 32 or 256 when composer.changedInstance or composer.changed returns true, and 2, 16 or 128 when it
        // returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBookPickup) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onRebook) ? 32 : 16;
        }
        int paddedDefault = defaults & 4;
        // With bit 4 of defaults set, the padded slot is marked 0x180 without asking the composer,
        // because the passed value is about to be replaced by the default.
        if (paddedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(padded) ? 256 : 128;
        }
        // The first argument is false only when the masked bits equal 146, that is 2 | 16 | 128
        // with bit 0 clear. That is the pattern written when every check above returned false. Any
        // 4, 32 or 256 answer, a caller-filled slot or bit 0 makes it true. When composer.shouldExecute
        // returns false, the else branch calls composer.skipToGroupEnd and nothing is emitted.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The default is applied inside the body. The padded value captured in BookPickupBlock
            // at the end is therefore the resolved one, while defaults is passed along unchanged.
            if (paddedDefault != 0) {
                padded = true;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = Sizes.fillMaxWidth(padded ? Paddings.paddingSymmetric(companion, 20.0F, 0.0F, 2) : companion, 1.0F);
            // Column setup, repeated for every column, row and box in this file. The steps are:
            // build the policy, take the compound key hash and the locals map, compute the
            // materialized modifier, call composer.startReusableNode, then composer.createNode with
            // LayoutNodes.nodeConstructor when composer.getInserting() is true and composer.useNode otherwise,
            // then write policy, locals, hash and modifier through the UiKeys setters. Each block opened this
            // way is later matched by composer.endNode() after its children.
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiKeys.setMeasurePolicy, composer, columnPolicy);
            Updater.set(UiKeys.setCompositionLocals, composer, localMap);
            Updater.set(UiKeys.setCompositeKeyHash, composer, compoundKeyHash);
            Updater.updateHash(composer);
            Updater.set(UiKeys.setModifier, composer, materialized);
            long textPrimary = Theme.textPrimary;
            FontFamilyRef titleFont = Theme.fontFamily;
            // Title: size 26, line height argument 30, weight FontWeights.semiBold, titleFont and textPrimary.
            // The trailing integers are the masks Texts.text receives for this argument combination, so
            // they must change whenever the arguments passed change.
            Texts.text("No clothes with us right now", null, textPrimary, Fonts.sp(26), FontWeights.semiBold, titleFont, 0L, null, Fonts.sp(30), 0,
                    false, 0, 0, null, composer, 1597446, 48, 259882);
            long textSecondary = Theme.textSecondary;
            long bodySize = Fonts.sp(15);
            Texts.text("Book a pickup and we'll collect from your door.", Paddings.padding(companion, 0.0F, 8.0F, 0.0F, 18.0F, 5),
                    textSecondary, bodySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
            // dirty << 12 & 0xe000 moves the onBookPickup slot (mask 0xe) into 0xe000 of
            // PrimaryButton's mask, and | 6 fills its lowest slot. The change state computed here
            // is passed on with the call.
            OrderScreens.PrimaryButton(dirty << 12 & 0xe000 | 6, 14, onBookPickup, composer, null, "Book pickup", false, false);
            // Each branch opens a group with its own composer.startReplaceGroup key and closes it with
            // composer.endReplaceGroup(); the else branch opens and closes an empty one. The same
            // startReplaceGroup/endReplaceGroup pairing wraps every conditional in this file, and the keys must stay
            // distinct.
            if (onRebook != null) {
                composer.startReplaceGroup(89601923);
                Spacers.Spacer(composer, Sizes.height(companion, 8.0F));
                // dirty << 6 & 0x1c00 carries the onRebook slot (mask 0x70) into 0x1c00 of
                // TextActionButton's mask.
                OrderScreens.TextActionButton("Rebook last pickup", null, false, onRebook, composer, dirty << 6 & 0x1c00 | 6, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(89720126);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Runs whether the body ran or was skipped. A non-null scope gets a BookPickupBlock with
        // both callbacks, the resolved padded value and the original changed and defaults masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BookPickupBlock(onBookPickup, onRebook, padded, changed, defaults));
        }
    }

    /**
     * Renders one order as a clickable card. Top to bottom: order number, status title, optional
     * status message, countdown, note, an Express badge, then either a progress tracker or an
     * on-hold line, and a View order footer row. onClick is attached to the whole card. order and
     * its status must be non-null, since status.equals is called and statusMessage switches on the
     * status.
     */
    public static final void showOrderCard(Order order, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-975218990);
        // Unlike showBookPickup, both slots are always filled from composer.changed or composer.changedInstance and
        // ORed into changed, whatever the caller put there. The test below, (dirty & 0x13) != 18,
        // is false only for 2 | 16 with bit 0 clear, meaning neither argument reported a change.
        int orderDirty = changed | (composer.changed(order) ? 4 : 2);
        int dirty = (composer.changedInstance(onClick) ? 32 : 16) | orderDirty;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Recomputed on every run of the body, not kept in a slot. It is cheap because it only
            // picks between two fields.
            String statusMessage = statusMessage(order);
            String note = order.notes;
            int progressStep = order.progressStep;
            String deliveryTime = order.deliveryTime;
            String deliveryDate = order.deliveryDate;
            String pickupTime = order.pickupTime;
            String pickupDate = order.pickupDate;
            String status = order.status;
            // The non-short-circuit | evaluates all six composer.changed calls every time. The number
            // and order of calls made on composer therefore never depend on an earlier result.
            // With || the later keys would be skipped whenever an earlier one returned true.
            boolean invalid = composer.changed(order.id) | composer.changed(pickupDate) | composer.changed(pickupTime)
                    | composer.changed(deliveryDate) | composer.changed(deliveryTime) | composer.changed(status);
            Object scheduled = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The schedule is rebuilt only when one of the six keys reports a change or the slot
            // still holds the Composer.Companion.getEmpty() sentinel. Otherwise the stored Long, or a stored null, is
            // reused without parsing again.
            if (invalid || scheduled == empty) {
                // Orders on their way back count down to delivery, all others to pickup
                boolean outgoing = status.equals("out_for_delivery") || status.equals("ready");
                String date = outgoing ? deliveryDate : pickupDate;
                // When StringsKt.isBlank(date) holds, there is no schedule, and so no countdown line on the
                // card.
                if (StringsKt.isBlank(date)) {
                    scheduled = null;
                } else {
                    String time = outgoing ? deliveryTime : pickupTime;
                    // When StringsKt.isBlank(time) holds, the time becomes "09:00". A card with a date but no
                    // time then counts down to nine o'clock on that day, Kolkata time.
                    if (StringsKt.isBlank(time)) {
                        time = "09:00";
                    }
                    Object result;
                    // Any failure is caught and wrapped in Result.Failure instead of propagating. That covers
                    // LocalDate.parse rejecting the text from StringsKt.take(date, 10), LocalTime.of
                    // rejecting a value, or any throw from the helper calls.
                    try {
                        LocalDate day = LocalDate.parse(StringsKt.take(date, 10));
                        Integer hour = StringsKt.toIntOrNull(StringsKt.take(time, 2));
                        // When StringsKt.toIntOrNull returns null, the hour falls back to 9 and, two lines down,
                        // the minute to 0. For example, hour 14 and minute 30 give 14:30 on the
                        // parsed day in kolkataZone, converted to epoch milliseconds. LocalTime.of
                        // accepts hours 0 to 23 and minutes 0 to 59, the same bounds passed to
                        // RangesKt.coerceIn.
                        int hourValue = hour != null ? hour.intValue() : 9;
                        Integer minute = StringsKt.toIntOrNull(StringsKt.take(StringsKt.drop(time, 3), 2));
                        int minuteValue = minute != null ? minute.intValue() : 0;
                        result = LocalDateTime.of(day, LocalTime.of(RangesKt.coerceIn(hourValue, 0, 23), RangesKt.coerceIn(minuteValue, 0, 59)))
                                .atZone(kolkataZone).toInstant().toEpochMilli();
                    } catch (Throwable th) {
                        result = new Failure(th);
                    }
                    // A wrapped failure turns into null. A bad date or time only hides the
                    // countdown; the rest of the card still renders.
                    scheduled = (Long) (result instanceof Failure ? null : result);
                }
                // Stored even when null, so an unusable schedule is not reparsed until one of the
                // six keys changes.
                composer.updateRememberedValue(scheduled);
            }
            Long scheduledAt = (Long) scheduled;
            // The current time is captured in a MutableLongState only on the first use of this slot. The
            // countdown reads it through now.getLongValue(), and the same MutableLongState instance is handed
            // to CountdownTickEffect below.
            Object nowState = composer.rememberedValue();
            if (nowState == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                nowState = SnapshotLongStateKt.mutableLongStateOf(currentTimeMillis);
                composer.updateRememberedValue(nowState);
            }
            MutableLongState now = (MutableLongState) nowState;
            boolean scheduleChanged = composer.changed(scheduledAt);
            Object tickEffect = composer.rememberedValue();
            // CountdownTickEffect captures scheduledAt and the shared MutableLongState. It is rebuilt when
            // composer.changed(scheduledAt) reports a change or on first use, and EffectsKt.LaunchedEffect
            // receives it with scheduledAt as its key.
            if (scheduleChanged || tickEffect == empty) {
                tickEffect = new CountdownTickEffect(scheduledAt, now, null, (byte) 16);
                composer.updateRememberedValue(tickEffect);
            }
            EffectsKt.LaunchedEffect(scheduledAt, (Function2) tickEffect, composer, 0);
            long remaining;
            String countdown;
            // A countdown exists only for a schedule still in the future; a null schedule or
            // remaining <= 0 leaves it null. Integer division truncates at each step. Worked
            // cases: 2h 5m 40s gives minutes 125, hours 2 and minutesLeft 5, so "in 2h 5m". 77
            // hours gives "in 3 days". 47h 59m stays "in 47h 59m". 45 seconds gives minutes 0, so
            // "starting soon".
            if (scheduledAt != null && (remaining = scheduledAt.longValue() - now.getLongValue()) > 0L) {
                long minutes = remaining / 60000L;
                long hours = minutes / 60L;
                long minutesLeft = minutes % 60L;
                countdown = hours >= 48L ? "in " + hours / 24L + " days"
                        : hours >= 1L ? "in " + hours + "h " + minutesLeft + "m"
                                : minutesLeft >= 1L ? "in " + minutesLeft + "m" : "starting soon";
            } else {
                countdown = null;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fullWidth = Sizes.fillMaxWidth(companion, 1.0F);
            // With changed 0, which is what showPickupScreen passes, this is true exactly when
            // composer.changed(order) returned true. It is false on a plain run where nothing was
            // reported.
            boolean orderChanged = (dirty & 0xe) == 4;
            Object semantics = composer.rememberedValue();
            // OrderClickable is built from the order and passed to Modifiers.semantics with false. It is rebuilt
            // only when the order slot reports a change or on first use.
            if (orderChanged || semantics == empty) {
                semantics = new OrderClickable(order, (byte) 0);
                composer.updateRememberedValue(semantics);
            }
            Modifier clipped = Modifiers.clip(Modifiers.semantics(fullWidth, false, (Function1) semantics), Shapes.rounded(28.0F));
            long cardColor = Theme.surface;
            Shape rectangle = Shapes.rectangle;
            // The modifier calls nest from the inside out: full width, Modifiers.semantics with OrderClickable,
            // Modifiers.clip with Shapes.rounded(28), Modifiers.background with cardColor, Modifiers.clickable with
            // onClick, then Paddings.padding with 22.
            // Reordering them changes which call wraps which.
            Modifier cardModifier = Paddings.padding(Modifiers.clickable(15, onClick, Modifiers.background(clipped, cardColor, rectangle), null, false), 22.0F);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            // The node factory and the four UiKeys setters are kept in locals because the badge and
            // the footer row below repeat the same setup with them.
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNodes.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 policySetter = UiKeys.setMeasurePolicy;
            Updater.set(policySetter, composer, columnPolicy);
            Function2 localsSetter = UiKeys.setCompositionLocals;
            Updater.set(localsSetter, composer, localMap);
            Function2 hashSetter = UiKeys.setCompositeKeyHash;
            Updater.set(hashSetter, composer, compoundKeyHash);
            Updater.updateHash(composer);
            Function2 modifierSetter = UiKeys.setModifier;
            Updater.set(modifierSetter, composer, materialized);
            String orderNumber = order.orderNumber;
            long textSecondary = Theme.textSecondary;
            Texts.text(orderNumber, null, textSecondary, Fonts.sp(13), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 262058);
            // The headline comes from OrderScreens.statusMessage using the raw status and
            // statusDetail. The longer text under it comes from statusMessage.
            String title = OrderScreens.statusMessage(status, order.statusDetail);
            long textPrimary = Theme.textPrimary;
            FontFamilyRef titleFont = Theme.fontFamily;
            long titleSize = Fonts.sp(30);
            FontWeights bold = FontWeights.semiBold;
            long titleLineHeight = Fonts.sp(34);
            Texts.text(title, Paddings.padding(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), textPrimary, titleSize, bold, titleFont, 0L, null,
                    titleLineHeight, 0, false, 0, 0, null, composer, 1597488, 48, 259880);
            // The message line is emitted only when StringsKt.isBlank(statusMessage) is false; its group key
            // differs from the empty branch.
            if (!StringsKt.isBlank(statusMessage)) {
                composer.startReplaceGroup(-708006703);
                long messageSize = Fonts.sp(15);
                Texts.text(statusMessage, Paddings.padding(companion, 0.0F, 10.0F, 0.0F, 0.0F, 13), textPrimary, messageSize, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-707915098);
                composer.endReplaceGroup();
            }
            // Short-circuit && keeps StringsKt.isBlank from ever receiving a null countdown. The countdown is
            // drawn in accent, bold, size 14.
            if (countdown != null && !StringsKt.isBlank(countdown)) {
                composer.startReplaceGroup(-707860755);
                long accent = Theme.accent;
                long countdownSize = Fonts.sp(14);
                Texts.text(countdown, Paddings.padding(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), accent, countdownSize, bold, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-707734554);
                composer.endReplaceGroup();
            }
            // The note uses textSecondary, size 14. It differs from the other lines in passing 1
            // where they pass 0, which is why its trailing masks differ as well.
            if (!StringsKt.isBlank(note)) {
                composer.startReplaceGroup(-707676677);
                long noteSize = Fonts.sp(14);
                Texts.text(note, Paddings.padding(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), textSecondary, noteSize, null, null, 0L, null,
                        0L, 0, false, 1, 0, null, composer, 24624, 24576, 245736);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-707563930);
                composer.endReplaceGroup();
            }
            // Express badge: a box built on Paddings.padding with 8 top, Modifiers.clip with Shapes.rounded(8),
            // accentSoft and Paddings.paddingSymmetric(8, 3), holding an accent, bold, size 11 label. The
            // endNode() closes the box and the following endReplaceGroup() closes the group.
            if (order.express) {
                composer.startReplaceGroup(-707525862);
                Modifier badgeModifier = Paddings.paddingSymmetric(Modifiers.background(Modifiers.clip(Paddings.padding(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), Shapes.rounded(8.0F)),
                        Theme.accentSoft, rectangle), 8.0F, 3.0F);
                BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
                int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = Modifiers.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(policySetter, composer, boxPolicy);
                Updater.set(localsSetter, composer, badgeLocalMap);
                Updater.setCompositeKeyHash(badgeKeyHash, composer, hashSetter, composer);
                Updater.set(modifierSetter, composer, badgeMaterialized);
                Texts.text("Express", null, Theme.accent, Fonts.sp(11), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1597446, 0, 262058);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-707268314);
                composer.endReplaceGroup();
            }
            // A non-negative progressStep takes precedence: an on_hold order with a step still
            // shows the tracker. A negative step shows the on-hold line only for on_hold, and
            // nothing for other statuses.
            if (progressStep >= 0) {
                composer.startReplaceGroup(-707226526);
                Spacers.Spacer(composer, Sizes.height(companion, 18.0F));
                OrderScreens.StatusTimeline(progressStep, 0, composer, null);
                composer.endReplaceGroup();
            } else if (status.equals("on_hold")) {
                composer.startReplaceGroup(-707076455);
                long holdSize = Fonts.sp(13);
                Texts.text("Our team will contact you.", Paddings.padding(companion, 0.0F, 10.0F, 0.0F, 0.0F, 13), textSecondary, holdSize,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-706961786);
                composer.endReplaceGroup();
            }
            // Footer: a full-width row with 16 top spacing holding the accent View order text and
            // an 18-size accent icon from Icons.arrowForwardIcon(). The two endNode() calls close this row and then
            // the card column.
            Modifier footerModifier = Paddings.padding(Sizes.fillMaxWidth(companion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            VerticalAlignment rowAlignment = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(LayoutDefaults.start, rowAlignment, composer, 48);
            int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = Modifiers.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(policySetter, composer, rowPolicy);
            Updater.set(localsSetter, composer, footerLocalMap);
            Updater.setCompositeKeyHash(footerKeyHash, composer, hashSetter, composer);
            Updater.set(modifierSetter, composer, footerMaterialized);
            long accent = Theme.accent;
            Texts.text("View order", null, accent, Fonts.sp(15), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446,
                    0, 262058);
            Icons.Icon(Icons.arrowForwardIcon(), null, Sizes.size(companion, 18.0F), accent, composer, 432, 0);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OrderCardBlock(order, onClick, changed, (byte) 0));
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
    public static final void showPickupScreen(AccountViewModel viewModel, Function0 onBookPickup, Function1 onOpenOrder, Function1 onNavigate,
            Composer composer, int changed) {
        // The arrangements, alignments and setters shared by every row and column on this screen
        // are pulled into locals once.
        HorizontalArrangement rowArrangement = LayoutDefaults.start;
        Function2 modifierSetter = UiKeys.setModifier;
        Function2 hashSetter = UiKeys.setCompositeKeyHash;
        Function2 localsSetter = UiKeys.setCompositionLocals;
        Function2 policySetter = UiKeys.setMeasurePolicy;
        VerticalAlignment rowAlignment = Alignments.centerVertically;
        HorizontalAlignment columnAlignment = Alignments.start;
        VerticalArrangement columnArrangement = LayoutDefaults.top;
        composer.startRestartGroup(-1802274745);
        // Only the viewModel slot is filled here; the three callbacks never enter dirty. The 0x493
        // == 1170 test (2 | 16 | 128 | 1024) therefore depends on the viewModel bit, bit 0 and
        // whatever the caller supplied in changed.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SubscriptionPlan plan = viewModel.getPlan();
            Object rebookState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Read from preferences only the first time this slot is used. A stored lastBookJson
            // value for which StringsKt.isBlank is false makes canRebook true, and a null read is treated like
            // the missing-key default. While the Boolean stays in the slot, later writes to that
            // preference are not picked up here.
            if (rebookState == empty) {
                String lastBooking = PreferenceStoreKt.prefs(context).getString("lastBookJson", "");
                rebookState = !StringsKt.isBlank(lastBooking != null ? lastBooking : "");
                composer.updateRememberedValue(rebookState);
            }
            boolean canRebook = (Boolean) rebookState;
            int viewModelBits = dirty & 0xe;
            // When viewModelBits is 4, the composer.changedInstance call is skipped; it is asked only
            // for a view model marked unstable (bit 8). LoadEffect wraps the view model, is rebuilt on
            // a change or first use, and goes to EffectsKt.LaunchedEffect with the constant key Unit.INSTANCE.
            boolean viewModelChanged = viewModelBits == 4 || (viewModelBits & 8) != 0 && composer.changedInstance(viewModel);
            Object loadEffect = composer.rememberedValue();
            if (viewModelChanged || loadEffect == empty) {
                loadEffect = new LoadEffect(viewModel, null, (byte) 9);
                composer.updateRememberedValue(loadEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) loadEffect, composer, 0);
            // The whole screen is one column whose modifier comes from Modifiers.verticalScroll over
            // Sizes.FILL_MAX_SIZE, Modifiers.rememberScrollState(composer) and true.
            Modifier screenModifier = Modifiers.verticalScroll(Sizes.FILL_MAX_SIZE, Modifiers.rememberScrollState(composer), true);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(columnArrangement, columnAlignment, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNodes.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(policySetter, composer, columnPolicy);
            Updater.set(localsSetter, composer, localMap);
            Updater.setCompositeKeyHash(compoundKeyHash, composer, hashSetter, composer);
            Updater.set(modifierSetter, composer, materialized);
            composer.startReplaceGroup(148809631);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Header row: the logo gets WeightModifier(1.0F, true), which is why the bell ends up after it on
            // the same line.
            Modifier headerModifier = Paddings.padding(Sizes.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            RowMeasurePolicy headerPolicy = Rows.measurePolicy(rowArrangement, rowAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = Modifiers.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(policySetter, composer, headerPolicy);
            Updater.set(localsSetter, composer, headerLocalMap);
            Updater.setCompositeKeyHash(headerKeyHash, composer, hashSetter, composer);
            Updater.set(modifierSetter, composer, headerMaterialized);
            OrderScreens.BrandHeader(new WeightModifier(1.0F, true), false, composer, 0, 2);
            List notifications = viewModel.getNotifications();
            // Count notifications newer than the last one the user has seen
            int unreadCount;
            // timestamp and alertsSeen are compared with String.compareTo, which goes character by
            // character. Both need one fixed-width format for this to follow time order: "10:05"
            // sorts after "09:59", but "9:59" sorts after "10:05". The running count only tallies
            // entries that compare greater.
            if (notifications != null && notifications.isEmpty()) {
                unreadCount = 0;
            } else {
                Iterator iterator = notifications.iterator();
                unreadCount = 0;
                while (iterator.hasNext()) {
                    if (((OrderSummary) iterator.next()).timestamp.compareTo((String) viewModel.getAlertsSeen()) > 0
                            && ++unreadCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            Object bellClick = composer.rememberedValue();
            // The bell's CallbackWrapper over onNavigate, tag 0, is created only on first use and
            // then reused with no change check on onNavigate.
            if (bellClick == empty) {
                bellClick = new CallbackWrapper(onNavigate, (byte) 0);
                composer.updateRememberedValue(bellClick);
            }
            AccountSections.AlertsButton(unreadCount, (Function0) bellClick, composer, 0);
            composer.endNode();
            // Greet by the plan's display name, else by the first word of the account name
            String greetingName;
            // Labelled block. break found leaves as soon as the plan supplies a displayName for
            // which StringsKt.isBlank is false, skipping the user-name fallback. If StringsKt.isBlank also holds
            // for that fallback, "there" is used, giving for example "Good evening, there".
            found: {
                if (plan != null) {
                    greetingName = plan.displayName;
                    if (StringsKt.isBlank(greetingName)) {
                        greetingName = null;
                    }
                    if (greetingName != null) {
                        break found;
                    }
                }
                greetingName = StringsKt.substringBefore(viewModel.getFullName(), ' ', viewModel.getFullName());
                if (StringsKt.isBlank(greetingName)) {
                    greetingName = "there";
                }
            }
            Modifier greetingModifier = Paddings.padding(Sizes.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            RowMeasurePolicy greetingPolicy = Rows.measurePolicy(rowArrangement, rowAlignment, composer, 48);
            int greetingKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap greetingLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier greetingMaterialized = Modifiers.materializeModifier(composer, greetingModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(policySetter, composer, greetingPolicy);
            Updater.set(localsSetter, composer, greetingLocalMap);
            Updater.setCompositeKeyHash(greetingKeyHash, composer, hashSetter, composer);
            Updater.set(modifierSetter, composer, greetingMaterialized);
            // Hour below 12 picks "Good morning", 12 to 16 "Good afternoon", 17 and later "Good
            // evening". At 16 the greeting is still afternoon. Strings.concat receives the greeting, ", "
            // and greetingName, and the title gets WeightModifier(1.0F, true).
            int hour = Calendar.getInstance().get(11);
            OrderScreens.HeadingText(Strings.concat(hour < 12 ? "Good morning" : hour < 17 ? "Good afternoon" : "Good evening", ", ",
                    greetingName), new WeightModifier(1.0F, true), composer, 0, 0);
            composer.endNode();
            // Offline banner, shown only while getOffline() is true: an icon and a line of accent
            // text in an accentSoft row, followed by 12 of spacing inside the same group.
            if (viewModel.getOffline()) {
                composer.startReplaceGroup(149227076);
                Modifier bannerModifier = Paddings.padding(Modifiers.background(Modifiers.clip(Sizes.fillMaxWidth(Paddings.paddingSymmetric(companion, 16.0F, 0.0F, 2), 1.0F), Shapes.rounded(14.0F)),
                        Theme.accentSoft, Shapes.rectangle), 12.0F);
                RowMeasurePolicy bannerPolicy = Rows.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                int bannerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap bannerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier bannerMaterialized = Modifiers.materializeModifier(composer, bannerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(policySetter, composer, bannerPolicy);
                Updater.set(localsSetter, composer, bannerLocalMap);
                Updater.setCompositeKeyHash(bannerKeyHash, composer, hashSetter, composer);
                Updater.set(modifierSetter, composer, bannerMaterialized);
                VectorIcon wifiOffIcon = Icons.wifiOffIcon;
                // The WifiOff vector is built the first time it is needed and cached in the static
                // Icons.wifiOffIcon, so later runs skip the path building. The path calls only describe the
                // icon's outline.
                if (wifiOffIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Outlined.WifiOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidColor fill = new SolidColor(ColorValue.black);
                    PathBuilder path = new PathBuilder((byte) 12);
                    path.moveTo(21.0F, 11.0F);
                    path.lineToRelative(2.0F, -2.0F);
                    path.curveToRelative(-3.73F, -3.73F, -8.87F, -5.15F, -13.7F, -4.31F);
                    path.lineToRelative(2.58F, 2.58F);
                    path.curveToRelative(3.3F, -0.02F, 6.61F, 1.22F, 9.12F, 3.73F);
                    path.close();
                    path.moveTo(19.0F, 13.0F);
                    path.curveToRelative(-1.08F, -1.08F, -2.36F, -1.85F, -3.72F, -2.33F);
                    path.lineToRelative(3.02F, 3.02F);
                    path.lineToRelative(0.7F, -0.69F);
                    path.close();
                    path.moveTo(9.0F, 17.0F);
                    path.lineToRelative(3.0F, 3.0F);
                    path.lineToRelative(3.0F, -3.0F);
                    path.curveToRelative(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                    path.close();
                    path.moveTo(3.41F, 1.64F);
                    path.lineTo(2.0F, 3.05F);
                    path.lineTo(5.05F, 6.1F);
                    path.curveTo(3.59F, 6.83F, 2.22F, 7.79F, 1.0F, 9.0F);
                    path.lineToRelative(2.0F, 2.0F);
                    path.curveToRelative(1.23F, -1.23F, 2.65F, -2.16F, 4.17F, -2.78F);
                    path.lineToRelative(2.24F, 2.24F);
                    path.curveTo(7.79F, 10.89F, 6.27F, 11.74F, 5.0F, 13.0F);
                    path.lineToRelative(2.0F, 2.0F);
                    path.curveToRelative(1.35F, -1.35F, 3.11F, -2.04F, 4.89F, -2.06F);
                    path.lineToRelative(7.08F, 7.08F);
                    path.lineToRelative(1.41F, -1.41F);
                    path.lineTo(3.41F, 1.64F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    wifiOffIcon = builder.build();
                    Icons.wifiOffIcon = wifiOffIcon;
                }
                long accent = Theme.accent;
                Icons.Icon(wifiOffIcon, null, Sizes.size(companion, 18.0F), accent, composer, 432, 0);
                long bannerTextSize = Fonts.sp(13);
                Texts.text("Showing last update \u00b7 reconnect to refresh", Paddings.padding(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                        accent, bannerTextSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                composer.endNode();
                Spacers.Spacer(composer, Sizes.height(companion, 12.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(149750821);
                composer.endReplaceGroup();
            }
            if (plan == null) {
                composer.startReplaceGroup(149881641);
                // Plan missing: placeholders while the home is still loading, otherwise the prompt. The
                // nested startReplaceGroup groups, each with its own key, are closed in reverse order by
                // the endReplaceGroup() calls below.
                if ((Boolean) viewModel.getBootstrapping()) {
                    composer.startReplaceGroup(1528856747);
                    showEmptyState(0, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1528857431);
                    Function0 rebook;
                    // The RebookAction captures viewModel and onBookPickup. It is rebuilt when the
                    // view model changed or on first use; tag 0 keeps it apart from the other two
                    // sites.
                    if (canRebook) {
                        composer.startReplaceGroup(149972409);
                        boolean rebookChanged = viewModelBits == 4 || (viewModelBits & 8) != 0 && composer.changedInstance(viewModel);
                        Object rebookAction = composer.rememberedValue();
                        if (rebookChanged || rebookAction == empty) {
                            rebookAction = new RebookAction(viewModel, onBookPickup, (byte) 0);
                            composer.updateRememberedValue(rebookAction);
                        }
                        rebook = (Function0) rebookAction;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(149991008);
                        composer.endReplaceGroup();
                        rebook = null;
                    }
                    // changed 6 fills the onBookPickup slot, and defaults 4 forces padded to true.
                    // The false passed here is therefore replaced and the prompt comes out padded.
                    showBookPickup(onBookPickup, rebook, false, composer, 6, 4);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(150031557);
                composer.endReplaceGroup();
                // With a plan, everything sits in an inner column built on Paddings.paddingSymmetric(companion,
                // 16.0F, 0.0F, 2), which is closed by the endNode() after the plan card.
                List orders = plan.orders;
                Modifier contentModifier = Paddings.paddingSymmetric(companion, 16.0F, 0.0F, 2);
                ColumnMeasurePolicy contentPolicy = Columns.measurePolicy(columnArrangement, columnAlignment, composer, 0);
                int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = Modifiers.materializeModifier(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(policySetter, composer, contentPolicy);
                Updater.set(localsSetter, composer, contentLocalMap);
                Updater.setCompositeKeyHash(contentKeyHash, composer, hashSetter, composer);
                Updater.set(modifierSetter, composer, contentMaterialized);
                if (orders.isEmpty()) {
                    composer.startReplaceGroup(958470725);
                    Function0 rebook;
                    if (canRebook) {
                        composer.startReplaceGroup(958519395);
                        boolean rebookChanged = viewModelBits == 4 || (viewModelBits & 8) != 0 && composer.changedInstance(viewModel);
                        Object rebookAction = composer.rememberedValue();
                        if (rebookChanged || rebookAction == empty) {
                            rebookAction = new RebookAction(viewModel, onBookPickup, (byte) 1);
                            composer.updateRememberedValue(rebookAction);
                        }
                        rebook = (Function0) rebookAction;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(958537994);
                        composer.endReplaceGroup();
                        rebook = null;
                    }
                    // changed 390 is 0x180 | 6: the padded and onBookPickup slots are prefilled.
                    // With defaults 0, the false argument stays, so this prompt is unpadded inside
                    // the inner column.
                    showBookPickup(onBookPickup, rebook, false, composer, 390, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(958611868);
                    // CollectionsKt.first picks the order shown as the main card. Callback(onOpenOrder, orders)
                    // becomes its onClick and is rebuilt only when composer.changedInstance(orders) reports a
                    // change; changed 0 lets showOrderCard check both arguments itself.
                    Order latestOrder = (Order) CollectionsKt.first(orders);
                    boolean ordersChanged = composer.changedInstance(orders);
                    Object openLatest = composer.rememberedValue();
                    if (ordersChanged || openLatest == empty) {
                        openLatest = new Callback(onOpenOrder, orders, (byte) 18);
                        composer.updateRememberedValue(openLatest);
                    }
                    showOrderCard(latestOrder, (Function0) openLatest, composer, 0);
                    // A second card holding ComposeContentLambda kind 8, built from the whole list and
                    // onOpenOrder, appears only when there is more than one order, preceded by 12
                    // of spacing.
                    if (orders.size() > 1) {
                        composer.startReplaceGroup(958712866);
                        Spacers.Spacer(composer, Sizes.height(companion, 12.0F));
                        OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(1182164005, true, new ComposeContentLambda(orders, onOpenOrder, (byte) 8), composer, 54),
                                composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(959340399);
                        composer.endReplaceGroup();
                    }
                    Spacers.Spacer(composer, Sizes.height(companion, 16.0F));
                    // 24582 is 0x6006: the lowest slot and bits 0x6000 are passed prefilled. This
                    // mirrors showBookPickup's call, which passes the onBookPickup slot shifted up
                    // plus 6.
                    OrderScreens.PrimaryButton(24582, 14, onBookPickup, composer, null, "Book pickup", false, false);
                    if (canRebook) {
                        composer.startReplaceGroup(959485944);
                        Spacers.Spacer(composer, Sizes.height(companion, 8.0F));
                        // Same rebook button as showBookPickup draws, but stored here with tag 2,
                        // separate from the tags 0 and 1 used by the two prompt branches.
                        boolean rebookChanged = viewModelBits == 4 || (viewModelBits & 8) != 0 && composer.changedInstance(viewModel);
                        Object rebookAction = composer.rememberedValue();
                        if (rebookChanged || rebookAction == empty) {
                            rebookAction = new RebookAction(viewModel, onBookPickup, (byte) 2);
                            composer.updateRememberedValue(rebookAction);
                        }
                        OrderScreens.TextActionButton("Rebook last pickup", null, false, (Function0) rebookAction, composer, 6, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(959631055);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                Spacers.Spacer(composer, Sizes.height(companion, 16.0F));
                // The three tile callbacks wrap onNavigate with tags 5, 6 and 1. Like the bell's,
                // they are built only on first use and then reused without a change check.
                Object ratesAction = composer.rememberedValue();
                if (ratesAction == empty) {
                    ratesAction = new CallbackWrapper(onNavigate, (byte) 5);
                    composer.updateRememberedValue(ratesAction);
                }
                Function0 onRates = (Function0) ratesAction;
                Object trackTagAction = composer.rememberedValue();
                if (trackTagAction == empty) {
                    trackTagAction = new CallbackWrapper(onNavigate, (byte) 6);
                    composer.updateRememberedValue(trackTagAction);
                }
                Function0 onTrackTag = (Function0) trackTagAction;
                Object storesAction = composer.rememberedValue();
                if (storesAction == empty) {
                    storesAction = new CallbackWrapper(onNavigate, (byte) 1);
                    composer.updateRememberedValue(storesAction);
                }
                Function0 onStores = (Function0) storesAction;
                boolean contextChanged = composer.changedInstance(context);
                Object whatsAppAction = composer.rememberedValue();
                // The WhatsApp action wraps context rather than onNavigate and is rebuilt whenever
                // composer.changedInstance(context) reports a change.
                if (contextChanged || whatsAppAction == empty) {
                    whatsAppAction = new ContextHandler(context, (byte) 1);
                    composer.updateRememberedValue(whatsAppAction);
                }
                // changed 0 makes showContactOptions fill all four callback slots itself.
                showContactOptions(onRates, onTrackTag, onStores, (Function0) whatsAppAction, composer, 0);
                LoyaltyProgress tier = plan.loyalty;
                // Tier progress is shown only when the plan has a tier, preceded by 12 of spacing.
                // The empty branch keeps its own neighbouring group key.
                if (tier == null) {
                    composer.startReplaceGroup(960374620);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(960374621);
                    Spacers.Spacer(composer, Sizes.height(companion, 12.0F));
                    showTierProgress(tier, composer, 0);
                    composer.endReplaceGroup();
                }
                Spacers.Spacer(composer, Sizes.height(companion, 16.0F));
                // ScreenContentLambda captures plan, onNavigate and context for the last card.
                // After the inner column closes, 28 of spacing ends the screen before the outer
                // column is closed.
                OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-843710426, true, new ScreenContentLambda(plan, onNavigate, context), composer, 54),
                        composer, 48);
                composer.endNode();
                Spacers.Spacer(composer, Sizes.height(companion, 28.0F));
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScreenBlock tag 3 holds the four original arguments and changed. The same class is
            // reused with tag 2 by showContactOptions.
            scope.updateScope(new ScreenBlock(viewModel, onBookPickup, onOpenOrder, onNavigate, changed, (byte) 3));
        }
    }

    /**
     * Loading placeholder with no data inputs: two full-width blocks, 210 and 112 high, with
     * corner arguments 28 and 20 and colour ColorValue.withAlpha(0.55F, trackColor), separated by 16. Because it
     * has no parameters, composer.shouldExecute gets true as its first argument whenever changed is non-zero.
     */
    public static final void showEmptyState(int changed, Composer composer) {
        composer.startRestartGroup(-1169893338);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = Paddings.paddingSymmetric(companion, 16.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiKeys.setMeasurePolicy, composer, columnPolicy);
            Updater.set(UiKeys.setCompositionLocals, composer, localMap);
            Updater.set(UiKeys.setCompositeKeyHash, composer, compoundKeyHash);
            Updater.updateHash(composer);
            Updater.set(UiKeys.setModifier, composer, materialized);
            Modifier largePlaceholder = Modifiers.clip(Sizes.height(Sizes.fillMaxWidth(companion, 1.0F), 210.0F), Shapes.rounded(28.0F));
            long trackColor = Theme.muted;
            long placeholderColor = ColorValue.withAlpha(0.55F, trackColor);
            Shape rectangle = Shapes.rectangle;
            Boxes.Box(Modifiers.background(largePlaceholder, placeholderColor, rectangle), composer, 0);
            Spacers.Spacer(composer, Sizes.height(companion, 16.0F));
            Boxes.Box(Modifiers.background(Modifiers.clip(Sizes.height(Sizes.fillMaxWidth(companion, 1.0F), 112.0F), Shapes.rounded(20.0F)), ColorValue.withAlpha(0.55F, trackColor), rectangle),
                    composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyStateBlock(changed, (byte) 6));
        }
    }

    /**
     * Tier card: a row with "<Name> member" and the order count, a track whose filled part spans
     * the progress fraction, and a hint about the next tier. Both tier names get their first
     * character upper-cased with Locale.ROOT, so "gold" becomes "Gold member". An empty name is
     * left as it is.
     */
    public static final void showTierProgress(LoyaltyProgress tier, Composer composer, int changed) {
        composer.startRestartGroup(502581438);
        int dirty = changed | (composer.changed(tier) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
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
            int targetOrders = tier.nextTierOrders;
            // Floored at zero, so a member past the target never sees a negative count: 12 orders
            // against a target of 10 gives 0.
            int ordersLeft = targetOrders - orderCount;
            if (ordersLeft < 0) {
                ordersLeft = 0;
            }
            // A targetOrders of zero or less gives a full bar and also avoids dividing by zero;
            // otherwise the ratio goes through RangesKt.coerceIn with 0 and 1. For 3 of 10 orders the ratio is
            // 0.3 and the hint reads "7 more orders to reach Silver". For 9 of 10 it reads "1 more
            // order", without the s.
            float progress = targetOrders <= 0 ? 1.0F : RangesKt.coerceIn((float) orderCount / targetOrders, 0.0F, 1.0F);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier clipped = Modifiers.clip(Sizes.fillMaxWidth(companion, 1.0F), Shapes.rounded(20.0F));
            long cardColor = Theme.surface;
            Shape rectangle = Shapes.rectangle;
            Modifier cardModifier = Paddings.padding(Modifiers.background(clipped, cardColor, rectangle), 16.0F);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNodes.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 policySetter = UiKeys.setMeasurePolicy;
            Updater.set(policySetter, composer, columnPolicy);
            Function2 localsSetter = UiKeys.setCompositionLocals;
            Updater.set(localsSetter, composer, localMap);
            Function2 hashSetter = UiKeys.setCompositeKeyHash;
            Updater.set(hashSetter, composer, compoundKeyHash);
            Updater.updateHash(composer);
            Function2 modifierSetter = UiKeys.setModifier;
            Updater.set(modifierSetter, composer, materialized);
            VerticalAlignment rowAlignment = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(LayoutDefaults.start, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Modifiers.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(policySetter, composer, rowPolicy);
            Updater.set(localsSetter, composer, rowLocalMap);
            Updater.setCompositeKeyHash(rowKeyHash, composer, hashSetter, composer);
            Updater.set(modifierSetter, composer, rowMaterialized);
            String memberLabel = tierName.concat(" member");
            long textPrimary = Theme.textPrimary;
            long memberSize = Fonts.sp(15);
            FontWeights bold = FontWeights.semiBold;
            Texts.text(memberLabel, new WeightModifier(1.0F, true), textPrimary, memberSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597440, 0, 262056);
            String ordersLabel = orderCount + " orders";
            long textSecondary = Theme.textSecondary;
            Texts.text(ordersLabel, null, textSecondary, Fonts.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 262122);
            composer.endNode();
            // Track: 10 top spacing, full width, height 6 and corner argument 99 in Theme.muted,
            // laid out as a box so the filled bar sits inside it.
            Modifier trackModifier = Modifiers.background(Modifiers.clip(Sizes.height(Sizes.fillMaxWidth(Paddings.padding(companion, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F), 6.0F),
                    Shapes.rounded(99.0F)), Theme.muted, rectangle);
            BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int trackKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap trackLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier trackMaterialized = Modifiers.materializeModifier(composer, trackModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(policySetter, composer, boxPolicy);
            Updater.set(localsSetter, composer, trackLocalMap);
            Updater.setCompositeKeyHash(trackKeyHash, composer, hashSetter, composer);
            Updater.set(modifierSetter, composer, trackMaterialized);
            // The filled bar takes progress as its width fraction and the same height of 6 in
            // accent; at 0.0 it has no visible width.
            Boxes.Box(Modifiers.background(Sizes.height(Sizes.fillMaxWidth(companion, progress), 6.0F), Theme.accent, rectangle), composer, 0);
            composer.endNode();
            String hint;
            // The top-tier thank-you depends only on StringsKt.isBlank(nextTierName). Otherwise the
            // capitalised nextTierLabel is used together with the floored ordersLeft.
            if (StringsKt.isBlank(nextTierName)) {
                hint = "You are at our top tier. Thank you!";
            } else {
                hint = ordersLeft + " more order" + (ordersLeft == 1 ? "" : "s") + " to reach " + nextTierLabel;
            }
            long hintSize = Fonts.sp(13);
            Texts.text(hint, Paddings.padding(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), textSecondary, hintSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24624, 0, 262120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope gets a ParallelCoroutine holding tier and the original changed, tag 12.
            scope.updateScope(new ParallelCoroutine(tier, changed, (byte) 12));
        }
    }

    /**
     * One full-width row of four option tiles, spaced by SpacedArrangement(10.0F, ...) and aligned with
     * Alignments.top. The
     * tiles are Rates, Track tag, Stores and WhatsApp, each with its own icon, modifier Weights.fill()
     * and callback.
     */
    public static final void showContactOptions(Function0 onRates, Function0 onTrackTag, Function0 onStores, Function0 onWhatsApp, Composer composer,
            int changed) {
        composer.startRestartGroup(1643092330);
        // Slots: onRates 0xe, onTrackTag 0x70, onStores 0x380 and onWhatsApp 0x1c00, always filled
        // from composer.changedInstance. 1170 is 2 | 16 | 128 | 1024, the pattern where all four report no
        // change.
        int dirty = changed | (composer.changedInstance(onRates) ? 4 : 2) | (composer.changedInstance(onTrackTag) ? 32 : 16)
                | (composer.changedInstance(onStores) ? 256 : 128) | (composer.changedInstance(onWhatsApp) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier rowModifier = Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 0)), Alignments.top, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiKeys.setMeasurePolicy, composer, rowPolicy);
            Updater.set(UiKeys.setCompositionLocals, composer, localMap);
            Updater.set(UiKeys.setCompositeKeyHash, composer, compoundKeyHash);
            Updater.updateHash(composer);
            Updater.set(UiKeys.setModifier, composer, materialized);
            // Each shift moves one callback slot to 0x1c00, where showOptionRow keeps onClick:
            // onRates by 9, onTrackTag by 6, onStores by 3, onWhatsApp unshifted. The | 6 fills
            // the label slot, so showOptionRow skips its composer.changed check for these constant
            // strings.
            showOptionRow("Rates", Icons.rateCardIcon(), Weights.fill(), onRates, composer, dirty << 9 & 0x1c00 | 6);
            showOptionRow("Track tag", Icons.trackTagIcon(), Weights.fill(), onTrackTag, composer, dirty << 6 & 0x1c00 | 6);
            showOptionRow("Stores", Icons.storeIcon(), Weights.fill(), onStores, composer, dirty << 3 & 0x1c00 | 6);
            VectorIcon chatIcon = Icons.chatIcon;
            // The Chat vector is built once and cached in the static Icons.chatIcon; the path calls only
            // draw its outline.
            if (chatIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Outlined.Chat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor fill = new SolidColor(ColorValue.black);
                PathBuilder path = new PathBuilder((byte) 12);
                path.moveTo(4.0F, 4.0F);
                path.horizontalLineToRelative(16.0F);
                path.verticalLineToRelative(12.0F);
                path.lineTo(5.17F, 16.0F);
                path.lineTo(4.0F, 17.17F);
                path.lineTo(4.0F, 4.0F);
                path.moveToRelative(0.0F, -2.0F);
                path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.lineTo(2.0F, 22.0F);
                path.lineToRelative(4.0F, -4.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.lineTo(4.0F, 2.0F);
                path.close();
                path.moveTo(6.0F, 12.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(6.0F, 14.0F);
                path.verticalLineToRelative(-2.0F);
                path.close();
                path.moveTo(6.0F, 9.0F);
                path.horizontalLineToRelative(12.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(6.0F, 11.0F);
                path.lineTo(6.0F, 9.0F);
                path.close();
                path.moveTo(6.0F, 6.0F);
                path.horizontalLineToRelative(12.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(6.0F, 8.0F);
                path.lineTo(6.0F, 6.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, fill);
                chatIcon = builder.build();
                Icons.chatIcon = chatIcon;
            }
            showOptionRow("WhatsApp", chatIcon, Weights.fill(), onWhatsApp, composer, dirty & 0x1c00 | 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenBlock(onRates, onTrackTag, onStores, onWhatsApp, changed, (byte) 2));
        }
    }

    /**
     * One tile: a column with centred children whose modifier applies Modifiers.clip with Shapes.rounded(16),
     * Modifiers.background with cardColor, Modifiers.clickable with onClick and Paddings.paddingSymmetric with 12, in
     * that nesting. Inside, a 38-size accentSoft box holds the 20-size accent icon, with the size 12 label below it.
     */
    public static final void showOptionRow(String label, VectorIcon icon, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(975984969);
        int dirty;
        // Slots: label 0x6, icon 0x70, modifier 0x380, onClick 0x1c00. A slot the caller filled is
        // kept; showContactOptions fills the label and onClick slots, so only icon and modifier
        // are checked here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier clipped = Modifiers.clip(modifier, Shapes.rounded(16.0F));
            long cardColor = Theme.surface;
            Shape rectangle = Shapes.rectangle;
            Modifier optionModifier = Paddings.paddingSymmetric(Modifiers.clickable(15, onClick, Modifiers.background(clipped, cardColor, rectangle), null, false), 0.0F, 12.0F, 1);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.top, centerHorizontally, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composer, optionModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNodes.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 policySetter = UiKeys.setMeasurePolicy;
            Updater.set(policySetter, composer, columnPolicy);
            Function2 localsSetter = UiKeys.setCompositionLocals;
            Updater.set(localsSetter, composer, localMap);
            Function2 hashSetter = UiKeys.setCompositeKeyHash;
            Updater.set(hashSetter, composer, compoundKeyHash);
            Updater.updateHash(composer);
            Function2 modifierSetter = UiKeys.setModifier;
            Updater.set(modifierSetter, composer, materialized);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier iconBackground = Modifiers.background(Modifiers.clip(Sizes.size(companion, 38.0F), Shapes.rounded(12.0F)), Theme.accentSoft, rectangle);
            BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Modifiers.materializeModifier(composer, iconBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(policySetter, composer, boxPolicy);
            Updater.set(localsSetter, composer, boxLocalMap);
            Updater.setCompositeKeyHash(boxKeyHash, composer, hashSetter, composer);
            Updater.set(modifierSetter, composer, boxMaterialized);
            long accent = Theme.accent;
            // dirty >> 3 & 0xe brings the icon slot down into the lowest slot of Icons.Icon's mask, and
            // 0x1b0 fills the next two slots for the constant arguments.
            Icons.Icon(icon, null, Sizes.size(companion, 20.0F), accent, composer, dirty >> 3 & 0xe | 0x1b0, 0);
            composer.endNode();
            long textPrimary = Theme.textPrimary;
            long labelSize = Fonts.sp(12);
            FontWeights labelWeight = FontWeights.medium;
            // The label's own slot, dirty & 0xe, goes into the lowest slot of Texts.text's mask. Like
            // the note on the order card, it passes 1 where other texts pass 0.
            Texts.text(label, Paddings.padding(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), textPrimary, labelSize, labelWeight, null, 0L, null,
                    0L, 0, false, 1, 0, null, composer, dirty & 0xe | 0x186030, 24576, 245672);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Label holds all four original arguments and the caller's changed, not the computed
            // dirty mask.
            scope.updateScope(new Label(label, icon, modifier, onClick, changed));
        }
    }

    /**
     * Picks the text shown under an order card's title. delivered and cancelled return an empty
     * string. ready and out_for_delivery prefer deliveryNote, falling back to statusNote when
     * StringsKt.isBlank(deliveryNote) holds. Every other status prefers statusNote, falling back to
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
                if (StringsKt.isBlank(deliveryNote)) {
                    return statusNote;
                }
                return deliveryNote;
            default:
                if (!StringsKt.isBlank(statusNote)) {
                    return statusNote;
                }
                return deliveryNote;
        }
    }
}
