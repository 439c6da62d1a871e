/*
 * Composable account screens: an alerts button with a count badge, an alerts list, notification,
 * rate card, help, stores, request and tag-tracking sections, plus a relative-time formatter. Each
 * screen opens a restart group and folds parameter change checks into dirty. It then either
 * composes its body or skips to the group end, and finally attaches a restart lambda that captures
 * the same arguments. Data comes from the viewModel's state values, loaded by remembered
 * LaunchedEffect blocks that are rebuilt when the viewModel changes. Per-screen text and flags
 * live in remembered mutable states that are passed to the content lambdas.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class AccountSections {
    /**
     * Locale.ENGLISH keeps month abbreviations in English whatever the device locale. The pattern
     * gives the day without a leading zero and a short month name.
     */
    public static final DateTimeFormatter DAY_MONTH_FORMATTER = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH);

    public static final void AlertsButton(int newCount, Function0 onClick, Composer composer, int changed) {
        // getClass calls on parameters act only as null checks, throwing before any group is
        // started.
        onClick.getClass();
        composer.startRestartGroup(-1606241369);
        // Each parameter adds one of two flags, depending on whether the composer reports it
        // changed: 4 or 2 for newCount, and 32 or 16 for onClick. These are merged with the
        // caller's changed bits.
        int dirty = (composer.changed(newCount) ? 4 : 2) | changed | (composer.changed(onClick) ? 32 : 16);
        // The mask 0x13 keeps the values 1, 2 and 16. Example: with changed 0 and nothing changed,
        // dirty is 18, so the body is skipped. A new newCount sets 4 instead of 2, the masked
        // value becomes 16, and the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier clipped = Modifiers.clip(Sizes.size(modifier, 44.0F), Shapes.rounded(14.0F));
            long background = Theme.surface;
            Shape shape = Shapes.rectangle;
            Modifier clickable = Modifiers.clickable(15, onClick, Modifiers.background(clipped, background, shape), null, false);
            MeasurePolicy measurePolicy = Boxes.measurePolicy(Alignments.center, false);
            // The key hash, local scope and materialized modifier are gathered before the node is
            // started, then written into it by the Updater.set calls below.
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composer, clickable);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            // While inserting, a new layout node is created; otherwise the node already in the
            // slot is reused and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiKeys.setMeasurePolicy, composer, measurePolicy);
            Updater.set(UiKeys.setCompositionLocals, composer, localScope);
            Updater.set(UiKeys.setCompositeKeyHash, composer, compoundKeyHash);
            Updater.updateHash(composer);
            Updater.set(UiKeys.setModifier, composer, materialized);
            VectorIcon icon = Icons.alertsIcon();
            // The content description includes the count, so newCount 3 gives "Alerts, 3 new",
            // while zero or a negative count gives plain "Alerts".
            String description = newCount > 0 ? Strings.concat("Alerts, ", newCount, " new") : "Alerts";
            long tint = Theme.textPrimary;
            Icons.Icon(icon, description, Sizes.size(modifier, 22.0F), tint, composer, 384, 0);
            // Each branch opens and closes a replaceable group with its own key, keeping the group
            // structure balanced whether or not the badge at the top end is drawn.
            if (newCount > 0) {
                composer.startReplaceableGroup(1991045222);
                Boxes.Box(Modifiers.background(Modifiers.clip(Sizes.size(Paddings.padding(Layouts.align(modifier, Alignments.topEnd), 0.0F, 9.0F, 9.0F, 0.0F, 9), 9.0F), Shapes.rounded(5.0F)), Theme.badge, shape),
                        composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1991194177);
                composer.endReplaceableGroup();
            }
            // endNode() closes the reusable layout node started above, so it must come after all
            // of the node's children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. Otherwise the lambda captures newCount, changed and
        // onClick so this function can be composed again with the same inputs.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableRestartLambda((byte) 1, newCount, changed, onClick));
        }
    }

    public static final void AlertsList(int changed, AccountViewModel viewModel, Function0 onBack, Function1 onSelect, Composer composer) {
        onSelect.getClass();
        onBack.getClass();
        composer.startRestartGroup(1930203821);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        // Only viewModel is compared here. The 16 and 128 parts of the pattern 146 can only come
        // from changed, so skipping needs the caller to have set them.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int viewModelBits = dirty & 0xe;
            boolean viewModelChanged = viewModelBits == 4 || (viewModelBits & 8) != 0 && composer.changed(viewModel);
            // Each rememberedValue and updateRememberedValue pair uses the next remembered slot,
            // so these blocks must run in the same order on every composition. A block is rebuilt
            // when viewModel changed, or on first composition while the slot still holds the empty sentinel.
            Object loadAlerts = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || loadAlerts == empty) {
                loadAlerts = new LoadEffect(viewModel, null, (byte) 3);
                composer.updateRememberedValue(loadAlerts);
            }
            // Keyed on the constant Unit, so no key change ever relaunches this effect.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) loadAlerts, composer, 0);
            List alerts = (List) viewModel.getNotifications();
            boolean viewModelChangedAgain = viewModelBits == 4 || (viewModelBits & 8) != 0 && composer.changed(viewModel);
            Object alertsChanged = composer.rememberedValue();
            if (viewModelChangedAgain || alertsChanged == empty) {
                alertsChanged = new LoadEffect(viewModel, null, (byte) 4);
                composer.updateRememberedValue(alertsChanged);
            }
            // Keyed on the alerts list read just above, so this second effect is relaunched
            // whenever the viewModel's alerts value changes.
            EffectsKt.LaunchedEffect(alerts, (Function2) alertsChanged, composer, 0);
            Screens.SectionScreen("Alerts", onBack, ComposableLambdaKt.rememberComposableLambda(-989706144, true, new AlertsContent(viewModel, onBack, onSelect, (byte) 0), composer, 54), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenRestartLambda(viewModel, onSelect, onBack, changed, (byte) 3));
        }
    }

    public static final void ToggleRow(String title, String subtitle, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(-959110238);
        // Only checked (256 or 128) and onCheckedChange (2048 or 1024) are compared here. The 2
        // and 16 parts of 1170 can only come from changed.
        int dirty = changed | (composer.changed(checked) ? 256 : 128) | (composer.changed(onCheckedChange) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            OrderScreens.OrderCard(title, subtitle, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1587351113, true, new ToggleContent(checked, onCheckedChange, (byte) 2), composer, 54), composer, 196662, 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ToggleRowRestartLambda(title, subtitle, checked, onCheckedChange, changed));
        }
    }

    public static final void NotificationsSection(AccountViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(-1643215075);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean viewModelChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(viewModel);
            Object loadSettings = composer.rememberedValue();
            if (viewModelChanged || loadSettings == Composer.Companion.getEmpty()) {
                loadSettings = new LoadEffect(viewModel, null, (byte) 5);
                composer.updateRememberedValue(loadSettings);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) loadSettings, composer, 0);
            // settings is read during composition and handed to the content lambda, so a new
            // settings value reaches the content on the next recomposition.
            NotificationPreferences settings = (NotificationPreferences) viewModel.getNotificationPrefs();
            Screens.SectionScreen("Notifications", onBack, ComposableLambdaKt.rememberComposableLambda(-1489935542, true, new NotificationsContent((byte) 2, viewModel, settings), composer, 54), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SectionRestartLambda(viewModel, onBack, changed, (byte) 2));
        }
    }

    public static final void RateCardSection(AccountViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(-597499136);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean viewModelChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(viewModel);
            Object loadRates = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || loadRates == empty) {
                loadRates = new LoadEffect(viewModel, null, (byte) 6);
                composer.updateRememberedValue(loadRates);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) loadRates, composer, 0);
            // The query state is remembered with no key, so its text, starting as an empty string,
            // survives recompositions and viewModel changes alike.
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState query = (MutableState) remembered;
            Screens.SectionScreen("Rate card", onBack, ComposableLambdaKt.rememberComposableLambda(-444219603, true, new ComposeContentLambda(viewModel, query, (byte) 7), composer, 54), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SectionRestartLambda(viewModel, onBack, changed, (byte) 1));
        }
    }

    public static final void HelpSupportSection(AccountViewModel viewModel, Function0 onAction, Function0 onBack, Composer composer, int changed) {
        onAction.getClass();
        onBack.getClass();
        composer.startRestartGroup(390066457);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            // selectedRequestId starts empty, and any non-blank value switches this section to the
            // RequestSection view for that id.
            MutableState selectedRequestId = (MutableState) remembered;
            int viewModelBits = dirty & 0xe;
            boolean viewModelChanged = viewModelBits == 4 || (viewModelBits & 8) != 0 && composer.changed(viewModel);
            Object loadHelp = composer.rememberedValue();
            if (viewModelChanged || loadHelp == empty) {
                loadHelp = new LoadEffect(viewModel, null, (byte) 7);
                composer.updateRememberedValue(loadHelp);
            }
            Function2 loadBlock = (Function2) loadHelp;
            Unit unit = Unit.INSTANCE;
            EffectsKt.LaunchedEffect(unit, loadBlock, composer, 0);
            boolean viewModelChangedForDispose = viewModelBits == 4 || (viewModelBits & 8) != 0 && composer.changed(viewModel);
            Object dispose = composer.rememberedValue();
            if (viewModelChangedForDispose || dispose == empty) {
                dispose = new DisposableCallback(viewModel, (byte) 1);
                composer.updateRememberedValue(dispose);
            }
            // Runs the remembered DisposableCallback, built from viewModel, as a DisposableEffect
            // keyed on the constant Unit.
            EffectsKt.DisposableEffect(unit, (Function1) dispose, composer, 0);
            // A blank or empty id shows the help screen; any other id shows the request detail
            // instead.
            if (!StringsKt.isBlank((String) selectedRequestId.getValue())) {
                composer.startReplaceableGroup(-1711382655);
                String requestId = (String) selectedRequestId.getValue();
                boolean viewModelChangedForClose = viewModelBits == 4 || (viewModelBits & 8) != 0 && composer.changed(viewModel);
                Object closeRequest = composer.rememberedValue();
                if (viewModelChangedForClose || closeRequest == empty) {
                    // The close callback receives selectedRequestId, the state that holds the open
                    // request id.
                    closeRequest = new RequestCloseCallback(viewModel, selectedRequestId, (byte) 1);
                    composer.updateRememberedValue(closeRequest);
                }
                // Merging 0xc08 sets the 0xc00 bits, so RequestSection takes onBack's flag from
                // these bits instead of comparing onBack itself; viewModelBits passes on
                // viewModel's own flag.
                RequestSection(viewModel, requestId, (Function0) closeRequest, onBack, composer, viewModelBits | 0xc08);
                composer.endReplaceableGroup();
                // This branch ends the restart group and returns early, so the group is closed
                // exactly once on each path. The two restart lambdas differ only in their byte
                // tag.
                ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new HelpRestartLambda(viewModel, onAction, onBack, changed, (byte) 1));
                    return;
                }
                return;
            }
            // An empty replaceable group keeps the group structure parallel to the request branch.
            composer.startReplaceableGroup(-1711251959);
            composer.endReplaceableGroup();
            Screens.SectionScreen("Help & support", onBack, ComposableLambdaKt.rememberComposableLambda(-1029765620, true, new HelpContent(onAction, viewModel, selectedRequestId), composer, 54), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new HelpRestartLambda(viewModel, onAction, onBack, changed, (byte) 0));
        }
    }

    public static final void StoresSection(AccountViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(1722102843);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The Context is read from the composition local and passed into the stores content.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean viewModelChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(viewModel);
            Object loadStores = composer.rememberedValue();
            if (viewModelChanged || loadStores == Composer.Companion.getEmpty()) {
                loadStores = new LoadEffect(viewModel, null, (byte) 8);
                composer.updateRememberedValue(loadStores);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) loadStores, composer, 0);
            Screens.SectionScreen("Our stores", onBack, ComposableLambdaKt.rememberComposableLambda(-2116166226, true, new ComposeContentLambda(viewModel, context, (byte) 4), composer, 54), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SectionRestartLambda(viewModel, onBack, changed, (byte) 0));
        }
    }

    public static final void RequestSection(AccountViewModel viewModel, String requestId, Function0 onClose, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1115301276);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed | (composer.changed(requestId) ? 32 : 16) | (composer.changed(onClose) ? 256 : 128);
        // onBack is compared only when the 0xc00 bits of changed are clear; callers that set those
        // bits, such as HelpSupportSection, supply its flag themselves.
        int dirtyWithBack = (changed & 0xc00) == 0 ? dirty | (composer.changed(onBack) ? 2048 : 1024) : dirty;
        // 1170 is the sum of the unchanged flags 2, 16, 128 and 1024 with bit 0 clear. For
        // example, if none of viewModel, requestId, onClose or onBack changed and changed is 0,
        // the body is skipped.
        if (composer.shouldExecute((dirtyWithBack & 0x493) != 1170, dirtyWithBack & 1)) {
            // The message text and status text are remembered in separate slots, in this order,
            // and both start empty.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState messageText = (MutableState) remembered;
            Object rememberedStatus = composer.rememberedValue();
            if (rememberedStatus == empty) {
                rememberedStatus = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedStatus);
            }
            MutableState statusText = (MutableState) rememberedStatus;
            SupportRequest request = (SupportRequest) viewModel.getRequestState();
            String title = null;
            // Only use the loaded request when it belongs to this id.
            if (request == null || !request.id.equals(requestId)) {
                request = null;
            }
            // The title falls back to "Request" when no matching request is loaded or when its
            // title is blank.
            if (request != null) {
                String requestTitle = request.subject;
                if (!StringsKt.isBlank(requestTitle)) {
                    title = requestTitle;
                }
                if (title == null) {
                    title = "Request";
                }
            } else {
                title = "Request";
            }
            // dirtyWithBack >> 6 & 0x70 moves onBack's flag into SectionScreen's parameter
            // position, so 1024 becomes 16 and 2048 becomes 32, and 0x180 is then added.
            Screens.SectionScreen(title, onBack, ComposableLambdaKt.rememberComposableLambda(1301252367, true, new RequestDetailContent(onClose, request, viewModel, requestId, messageText, statusText), composer, 54), composer, dirtyWithBack >> 6 & 0x70 | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RequestRestartLambda(viewModel, requestId, onClose, onBack, changed));
        }
    }

    public static final void TrackTagSection(int changed, AccountViewModel viewModel, Function0 onBack, Function1 onTrack, Composer composer) {
        onTrack.getClass();
        onBack.getClass();
        composer.startRestartGroup(-2143689403);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Four states are kept in fixed slot order: tag input text, track result (null at
            // first), status text, and busy flag (false at first). All of them persist across
            // recompositions and are handed to TrackTagContent.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState tagInput = (MutableState) remembered;
            Object rememberedResult = composer.rememberedValue();
            if (rememberedResult == empty) {
                rememberedResult = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedResult);
            }
            MutableState trackResult = (MutableState) rememberedResult;
            Object rememberedStatus = composer.rememberedValue();
            if (rememberedStatus == empty) {
                rememberedStatus = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedStatus);
            }
            MutableState statusText = (MutableState) rememberedStatus;
            Object rememberedBusy = composer.rememberedValue();
            if (rememberedBusy == empty) {
                rememberedBusy = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedBusy);
            }
            MutableState busy = (MutableState) rememberedBusy;
            Screens.SectionScreen("Track a tag", onBack, ComposableLambdaKt.rememberComposableLambda(-1129501390, true, new TrackTagContent(viewModel, tagInput, statusText, busy, trackResult, onBack, onTrack), composer, 54), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenRestartLambda(viewModel, onTrack, onBack, changed, (byte) 2));
        }
    }

    /**
     * Formats an ISO-8601 instant string relative to now. Calendar days are counted in the fixed
     * Asia/Kolkata zone, whatever the device's zone.
     */
    public static String formatRelativeTime(String timestamp) {
        Instant now = Instant.now();
        now.getClass();
        Object parsedOrError;
        try {
            // A string that Instant.parse rejects becomes a Result.Failure and then null, and the
            // text is formatted by OrderScreens.formatDate instead.
            parsedOrError = Instant.parse(timestamp);
        } catch (Throwable th) {
            parsedOrError = new Failure(th);
        }
        Instant instant = (Instant) (parsedOrError instanceof Failure ? null : parsedOrError);
        if (instant == null) {
            return OrderScreens.formatDate(timestamp);
        }
        // toMinutes truncates toward zero. A future timestamp gives a negative value and therefore
        // "Just now".
        long minutes = Duration.between(instant, now).toMinutes();
        ZoneId zone = ZoneId.of("Asia/Kolkata");
        // This counts calendar days between the two instants in that zone, not elapsed 24-hour
        // periods.
        long daysBetween = LocalDate.ofInstant(now, zone).toEpochDay() - LocalDate.ofInstant(instant, zone).toEpochDay();
        if (minutes < 1) {
            return "Just now";
        }
        // The minute check comes before the day check, so 30 minutes across midnight still shows
        // "30 min ago", while 70 minutes across midnight shows "Yesterday".
        if (minutes < 60) {
            return minutes + " min ago";
        }
        if (daysBetween == 0) {
            // On the same day and at least an hour ago, whole hours are shown; for example, 150
            // minutes gives "2 h ago".
            return (minutes / 60) + " h ago";
        }
        if (daysBetween == 1) {
            return "Yesterday";
        }
        // Two or more calendar days back falls through to the day of the month and a short English
        // month name.
        String format = LocalDate.ofInstant(instant, zone).format(DAY_MONTH_FORMATTER);
        format.getClass();
        return format;
    }
}
