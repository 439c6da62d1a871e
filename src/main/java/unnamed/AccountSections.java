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

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

public abstract class AccountSections {
    /**
     * Locale.ENGLISH keeps month abbreviations in English whatever the device locale. The pattern
     * gives the day without a leading zero and a short month name.
     */
    public static final DateTimeFormatter DAY_MONTH_FORMATTER = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH);

    public static final void AlertsButton(int newCount, DataFlow onClick, Composer composer, int changed) {
        // getClass calls on parameters act only as null checks, throwing before any group is
        // started.
        onClick.getClass();
        composer.startRestartGroup(-1606241369);
        // Each parameter adds one of two flags, depending on whether the composer reports it
        // changed: 4 or 2 for newCount, and 32 or 16 for onClick. These are merged with the
        // caller's changed bits.
        int dirty = (composer.changedInt(newCount) ? 4 : 2) | changed | (composer.changed(onClick) ? 32 : 16);
        // The mask 0x13 keeps the values 1, 2 and 16. Example: with changed 0 and nothing changed,
        // dirty is 18, so the body is skipped. A new newCount sets 4 instead of 2, the masked
        // value becomes 16, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier clipped = ModifierUtils.clip(Sizes.size(modifier, 44.0F), RoundedCorners.of(14.0F));
            long background = Palette.BUTTON_BACKGROUND;
            Shape shape = ComposeSupport.BACKGROUND_SHAPE;
            Modifier clickable = Clickables.clickable(15, onClick, Modifiers.background(clipped, background, shape), null, false);
            MeasurePolicy measurePolicy = Boxes.measurePolicy(Layouts.CENTER, false);
            // The key hash, local scope and materialized modifier are gathered before the node is
            // started, then written into it by the Updater.set calls below.
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            Scope localScope = composer.currentCompositionLocalScope();
            Modifier materialized = ModifierUtils.materializeModifier(composer, clickable);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            // While inserting, a new layout node is created; otherwise the node already in the
            // slot is reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updater.set(Layouts.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(Layouts.SET_LOCAL_SCOPE, composer, localScope);
            Integer keyHash = compoundKeyHash;
            Updater.set(Layouts.SET_COMPOUND_KEY_HASH, composer, keyHash);
            Updater.initialize(composer);
            Updater.set(Layouts.SET_MODIFIER, composer, materialized);
            IconImage icon = FlowFactoryKt.alertsIcon();
            // The content description includes the count, so newCount 3 gives "Alerts, 3 new",
            // while zero or a negative count gives plain "Alerts".
            String description = newCount > 0 ? Strings.concat("Alerts, ", newCount, " new") : "Alerts";
            long tint = Palette.ICON_TINT;
            Icons.Icon(icon, description, Sizes.size(modifier, 22.0F), tint, composer, 384, 0);
            // Each branch opens and closes a replaceable group with its own key, keeping the group
            // structure balanced whether or not the badge at the top end is drawn.
            if (newCount > 0) {
                composer.startReplaceableGroup(1991045222);
                Boxes.Box(Modifiers.background(ModifierUtils.clip(Sizes.size(Modifiers.padding(Layouts.align(modifier, Layouts.TOP_END), 0.0F, 9.0F, 9.0F, 0.0F, 9), 9.0F), RoundedCorners.of(5.0F)), Palette.BADGE, shape),
                        composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1991194177);
                composer.end(false);
            }
            // end(true) closes the reusable layout node started above, so it must come after all
            // of the node's children.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. Otherwise the lambda captures newCount, changed and
        // onClick so this function can be composed again with the same inputs.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableRestartLambda((byte) 1, newCount, changed, onClick);
        }
    }

    public static final void AlertsList(int changed, UnitHolder viewModel, DataFlow onBack, Invokable onSelect, Composer composer) {
        onSelect.getClass();
        onBack.getClass();
        composer.startRestartGroup(1930203821);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        // Only viewModel is compared here. The 16 and 128 parts of the pattern 146 can only come
        // from changed, so skipping needs the caller to have set them.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int viewModelBits = dirty & 0xe;
            boolean viewModelChanged = viewModelBits == 4 || composer.changed(viewModel);
            // Each rememberedValue and updateRememberedValue pair uses the next remembered slot,
            // so these blocks must run in the same order on every composition. A block is rebuilt
            // when viewModel changed, or on first composition while the slot still holds EMPTY.
            Object loadAlerts = composer.rememberedValue();
            SlotMarker empty = ComposerDefaults.EMPTY;
            if (viewModelChanged || loadAlerts == empty) {
                loadAlerts = new LoadEffect(viewModel, null, (byte) 3);
                composer.updateRememberedValue(loadAlerts);
            }
            // Keyed on the constant Unit, so no key change ever relaunches this effect.
            Effects.LaunchedEffect((SuspendBlock) loadAlerts, composer, Unit.INSTANCE);
            List alerts = (List) viewModel.alertsState.getValue();
            boolean viewModelChangedAgain = viewModelBits == 4 || composer.changed(viewModel);
            Object alertsChanged = composer.rememberedValue();
            if (viewModelChangedAgain || alertsChanged == empty) {
                alertsChanged = new LoadEffect(viewModel, null, (byte) 4);
                composer.updateRememberedValue(alertsChanged);
            }
            // Keyed on the alerts list read just above, so this second effect is relaunched
            // whenever the viewModel's alerts value changes.
            Effects.LaunchedEffect((SuspendBlock) alertsChanged, composer, alerts);
            Screens.SectionScreen("Alerts", onBack, ComposeSupport.rememberComposableLambda(-989706144, new AlertsContent(viewModel, onBack, onSelect, (byte) 0), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScreenRestartLambda(viewModel, onSelect, onBack, changed, (byte) 3);
        }
    }

    public static final void ToggleRow(String title, String subtitle, boolean checked, Invokable onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(-959110238);
        // Only checked (256 or 128) and onCheckedChange (2048 or 1024) are compared here. The 2
        // and 16 parts of 1170 can only come from changed.
        int dirty = changed | (composer.changedBoolean(checked) ? 256 : 128) | (composer.changed(onCheckedChange) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            OrderScreens.ListRow(title, subtitle, null, null, null, ComposeSupport.rememberComposableLambda(-1587351113, new ToggleContent(checked, onCheckedChange, (byte) 2), composer), composer, 196662, 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ToggleRowRestartLambda(title, subtitle, checked, onCheckedChange, changed);
        }
    }

    public static final void NotificationsSection(UnitHolder viewModel, DataFlow onBack, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(-1643215075);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean viewModelChanged = (dirty & 0xe) == 4 || composer.changed(viewModel);
            Object loadSettings = composer.rememberedValue();
            if (viewModelChanged || loadSettings == ComposerDefaults.EMPTY) {
                loadSettings = new LoadEffect(viewModel, null, (byte) 5);
                composer.updateRememberedValue(loadSettings);
            }
            Effects.LaunchedEffect((SuspendBlock) loadSettings, composer, Unit.INSTANCE);
            // settings is read during composition and handed to the content lambda, so a new
            // settings value reaches the content on the next recomposition.
            NotificationSettings settings = (NotificationSettings) viewModel.notificationsState.getValue();
            Screens.SectionScreen("Notifications", onBack, ComposeSupport.rememberComposableLambda(-1489935542, new NotificationsContent((byte) 2, viewModel, settings), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionRestartLambda(viewModel, onBack, changed, (byte) 2);
        }
    }

    public static final void RateCardSection(UnitHolder viewModel, DataFlow onBack, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(-597499136);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean viewModelChanged = (dirty & 0xe) == 4 || composer.changed(viewModel);
            Object loadRates = composer.rememberedValue();
            SlotMarker empty = ComposerDefaults.EMPTY;
            if (viewModelChanged || loadRates == empty) {
                loadRates = new LoadEffect(viewModel, null, (byte) 6);
                composer.updateRememberedValue(loadRates);
            }
            Effects.LaunchedEffect((SuspendBlock) loadRates, composer, Unit.INSTANCE);
            // The query state is remembered with no key, so its text, starting as an empty string,
            // survives recompositions and viewModel changes alike.
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = FlowFactoryKt.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            StateValue query = (StateValue) remembered;
            Screens.SectionScreen("Rate card", onBack, ComposeSupport.rememberComposableLambda(-444219603, new SectionContent(viewModel, query, (byte) 7), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionRestartLambda(viewModel, onBack, changed, (byte) 1);
        }
    }

    public static final void HelpSupportSection(UnitHolder viewModel, DataFlow onAction, DataFlow onBack, Composer composer, int changed) {
        onAction.getClass();
        onBack.getClass();
        composer.startRestartGroup(390066457);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            SlotMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = FlowFactoryKt.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            // selectedRequestId starts empty, and any non-blank value switches this section to the
            // RequestSection view for that id.
            StateValue selectedRequestId = (StateValue) remembered;
            int viewModelBits = dirty & 0xe;
            boolean viewModelChanged = viewModelBits == 4 || composer.changed(viewModel);
            Object loadHelp = composer.rememberedValue();
            if (viewModelChanged || loadHelp == empty) {
                loadHelp = new LoadEffect(viewModel, null, (byte) 7);
                composer.updateRememberedValue(loadHelp);
            }
            SuspendBlock loadBlock = (SuspendBlock) loadHelp;
            Unit unit = Unit.INSTANCE;
            Effects.LaunchedEffect(loadBlock, composer, unit);
            boolean viewModelChangedForDispose = viewModelBits == 4 || composer.changed(viewModel);
            Object dispose = composer.rememberedValue();
            if (viewModelChangedForDispose || dispose == empty) {
                dispose = new DisposableCallback(viewModel, (byte) 1);
                composer.updateRememberedValue(dispose);
            }
            // Runs the remembered DisposableCallback, built from viewModel, as a DisposableEffect
            // keyed on the constant Unit.
            Effects.DisposableEffect(unit, (Invokable) dispose, composer);
            // A blank or empty id shows the help screen; any other id shows the request detail
            // instead.
            if (!Encoder.isBlank((String) selectedRequestId.getValue())) {
                composer.startReplaceableGroup(-1711382655);
                String requestId = (String) selectedRequestId.getValue();
                boolean viewModelChangedForClose = viewModelBits == 4 || composer.changed(viewModel);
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
                RequestSection(viewModel, requestId, (DataFlow) closeRequest, onBack, composer, viewModelBits | 0xc08);
                composer.end(false);
                // This branch ends the restart group and returns early, so the group is closed
                // exactly once on each path. The two restart lambdas differ only in their byte
                // tag.
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new HelpRestartLambda(viewModel, onAction, onBack, changed, (byte) 1);
                    return;
                }
                return;
            }
            // An empty replaceable group keeps the group structure parallel to the request branch.
            composer.startReplaceableGroup(-1711251959);
            composer.end(false);
            Screens.SectionScreen("Help & support", onBack, ComposeSupport.rememberComposableLambda(-1029765620, new HelpContent(onAction, viewModel, selectedRequestId), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new HelpRestartLambda(viewModel, onAction, onBack, changed, (byte) 0);
        }
    }

    public static final void StoresSection(UnitHolder viewModel, DataFlow onBack, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(1722102843);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The Context is read from the composition local and passed into the stores content.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            boolean viewModelChanged = (dirty & 0xe) == 4 || composer.changed(viewModel);
            Object loadStores = composer.rememberedValue();
            if (viewModelChanged || loadStores == ComposerDefaults.EMPTY) {
                loadStores = new LoadEffect(viewModel, null, (byte) 8);
                composer.updateRememberedValue(loadStores);
            }
            Effects.LaunchedEffect((SuspendBlock) loadStores, composer, Unit.INSTANCE);
            Screens.SectionScreen("Our stores", onBack, ComposeSupport.rememberComposableLambda(-2116166226, new SectionContent(viewModel, context, (byte) 4), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionRestartLambda(viewModel, onBack, changed, (byte) 0);
        }
    }

    public static final void RequestSection(UnitHolder viewModel, String requestId, DataFlow onClose, DataFlow onBack, Composer composer, int changed) {
        composer.startRestartGroup(1115301276);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed | (composer.changedString(requestId) ? 32 : 16) | (composer.changed(onClose) ? 256 : 128);
        // onBack is compared only when the 0xc00 bits of changed are clear; callers that set those
        // bits, such as HelpSupportSection, supply its flag themselves.
        int dirtyWithBack = (changed & 0xc00) == 0 ? dirty | (composer.changed(onBack) ? 2048 : 1024) : dirty;
        // 1170 is the sum of the unchanged flags 2, 16, 128 and 1024 with bit 0 clear. For
        // example, if none of viewModel, requestId, onClose or onBack changed and changed is 0,
        // the body is skipped.
        if (composer.shouldExecute(dirtyWithBack & 1, (dirtyWithBack & 0x493) != 1170)) {
            // The message text and status text are remembered in separate slots, in this order,
            // and both start empty.
            Object remembered = composer.rememberedValue();
            SlotMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = FlowFactoryKt.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            StateValue messageText = (StateValue) remembered;
            Object rememberedStatus = composer.rememberedValue();
            if (rememberedStatus == empty) {
                rememberedStatus = FlowFactoryKt.mutableStateOf("");
                composer.updateRememberedValue(rememberedStatus);
            }
            StateValue statusText = (StateValue) rememberedStatus;
            RequestRecord request = (RequestRecord) viewModel.requestState.getValue();
            String title = null;
            // Only use the loaded request when it belongs to this id.
            if (request == null || !request.id.equals(requestId)) {
                request = null;
            }
            // The title falls back to "Request" when no matching request is loaded or when its
            // title is blank.
            if (request != null) {
                String requestTitle = request.title;
                if (!Encoder.isBlank(requestTitle)) {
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
            Screens.SectionScreen(title, onBack, ComposeSupport.rememberComposableLambda(1301252367, new RequestContent(onClose, request, viewModel, requestId, messageText, statusText), composer), composer, dirtyWithBack >> 6 & 0x70 | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RequestRestartLambda(viewModel, requestId, onClose, onBack, changed);
        }
    }

    public static final void TrackTagSection(int changed, UnitHolder viewModel, DataFlow onBack, Invokable onTrack, Composer composer) {
        onTrack.getClass();
        onBack.getClass();
        composer.startRestartGroup(-2143689403);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Four states are kept in fixed slot order: tag input text, track result (null at
            // first), status text, and busy flag (false at first). All of them persist across
            // recompositions and are handed to TrackTagContent.
            Object remembered = composer.rememberedValue();
            SlotMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = FlowFactoryKt.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            StateValue tagInput = (StateValue) remembered;
            Object rememberedResult = composer.rememberedValue();
            if (rememberedResult == empty) {
                rememberedResult = FlowFactoryKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedResult);
            }
            StateValue trackResult = (StateValue) rememberedResult;
            Object rememberedStatus = composer.rememberedValue();
            if (rememberedStatus == empty) {
                rememberedStatus = FlowFactoryKt.mutableStateOf("");
                composer.updateRememberedValue(rememberedStatus);
            }
            StateValue statusText = (StateValue) rememberedStatus;
            Object rememberedBusy = composer.rememberedValue();
            if (rememberedBusy == empty) {
                rememberedBusy = FlowFactoryKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBusy);
            }
            StateValue busy = (StateValue) rememberedBusy;
            Screens.SectionScreen("Track a tag", onBack, ComposeSupport.rememberComposableLambda(-1129501390, new TrackTagContent(viewModel, tagInput, statusText, busy, trackResult, onBack, onTrack), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScreenRestartLambda(viewModel, onTrack, onBack, changed, (byte) 2);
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
            // A string that Instant.parse rejects becomes a ParseFailure and then null, and the
            // text is formatted by OrderScreens.formatDate instead.
            parsedOrError = Instant.parse(timestamp);
        } catch (Throwable th) {
            parsedOrError = new ParseFailure(th);
        }
        Instant instant2 = (Instant) (parsedOrError instanceof ParseFailure ? null : parsedOrError);
        if (instant2 == null) {
            return OrderScreens.formatDate(timestamp);
        }
        // toMinutes truncates toward zero. A future timestamp gives a negative value and therefore
        // "Just now".
        long minutes = Duration.between(instant2, now).toMinutes();
        ZoneId of = ZoneId.of("Asia/Kolkata");
        // This counts calendar days between the two instants in that zone, not elapsed 24-hour
        // periods.
        long epochDay = LocalDate.ofInstant(now, of).toEpochDay() - LocalDate.ofInstant(instant2, of).toEpochDay();
        if (minutes < 1) {
            return "Just now";
        }
        // The minute check comes before the day check, so 30 minutes across midnight still shows
        // "30 min ago", while 70 minutes across midnight shows "Yesterday".
        if (minutes < 60) {
            return minutes + " min ago";
        }
        if (epochDay == 0) {
            // On the same day and at least an hour ago, whole hours are shown; for example, 150
            // minutes gives "2 h ago".
            return (minutes / 60) + " h ago";
        }
        if (epochDay == 1) {
            return "Yesterday";
        }
        // Two or more calendar days back falls through to the day of the month and a short English
        // month name.
        String format = LocalDate.ofInstant(instant2, of).format(DAY_MONTH_FORMATTER);
        format.getClass();
        return format;
    }
}
