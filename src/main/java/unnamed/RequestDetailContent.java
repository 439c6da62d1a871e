/*
 * Composable body for three screens, selected by mode: mode 0 shows one support request with a
 * status header, chat bubbles and a reply box; mode 1 draws the pin and remove icons at the end of
 * an address card; any other mode lists saved addresses followed by an add card. Each mode casts
 * subject and label to its own types, so the mode must match the values passed to the constructor.
 * The address list builds a mode 1 instance as trailing content for every card and shares its
 * state objects with it. Callbacks are cached with rememberedValue and rebuilt only when the
 * values they capture change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class RequestDetailContent implements ComposeLambda {
    /**
     * 0 for the request detail, 1 for the address row icons, any other value for the address list;
     * fixed by the constructor.
     */
    public final byte mode;
    /**
     * View model used in every mode: it drives sending in mode 0, is captured by the pin action in
     * mode 1 and supplies the address items in the list mode.
     */
    public final AccountViewModel viewModel;
    /**
     * SupportRequest, possibly null, in mode 0; AddressRecord in mode 1; the add-address callback
     * in the list mode.
     */
    public final Object subject;
    /**
     * Back action in mode 0; captured by PinUpdateAction in mode 1 and handed on to nested mode 1
     * instances by the list mode.
     */
    public final Function0 onAction;
    /**
     * Reply draft in mode 0, read for the input value and the send check; the other modes only
     * forward it.
     */
    public final MutableState replyText;
    /**
     * Holds the error text shown under the reply field in mode 0; forwarded like replyText in the
     * other modes.
     */
    public final MutableState replyError;
    /**
     * Request id String in mode 0; the remove state in modes 1 and 2.
     */
    public final Object label;

    /**
     * Always builds mode 0; the request id goes into label.
     */
    public RequestDetailContent(Function0 onBack, SupportRequest supportRequest, AccountViewModel viewModel, String requestId, MutableState replyText, MutableState replyError) {
        this.mode = (byte) 0;
        this.onAction = onBack;
        this.subject = supportRequest;
        this.viewModel = viewModel;
        this.label = requestId;
        this.replyText = replyText;
        this.replyError = replyError;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Object label = this.label;
        Object subject = this.subject;
        switch (mode) {
            case 0:
                {
                    SupportRequest request = (SupportRequest) subject;
                    String requestId = (String) label;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    // changed carries the caller's change flags; when they show no change and the
                    // composer permits skipping, the else branch keeps the previous output through
                    // skipToGroupEnd.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // Back link at the top; tapping it runs onAction.
                        OrderScreens.TextLink("\u2039 All requests", Paddings.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), this.onAction, composer, 54, 0);
                        // A null request shows only SectionContainer, inside its own replace group
                        // so the composer can tell the two branches apart.
                        if (request == null) {
                            composer.startReplaceGroup(-765429574);
                            OrderScreens.SectionContainer(null, ComposableSingletons.requestPlaceholder, composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            String status = request.status;
                            // This empty group gives the non-null branch its own key, matching the
                            // null branch's group.
                            composer.startReplaceGroup(-765282541);
                            composer.endReplaceGroup();
                            // Underscores become spaces and the first character is uppercased with
                            // Locale.ROOT: "in_progress" gives "in progress" and then "In
                            // progress". An empty status skips the capitalisation.
                            String statusText = status.replace('_', ' ');
                            statusText.getClass();
                            if (statusText.length() > 0) {
                                String first = String.valueOf(statusText.charAt(0));
                                first.getClass();
                                String upperCase = first.toUpperCase(Locale.ROOT);
                                upperCase.getClass();
                                statusText = upperCase + statusText.substring(1);
                            }
                            // Header is the readable status, a middle dot, then the formatted
                            // creation date.
                            String header = Strings.concat(statusText, " \u00b7 ", OrderScreens.formatDate(request.createdAt));
                            long headerColor = Theme.textSecondary;
                            long headerSize = Fonts.sp(13);
                            Texts.text(header, Paddings.padding(modifier, 4.0F, 0.0F, 0.0F, 10.0F, 6), headerColor, headerSize, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 24624, 0, 262120);
                            // One replace group wraps the whole message loop and is closed right
                            // after it.
                            composer.startReplaceGroup(668060602);
                            for (ChatMessage message : request.messages) {
                                Modifier rowModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                                boolean fromUser = message.fromUser;
                                String time = message.time;
                                // User messages align to the end of the row and other messages to
                                // the start.
                                RowMeasurePolicy rowPolicy = Rows.measurePolicy(fromUser ? LayoutDefaults.end : LayoutDefaults.start, Alignments.top, composer, 0);
                                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier rowMaterialized = Modifiers.materializeModifier(composer, rowModifier);
                                UiNodeFactory.COMPANION.getClass();
                                // The row node is emitted by hand: a new layout node while
                                // inserting, otherwise the existing one is reused; then policy,
                                // locals and key hash are written, updateHash runs, and the
                                // modifier comes last.
                                composer.startReusableNode();
                                boolean inserting = composer.getInserting();
                                Function0 constructor = LayoutNodes.nodeConstructor;
                                if (inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Function2 setPolicy = UiKeys.setMeasurePolicy;
                                Updater.set(setPolicy, composer, rowPolicy);
                                Function2 setLocals = UiKeys.setCompositionLocals;
                                Updater.set(setLocals, composer, rowLocals);
                                Function2 setKeyHash = UiKeys.setCompositeKeyHash;
                                Updater.set(setKeyHash, composer, rowKeyHash);
                                Updater.updateHash(composer);
                                Function2 setModifier = UiKeys.setModifier;
                                Updater.set(setModifier, composer, rowMaterialized);
                                // Bubble: width bound of 300, corner radius 16, primary colour for
                                // the user and bubble colour otherwise, padded by 14 and 10.
                                Modifier bubble = Paddings.paddingSymmetric(Modifiers.background(Modifiers.clip(Sizes.widthIn(modifier, 300.0F), Shapes.rounded(16.0F)), fromUser ? Theme.accent : Theme.bubble, Shapes.rectangle),
                                        14.0F, 10.0F);
                                ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
                                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                                Modifier columnMaterialized = Modifiers.materializeModifier(composer, bubble);
                                // The bubble column is a second node nested inside the row,
                                // emitted by the same sequence.
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(setPolicy, composer, columnPolicy);
                                Updater.set(setLocals, composer, columnLocals);
                                Updater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                                Updater.set(setModifier, composer, columnMaterialized);
                                Texts.text(message.text, null, fromUser ? ColorValue.white : Theme.textPrimary, Fonts.sp(15), null, null, 0L, null, 0L, 0, false, 0,
                                        0, null, composer, 24576, 0, 262122);
                                // The time line appears only when time is not blank; each branch
                                // has its own group key.
                                if (!StringsKt.isBlank(time)) {
                                    composer.startReplaceGroup(1921506855);
                                    String timeText = TimeFormatter.format(time);
                                    // On user bubbles the time is white at 75% alpha; other
                                    // bubbles use the muted colour.
                                    long timeColor = fromUser ? ColorValue.withAlpha(0.75F, ColorValue.white) : Theme.textSecondary;
                                    long timeSize = Fonts.sp(11);
                                    Texts.text(timeText, Paddings.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), timeColor, timeSize, null, null, 0L, null, 0L,
                                            0, false, 0, 0, null, composer, 24624, 0, 262120);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1921816979);
                                    composer.endReplaceGroup();
                                }
                                // These two calls close the column node and then the row node,
                                // matching the two startReusableNode calls; dropping one
                                // unbalances every group after it.
                                composer.endNode();
                                composer.endNode();
                            }
                            composer.endReplaceGroup();
                            // Only a status exactly equal to "closed" replaces the reply box with
                            // a note; any other value, including "Closed", allows replies.
                            if (status.equals("closed")) {
                                composer.startReplaceGroup(-763981781);
                                OrderScreens.StatusText("This request is closed. Send a new request if you still need help.", null, composer, 6,
                                        6);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-763856665);
                                Spacers.Spacer(composer, Sizes.height(modifier, 8.0F));
                                MutableState replyText = this.replyText;
                                String value = (String) replyText.getValue();
                                // The reply change handler is built only when the slot is empty,
                                // so it is created once and kept across recompositions; changes to
                                // the two states it captures do not rebuild it.
                                Object onReplyChange = composer.rememberedValue();
                                MutableState replyError = this.replyError;
                                if (onReplyChange == empty) {
                                    onReplyChange = new StateLambda(replyText, replyError, (byte) 10);
                                    composer.updateRememberedValue(onReplyChange);
                                }
                                WalletScreens.AmountField("Reply", value, (Function1) onReplyChange, 0, 2, 5, composer, 221574, 8);
                                OrderScreens.OptionalCaption((String) replyError.getValue(), null, composer, 0);
                                Spacers.Spacer(composer, Sizes.height(modifier, 12.0F));
                                AccountViewModel viewModel = this.viewModel;
                                // The button label and its sending state both follow getLoading.
                                String buttonLabel = viewModel.getLoading() ? "Sending\u2026" : "Send";
                                // Send is enabled when the trimmed reply has at least 2 characters
                                // and the model is not busy: " ok" trims to "ok" and enables it,
                                // while " k " trims to "k" and does not.
                                boolean canSend = StringsKt.trim((String) replyText.getValue()).toString().length() >= 2 && !viewModel.getLoading();
                                boolean sending = viewModel.getLoading();
                                // The send callback captures the view model and request id, so it
                                // is rebuilt when either changes; without that it would keep
                                // sending with the old values.
                                boolean invalid = composer.changedInstance(viewModel) | composer.changed(requestId);
                                Object onSend = composer.rememberedValue();
                                if (invalid || onSend == empty) {
                                    onSend = new StateCallback(viewModel, requestId, replyText, replyError, (byte) 2);
                                    composer.updateRememberedValue(onSend);
                                }
                                OrderScreens.PrimaryButton(0, 2, (Function0) onSend, composer, null, buttonLabel, canSend, sending);
                                composer.endReplaceGroup();
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Mode 1: trailing icons of one address card; label holds the remove state
                    // here.
                    AddressRecord addressRecord = (AddressRecord) subject;
                    MutableState removeState = (MutableState) label;
                    RowScope scope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        VectorIcon pinIcon = Icons.pinIcon();
                        long pinTint = Theme.accent;
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Modifier pinModifier = Sizes.size(modifier, 22.0F);
                        AccountViewModel viewModel = this.viewModel;
                        // PinUpdateAction captures the model, record, onAction and both states; it
                        // is rebuilt when the model, record or onAction changes.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(addressRecord);
                        Function0 onAction = this.onAction;
                        boolean invalidAll = invalid | composer.changed(onAction);
                        Object onUpdatePin = composer.rememberedValue();
                        if (invalidAll || onUpdatePin == empty) {
                            onUpdatePin = new PinUpdateAction(viewModel, addressRecord, onAction, this.replyText, this.replyError);
                            composer.updateRememberedValue(onUpdatePin);
                        }
                        // Tapping the pin icon runs the remembered PinUpdateAction.
                        Icons.Icon(pinIcon, "Update pin", Modifiers.clickable(15, (Function0) onUpdatePin, pinModifier, null, false), pinTint, composer, 48, 0);
                        // The delete vector is built on first use and stored in
                        // Icons.deleteIcon, so later compositions skip building the path.
                        VectorIcon deleteIcon = Icons.deleteIcon;
                        if (deleteIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Outlined.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidColor fill = new SolidColor(ColorValue.black);
                            PathBuilder path = new PathBuilder((byte) 12);
                            path.moveTo(16.0F, 9.0F);
                            path.verticalLineToRelative(10.0F);
                            path.horizontalLineTo(8.0F);
                            path.verticalLineTo(9.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.moveToRelative(-1.5F, -6.0F);
                            path.horizontalLineToRelative(-5.0F);
                            path.lineToRelative(-1.0F, 1.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.verticalLineTo(4.0F);
                            path.horizontalLineToRelative(-3.5F);
                            path.lineToRelative(-1.0F, -1.0F);
                            path.close();
                            path.moveTo(18.0F, 7.0F);
                            path.horizontalLineTo(6.0F);
                            path.verticalLineToRelative(12.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineTo(7.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            deleteIcon = builder.build();
                            Icons.deleteIcon = deleteIcon;
                        }
                        long deleteTint = Theme.textSecondary;
                        Modifier deleteModifier = Sizes.size(Paddings.padding(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), 22.0F);
                        // The remove action captures the record and the remove state but is
                        // rebuilt only when the record instance changes.
                        boolean recordChanged = composer.changedInstance(addressRecord);
                        Object onRemove = composer.rememberedValue();
                        if (recordChanged || onRemove == empty) {
                            onRemove = new PairAction(addressRecord, removeState, (byte) 1);
                            composer.updateRememberedValue(onRemove);
                        }
                        Icons.Icon(deleteIcon, "Remove", Modifiers.clickable(15, (Function0) onRemove, deleteModifier, null, false), deleteTint, composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // List mode: subject is the add callback and label is the remove state that
                    // each row's icons receive.
                    Function1 onAdd = (Function1) subject;
                    MutableState removeState = (MutableState) label;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        AccountViewModel viewModel = this.viewModel;
                        // With no items, a placeholder card is shown above the add card; the else
                        // branch only supplies a matching group.
                        if (viewModel.getAddresses().isEmpty()) {
                            composer.startReplaceGroup(1107237475);
                            OrderScreens.OrderCard("No saved addresses", "Add one for faster booking", Icons.placeIcon(), null, null, null, composer, 54,
                                    56);
                            OrderScreens.ListDivider(0, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1107509438);
                            composer.endReplaceGroup();
                        }
                        composer.startReplaceGroup(1282655111);
                        for (AddressRecord addressRecord : viewModel.getAddresses()) {
                            String title = addressRecord.label;
                            boolean isDefault = addressRecord.isDefault;
                            // A blank label falls back to "Address", and a default address gets "
                            // · Default" appended, so "Home" becomes "Home · Default".
                            if (StringsKt.isBlank(title)) {
                                title = "Address";
                            }
                            String hint = "";
                            String suffix = isDefault ? " \u00b7 Default" : "";
                            String heading = title + suffix;
                            String line = addressRecord.line;
                            // "Pin saved" needs both latitude and longitude to be non-null; if
                            // either is missing the text is "No pin".
                            String pinText = addressRecord.latitude != null && addressRecord.longitude != null ? "Pin saved" : "No pin";
                            // The hint appears only on a non-default address when more than one
                            // address exists.
                            if (!isDefault && viewModel.getAddresses().size() > 1) {
                                hint = "Tap to make default";
                            }
                            // Blank parts are dropped before joining: a blank line, "No pin" and
                            // the hint give "No pin · Tap to make default". A blank joined result
                            // becomes a null subtitle.
                            Iterable parts = CollectionsKt.listOf(new String[]{line, pinText, hint});
                            ArrayList list = new ArrayList<>();
                            for (Object part : parts) {
                                if (!StringsKt.isBlank((String) part)) {
                                    list.add(part);
                                }
                            }
                            String joined = CollectionsKt.joinToString(list, " \u00b7 ", "", "", -1, "...", null);
                            String subtitle = StringsKt.isBlank(joined) ? null : joined;
                            VectorIcon icon = Icons.placeIcon();
                            Function0 onClick;
                            // Same condition as the hint: the card is clickable only when it is
                            // not the default and another address exists; otherwise onClick stays
                            // null.
                            if (!isDefault && viewModel.getAddresses().size() > 1) {
                                composer.startReplaceGroup(-1821154886);
                                boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(addressRecord);
                                Object makeDefault = composer.rememberedValue();
                                if (invalid || makeDefault == empty) {
                                    // The make-default callback captures the model and the record,
                                    // so it is rebuilt when either instance changes.
                                    makeDefault = new PairCallback(viewModel, addressRecord, (byte) 24);
                                    composer.updateRememberedValue(makeDefault);
                                }
                                onClick = (Function0) makeDefault;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1821108418);
                                composer.endReplaceGroup();
                                onClick = null;
                            }
                            // Trailing content is a nested mode 1 instance given this row's record
                            // together with this instance's flow and states, so its icons act on
                            // the same record.
                            OrderScreens.OrderCard(heading, subtitle, icon, null, onClick,
                                    ComposableLambdaKt.rememberComposableLambda(1879268628, true, new RequestDetailContent(viewModel, addressRecord, this.onAction, this.replyText, this.replyError, removeState, (byte) 1), composer, 54), composer,
                                    196608, 8);
                            OrderScreens.ListDivider(0, composer);
                        }
                        composer.endReplaceGroup();
                        // The add vector is built once and cached in Icons.addIcon, like the
                        // delete icon.
                        VectorIcon addIcon = Icons.addIcon;
                        if (addIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Outlined.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidColor fill = new SolidColor(ColorValue.black);
                            PathBuilder path = new PathBuilder((byte) 12);
                            path.moveTo(19.0F, 13.0F);
                            path.horizontalLineToRelative(-6.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-6.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            addIcon = builder.build();
                            Icons.addIcon = addIcon;
                        }
                        // The add click wrapper captures onAdd and is rebuilt only when onAdd
                        // changes.
                        boolean addChanged = composer.changed(onAdd);
                        Object onAddClick = composer.rememberedValue();
                        if (addChanged || onAddClick == empty) {
                            onAddClick = new SingleCallback(onAdd, (byte) 17);
                            composer.updateRememberedValue(onAddClick);
                        }
                        OrderScreens.OrderCard("Add address", null, addIcon, null, (Function0) onAddClick, null, composer, 6, 42);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Used for modes 1 and 2; the mode byte decides how subject and label are cast, so callers
     * must pass matching types.
     */
    public RequestDetailContent(AccountViewModel viewModel, Object subject, Function0 onAction, MutableState replyText, MutableState replyError, MutableState removeState, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.subject = subject;
        this.onAction = onAction;
        this.replyText = replyText;
        this.replyError = replyError;
        this.label = removeState;
    }
}
