/*
 * Bundles many unrelated callbacks behind one three-argument invoke: the kind byte picks the body,
 * and payload and context hold the two values that body captured, with types that depend on the
 * kind. Most kinds are composable content that receives a scope, a Composer and a changed-flags
 * int, and draws part of a screen: chips, support and rider rows, store cards, the searchable rate
 * card, order lists, the referral card and empty states. Kinds 2 and 3 send confirm requests and
 * return the response, kinds 12 and the default build modifiers, and kind 16 sets a typeface span.
 * Some kinds create child instances of this same class: kind 4 makes a kind 6 card per store, and
 * kind 7 makes a kind 5 card when no item matches. Every throwable from any branch leaves invoke
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeContentLambda implements ComposeLambda {
    /**
     * Selects the branch in invoke. Values 0 through 16 have their own case, and any other value
     * falls to the press-gesture default branch.
     */
    public final byte kind;
    /**
     * First captured value. Its type depends on kind, for example the option list for kind 0, a
     * StoreRecord for kind 6 or the referral code for kind 14.
     */
    public final Object payload;
    /**
     * Second captured value. Its type depends on kind, for example the selected-option state for
     * kind 0, an Android Context for kinds 4, 6, 9 and 14, or the tab opener for kinds 8 and 11.
     */
    public final Object context;

    /**
     * Fixes kind to 13. The custom-amount state goes into context and the selected-amount state
     * goes into payload, which is the layout that amountChips reads back.
     */
    public ComposeContentLambda(MutableState customAmount, MutableState selectedAmount) {
        kind = 13;
        this.context = customAmount;
        this.payload = selectedAmount;
    }

    /**
     * Draws three tappable rows (support, rate card, stores) with dividers between them. All three
     * open a tab through the same Function1, each with its own NavigateAction tag, so each row's
     * click is remembered under its own key check.
     */
    private Object supportCards(Object scopeArg, Object composerArg, Object changedArg) {
        ArrayList openRequests = (ArrayList) this.payload;
        Function1 openTab = (Function1) this.context;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // The flag maths decides whether the body runs. For example changed=16 gives 16&17=16, so
        // the first argument is false and the body may be skipped; changed=0 gives 0 != 16, so it
        // is true. When the body does not run, skipToGroupEnd keeps what was drawn last time.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Pluralises the open-request count. 3 requests give "3 open requests", 1 gives "1
            // open request", and an empty list gives "Message the team" instead.
            String subtitle = !openRequests.isEmpty() ? openRequests.size() + " open request" + (openRequests.size() == 1 ? "" : "s") : "Message the team";
            // The icon is built once and kept in a static field. Every later composition reuses
            // the cached VectorIcon instead of rebuilding the paths.
            VectorIcon supportIcon = Icons.supportAgentIcon;
            if (supportIcon == null) {
                // The builder collects several filled paths, all painted with the default tint,
                // and build() freezes them into one icon.
                VectorIconBuilder builder = new VectorIconBuilder("Outlined.SupportAgent", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                long tint = ColorValue.black;
                SolidColor brush = new SolidColor(tint);
                PathBuilder path = new PathBuilder((byte) 12);
                path.moveTo(21.0f, 12.22f);
                path.curveTo(21.0f, 6.73f, 16.74f, 3.0f, 12.0f, 3.0f);
                path.curveToRelative(-4.69f, 0.0f, -9.0f, 3.65f, -9.0f, 9.28f);
                path.curveTo(2.4f, 12.62f, 2.0f, 13.26f, 2.0f, 14.0f);
                path.verticalLineToRelative(2.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(1.0f);
                path.verticalLineToRelative(-6.1f);
                path.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                path.verticalLineTo(19.0f);
                path.horizontalLineToRelative(-8.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(8.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.verticalLineToRelative(-1.22f);
                path.curveToRelative(0.59f, -0.31f, 1.0f, -0.92f, 1.0f, -1.64f);
                path.verticalLineToRelative(-2.3f);
                path.curveTo(22.0f, 13.14f, 21.59f, 12.53f, 21.0f, 12.22f);
                path.close();
                // The first outline comes from the PathBuilder helper. The next three paths are
                // written directly as node lists, and each gets its own SolidColor with the same
                // tint.
                VectorIconBuilder.addPath(builder, path.nodes, brush);
                SolidColor brush2 = new SolidColor(tint);
                ArrayList leftEye = new ArrayList<>(32);
                leftEye.add(new MoveToNode(9.0f, 13.0f));
                leftEye.add(new RelativeMoveToNode(-1.0f, 0.0f));
                leftEye.add(new RelativeArcToNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f));
                leftEye.add(new RelativeArcToNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f));
                VectorIconBuilder.addPath(builder, leftEye, brush2);
                SolidColor brush3 = new SolidColor(tint);
                ArrayList rightEye = new ArrayList<>(32);
                rightEye.add(new MoveToNode(15.0f, 13.0f));
                rightEye.add(new RelativeMoveToNode(-1.0f, 0.0f));
                rightEye.add(new RelativeArcToNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f));
                rightEye.add(new RelativeArcToNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f));
                VectorIconBuilder.addPath(builder, rightEye, brush3);
                SolidColor brush4 = new SolidColor(tint);
                ArrayList hair = new ArrayList<>(32);
                hair.add(new MoveToNode(18.0f, 11.03f));
                hair.add(new CurveToNode(17.52f, 8.18f, 15.04f, 6.0f, 12.05f, 6.0f));
                hair.add(new RelativeCurveToNode(-3.03f, 0.0f, -6.29f, 2.51f, -6.03f, 6.45f));
                hair.add(new RelativeCurveToNode(2.47f, -1.01f, 4.33f, -3.21f, 4.86f, -5.89f));
                hair.add(new CurveToNode(12.19f, 9.19f, 14.88f, 11.0f, 18.0f, 11.03f));
                hair.add(CloseNode.INSTANCE);
                VectorIconBuilder.addPath(builder, hair, brush4);
                // Storing the result straight after building means only the first composition pays
                // for construction, unless two compositions race to do it first.
                supportIcon = builder.build();
                Icons.supportAgentIcon = supportIcon;
            }
            // The click action is rebuilt only when openTab changed since the last composition or
            // the slot is still empty on first use. Otherwise the same instance is reused, so
            // OrderCard sees a stable callback.
            boolean supportChanged = composer.changed(openTab);
            Object supportClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks a slot that has never been written. Comparing by
            // reference is enough because it is a single shared marker.
            if (supportChanged || supportClick == empty) {
                supportClick = new NavigateAction(openTab, (byte) 11);
                composer.updateRememberedValue(supportClick);
            }
            // The row's subtitle is the request count worked out above, so the support row changes
            // whenever the list size changes.
            OrderScreens.OrderCard("Support", subtitle, supportIcon, null, (Function0) supportClick, null, composer, 6, 40);
            // A divider goes only between rows, so there are two dividers for three rows and none
            // after the last row.
            OrderScreens.ListDivider(0, composer);
            VectorIcon rateIcon = Icons.rateCardIcon();
            boolean rateChanged = composer.changed(openTab);
            Object rateClick = composer.rememberedValue();
            // Each row keeps its own remembered slot, read in the same order on every composition.
            // Reordering these blocks would hand one row's remembered action to another.
            if (rateChanged || rateClick == empty) {
                rateClick = new NavigateAction(openTab, (byte) 12);
                composer.updateRememberedValue(rateClick);
            }
            OrderScreens.OrderCard("Rate card", "Prices and express charges", rateIcon, null, (Function0) rateClick, null, composer, 54, 40);
            OrderScreens.ListDivider(0, composer);
            VectorIcon locationIcon = Icons.storeIcon();
            boolean storesChanged = composer.changed(openTab);
            Object storesClick = composer.rememberedValue();
            if (storesChanged || storesClick == empty) {
                storesClick = new NavigateAction(openTab, (byte) 13);
                composer.updateRememberedValue(storesClick);
            }
            // The stores row uses a different icon helper but follows the same remember-then-row
            // pattern as the two rows above it.
            OrderScreens.OrderCard("Our stores", "Address, call and directions", locationIcon, null, (Function0) storesClick, null, composer, 54, 40);
        } else {
            // Skipping leaves the three rows and their remembered actions exactly as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one selectable chip for each preset amount. A preset counts as selected only when no
     * custom amount has been typed.
     */
    private Object amountChips(Object scopeArg, Object composerArg, Object changedArg) {
        MutableState customAmount = (MutableState) this.context;
        MutableState selectedAmount = (MutableState) this.payload;
        ListScope listScope = (ListScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        listScope.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The presets are fixed at 500, 1000 and 2000, in that order, and each is formatted
            // through AppHelpers.formatAmount for its label.
            Iterator iterator = CollectionsKt.listOf(new Integer[]{500, 1000, 2000}).iterator();
            while (iterator.hasNext()) {
                int amount = ((Number) iterator.next()).intValue();
                String text = AppHelpers.formatAmount(amount);
                // Typing a custom amount clears every preset's highlight. Example: with custom ""
                // and selected 1000, only the 1000 chip is selected; with custom "750", no chip is
                // selected whatever the selected amount is.
                boolean isSelected = StringsKt.isBlank((String) customAmount.getValue()) && ((Number) selectedAmount.getValue()).intValue() == amount;
                // The click action is keyed on the chip's amount. Each iteration reads the next
                // remembered slot, so the three chips keep three separate actions.
                boolean amountChanged = composer.changed(amount);
                Object onClick = composer.rememberedValue();
                if (amountChanged || onClick == Composer.Companion.getEmpty()) {
                    // The action receives both states, so a tap can update the selected amount and
                    // the custom entry together.
                    onClick = new AmountChipAction(amount, selectedAmount, customAmount);
                    composer.updateRememberedValue(onClick);
                }
                OrderScreens.ToggleChip(0, 12, (Function0) onClick, composer, null, text, isSelected, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out the referral card: a centred column with a caption, the code in large accent text,
     * a hint, and a row of two equally weighted cells that hold the Copy and Share buttons.
     */
    private Object referralShareCard(Object scopeArg, Object composerArg, Object changedArg) {
        String referralCode = (String) this.payload;
        Context shareContext = (Context) this.context;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // With unchanged inputs the whole card, including its nested layout nodes, is skipped as
        // one group.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier cardModifier = Paddings.padding(base, 20.0F);
            HorizontalAlignment centered = Alignments.centerHorizontally;
            // The column's measure policy centres its children horizontally. The remaining
            // layout-node calls follow the same order used throughout this class.
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.top, centered, composer, 48);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Modifiers.materializeModifier(composer, cardModifier);
            UiNodeFactory.COMPANION.getClass();
            // Opens a reusable node. A new node is created while the composer is inserting,
            // otherwise the existing node is reused, and the setters below then update whichever
            // node is current. Each such open must be matched by one endNode().
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = LayoutNodes.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiKeys.setMeasurePolicy;
            // The measure policy, local map, compound key hash and modifier are set in this order
            // on the node just opened. They must come after createNode or useNode so they reach
            // the right node.
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = UiKeys.setCompositionLocals;
            Updater.set(setLocalMap, composer, columnLocals);
            Function2 setCompositeKeyHash = UiKeys.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, columnKey);
            // Runs after the key hash is set. The nested nodes below get the same two steps
            // through Updater.setCompositeKeyHash instead.
            Updater.updateHash(composer);
            Function2 setModifier = UiKeys.setModifier;
            Updater.set(setModifier, composer, columnModifier);
            long secondaryColor = Theme.textSecondary;
            Texts.text("Your code", null, secondaryColor, Fonts.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            // Shows a single ellipsis character while the code is blank, so the large text line
            // keeps its place before a code arrives.
            String codeText = StringsKt.isBlank(referralCode) ? "\u2026" : referralCode;
            long accentColor = Theme.accent;
            long codeSize = Fonts.sp(32);
            FontWeights codeWeight = FontWeights.bold;
            long letterSpacing = Fonts.sp(2);
            Texts.text(codeText, Paddings.paddingSymmetric(base, 0.0F, 8.0F, 1), accentColor, codeSize, codeWeight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 102260784, 0,
                    261800);
            long hintSize = Fonts.sp(14);
            Texts.text("Friends who book with your code earn you a reward.", Paddings.padding(base, 0.0F, 0.0F, 0.0F, 16.0F, 7), secondaryColor, hintSize,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
            // The button row fills the width and spaces its children 10 apart, aligned to the top.
            Modifier rowModifier = Sizes.fillMaxWidth(base, 1.0F);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, new SpacingAlignment((byte) 0));
            VerticalAlignment top = Alignments.top;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(spacing, top, composer, 6);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Modifiers.materializeModifier(composer, rowModifier);
            // Second node level: the button row, nested inside the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocalMap, composer, rowLocals);
            Updater.setCompositeKeyHash(rowKey, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            // Each button sits in a weighted cell from Weights.fill, so the two cells share the
            // row's width.
            Modifier copyCellModifier = Weights.fill();
            HorizontalArrangement rowStart = LayoutDefaults.start;
            RowMeasurePolicy copyPolicy = Rows.measurePolicy(rowStart, top, composer, 0);
            int copyKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap copyLocals = composer.getCurrentCompositionLocalMap();
            Modifier copyMaterialized = Modifiers.materializeModifier(composer, copyCellModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, copyPolicy);
            Updater.set(setLocalMap, composer, copyLocals);
            Updater.setCompositeKeyHash(copyKey, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, copyMaterialized);
            // Copying is enabled only when a non-blank code exists.
            boolean copyEnabled = !StringsKt.isBlank(referralCode);
            // Both checks are combined with a non-short-circuit OR, so each changed call runs and
            // records its value in its slot every time. Short-circuiting would leave the slots out
            // of step on later compositions.
            boolean copyChanged = composer.changedInstance(shareContext) | composer.changed(referralCode);
            Object copyClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (copyChanged || copyClick == empty) {
                copyClick = new ShareCodeAction(shareContext, referralCode);
                composer.updateRememberedValue(copyClick);
            }
            // The third argument is the enabled flag computed above.
            OrderScreens.TextActionButton("Copy", null, copyEnabled, (Function0) copyClick, composer, 6, 2);
            // Closes the Copy cell node. The Share cell then opens as the row's second child.
            composer.endNode();
            Modifier shareCellModifier = Weights.fill();
            RowMeasurePolicy sharePolicy = Rows.measurePolicy(rowStart, top, composer, 0);
            int shareKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap shareLocals = composer.getCurrentCompositionLocalMap();
            Modifier shareMaterialized = Modifiers.materializeModifier(composer, shareCellModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, sharePolicy);
            Updater.set(setLocalMap, composer, shareLocals);
            Updater.setCompositeKeyHash(shareKey, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, shareMaterialized);
            // Same rule as Copy: a blank code disables sharing.
            boolean shareEnabled = !StringsKt.isBlank(referralCode);
            // The argument order here is the reverse of the Copy action's, both in the key checks
            // and in the constructor call.
            boolean shareChanged = composer.changed(referralCode) | composer.changedInstance(shareContext);
            Object shareClick = composer.rememberedValue();
            if (shareChanged || shareClick == empty) {
                shareClick = new ShareCodeAction(referralCode, shareContext);
                composer.updateRememberedValue(shareClick);
            }
            // Share uses the primary style. Its enabled flag is passed in the second-to-last
            // argument.
            OrderScreens.PrimaryButton(6, 10, (Function0) shareClick, composer, null, "Share", shareEnabled, false);
            // Closes the Share cell. The next two calls close the button row and then the column,
            // matching the three startReusableNode calls still open.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps caller content in a scrolling, padded column topped by a large title. After the title,
     * the content lambda draws the rest inside the same column.
     */
    private Object helpRow(Object scopeArg, Object composerArg, Object changedArg) {
        String title = (String) this.payload;
        Function3 content = (Function3) this.context;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The modifier chain is applied from the inside out: fill width, then safe-area and
            // insets padding, then vertical scroll with a remembered ScrollState, then extra
            // padding. The scroll state lives in a composer slot, so the scroll position survives
            // recomposition.
            Modifier screenModifier = Paddings.padding(Paddings.paddingSymmetric(Modifiers.verticalScroll(Modifiers.insetsPadding(Modifiers.safeAreaPadding(Sizes.fillMaxWidth(base, 1.0F))), Modifiers.rememberScrollState(composer), true), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    20.0F, 7);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // Materialize is called with the composer so any composed modifier parts in the chain
            // are resolved before the node receives them.
            Modifier columnModifier = Modifiers.materializeModifier(composer, screenModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiKeys.setMeasurePolicy, composer, columnPolicy);
            Updater.set(UiKeys.setCompositionLocals, composer, columnLocals);
            Updater.set(UiKeys.setCompositeKeyHash, composer, columnKey);
            Updater.updateHash(composer);
            Updater.set(UiKeys.setModifier, composer, columnModifier);
            long titleColor = Theme.textPrimary;
            FontFamilyRef titleFont = Theme.fontFamily;
            long titleSize = Fonts.sp(28);
            FontWeights titleWeight = FontWeights.semiBold;
            // The title uses the display font at 28 sp with the title weight, drawn before the
            // content so it always comes first in the column.
            Texts.text(title, Paddings.padding(base, 4.0F, 0.0F, 0.0F, 12.0F, 6), titleColor, titleSize, titleWeight, titleFont, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597488, 0, 261928);
            Integer contentChanged = 6;
            // The content runs inside the open column node, so whatever it emits becomes the
            // title's siblings. The changed flags are fixed at 6 and not taken from this call.
            content.invoke(ColumnScope.INSTANCE, composer, contentChanged);
            // Closes the column opened above. The content lambda must leave its own groups
            // balanced for this to close the right node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets a typeface span over [start, end) of the captured Spannable. The typeface is resolved
     * from the span's font family, weight, style and synthesis through the resolver's shared font
     * state.
     */
    private Object applyTypefaceSpan(Object spanArg, Object startArg, Object endArg) {
        Spannable text = (Spannable) this.payload;
        SpanRenderer resolver = (SpanRenderer) this.context;
        FontSpanStyle span = (FontSpanStyle) spanArg;
        int spanStart = (Integer) startArg;
        int spanEnd = (Integer) endArg;
        FontFamilyRef fontFamily = span.fontFamily;
        FontWeights spanWeight = span.fontWeight;
        // A missing weight falls back to the normal weight, so the resolver never receives null
        // for it.
        FontWeights fontWeight = spanWeight == null ? FontWeights.normal : spanWeight;
        FontStyleValue fontStyle = span.fontStyle;
        // A missing style becomes 0 and a missing synthesis becomes 65535. These defaults go to
        // the resolver unchanged.
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        FontSynthesisValue fontSynthesis = span.fontSynthesis;
        int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
        FontResolverState fontState = resolver.fontState;
        // The resolver returns either an ImmutableTypeface or some other TypefaceResult, and the
        // two are handled differently below.
        TypefaceResult result = ((TypefaceResolver) fontState.typefaceResolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
        Typeface typeface;
        // A result that is not immutable is pushed onto the head of fontState.resolvedTypefaces,
        // with the earlier chain kept as its tail, and the typeface is read from that new link.
        // The state therefore holds every such result resolved for this renderer.
        if (!(result instanceof ImmutableTypeface)) {
            TypefaceChain previous = fontState.resolvedTypefaces;
            Object resolved = (fontState.resolvedTypefaces = new TypefaceChain(result, previous)).value;
            // getClass throws NullPointerException if the resolved value is null, so the cast
            // below never gives a null Typeface to the span.
            resolved.getClass();
            typeface = (Typeface) resolved;
        } else {
            // An immutable result is used directly and is not added to the shared chain.
            Object resolved = ((ImmutableTypeface) result).value;
            resolved.getClass();
            typeface = (Typeface) resolved;
        }
        // The span covers exactly the range passed in, and SPAN_EXCLUSIVE_EXCLUSIVE is passed
        // straight to Spannable.setSpan.
        text.setSpan(new TypefaceSpanCompat(typeface, (byte) 1), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return Unit.INSTANCE;
    }

    /**
     * Entry point for every kind. What the three arguments mean depends on kind: (scope, Composer,
     * changed flags) for composable kinds, (first name, last name, phone) for kinds 2 and 3,
     * (modifier, Composer, flags) for 12 and the default, and (span, start, end) for 16.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        try {
            Function0 nodeConstructor = LayoutNodes.nodeConstructor;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Function0 rowClick = null;
            Object empty = Composer.Companion.getEmpty();
            Unit unit = Unit.INSTANCE;
            Object rawContext = this.context;
            Object rawPayload = this.payload;
            // Shared values are read before the switch. Cases 11 and 13 to 16 delegate to private
            // methods that read payload and context themselves.
            switch (kind) {
                case 0: {
                    // Kind 0 draws one choice chip per string option. The chip whose text equals
                    // the selected state's value is highlighted, and a null selection matches no
                    // option.
                    Iterable options = (List) rawPayload;
                    MutableState selected = (MutableState) rawContext;
                    ListScope listScope = (ListScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    listScope.getClass();
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        for (String option : (Iterable<String>) options) {
                            // Intrinsics.areEqual is called with the option first and the current
                            // selection second.
                            boolean isSelected = Intrinsics.areEqual(option, (String) selected.getValue());
                            // Each chip's click is keyed on its option string, so a list whose
                            // options change gets fresh actions while unchanged options keep
                            // theirs.
                            boolean optionChanged = composer.changed(option);
                            Object onClick = composer.rememberedValue();
                            if (optionChanged || onClick == empty) {
                                // The tag 0 selects the behaviour of OptionSelectAction. The
                                // action captures the option and the selected state.
                                onClick = new OptionSelectAction(option, selected, (byte) 0);
                                composer.updateRememberedValue(onClick);
                            }
                            OrderScreens.ToggleChip(0, 12, (Function0) onClick, composer, null, option, isSelected, false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // Kind 1 draws a snackbar host that is rebuilt in place on every composition.
                case 1: {
                    Function1 buildEntries = (Function1) rawPayload;
                    SnackbarState hostState = (SnackbarState) rawContext;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        // The host object is remembered once and never recreated, because nothing
                        // is checked for change here.
                        Object rememberedHost = composer.rememberedValue();
                        if (rememberedHost == empty) {
                            rememberedHost = new SnackbarHost();
                            composer.updateRememberedValue(rememberedHost);
                        }
                        SnackbarHost host = (SnackbarHost) rememberedHost;
                        // Entries are cleared before the builder runs. Without this, every
                        // recomposition would add the same entries again to the remembered host.
                        host.entries.clear();
                        // The builder Function1 fills the host's entries, and render then draws
                        // them against the snackbar state.
                        buildEntries.invoke(host);
                        host.render(hostState, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // Kind 2 confirms a package purchase for the signed-in user and returns whatever
                // HelpersKt.sendApiRequest returns.
                case 2: {
                    AccountViewModel viewModel = (AccountViewModel) rawPayload;
                    PackageRow product = (PackageRow) rawContext;
                    String firstName = (String) first;
                    String lastName = (String) second;
                    String phone = (String) third;
                    // The access token comes from the view model at call time, not when the lambda
                    // was created.
                    String accessToken = viewModel.getToken();
                    String packageId = product.id;
                    // These getClass calls throw NullPointerException before any request if the
                    // token or any contact field is null.
                    accessToken.getClass();
                    firstName.getClass();
                    lastName.getClass();
                    phone.getClass();
                    // The body is the standard contact body plus the product id under "packageId".
                    // The path has no id in it.
                    return HelpersKt.sendApiRequest("POST", "/api/customer/mobile/packages/confirm", accessToken,
                            AppHelpers.contactBody(firstName, lastName, phone).put("packageId", packageId));
                }
                // Kind 3 confirms an existing order for the signed-in user, with the order id
                // placed inside the request path.
                case 3: {
                    AccountViewModel viewModel = (AccountViewModel) rawPayload;
                    Order order = (Order) rawContext;
                    String firstName = (String) first;
                    String lastName = (String) second;
                    String phone = (String) third;
                    String accessToken = viewModel.getToken();
                    String orderId = order.id;
                    accessToken.getClass();
                    firstName.getClass();
                    lastName.getClass();
                    phone.getClass();
                    // The order id goes through encodePath before it is put between the fixed
                    // prefix and "/confirm".
                    String endpoint = Strings.concat("/api/customer/mobile/orders/", AppHelpers.encodePath(orderId), "/confirm");
                    // Unlike kind 2, the body holds only the contact fields, because the order is
                    // already named in the path.
                    return HelpersKt.sendApiRequest("POST", endpoint, accessToken, AppHelpers.contactBody(firstName, lastName, phone));
                }
                // Kind 4 lists the stores from the view model as cards, with an empty-state card
                // when there are none.
                case 4: {
                    AccountViewModel viewModel = (AccountViewModel) rawPayload;
                    Context context = (Context) rawContext;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        // Reads the current list from the stores state. Composition reads this
                        // value, so the view model's updates reach this list when it is drawn
                        // again.
                        List stores = (List) viewModel.getStores();
                        // Both branches open a replace group with their own key, so an empty list
                        // and a full list keep separate slot groups even when the empty branch
                        // draws nothing.
                        if (stores.isEmpty()) {
                            composer.startReplaceGroup(-1177992064);
                            // The empty card's content is a remembered composable lambda built
                            // from the view model. The final 48 is the card's changed-flags
                            // argument.
                            OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(1939669152, true, new EmptyStoresContent(viewModel, (byte) 1), composer, 54), composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1177696076);
                            composer.endReplaceGroup();
                        }
                        // This loop does nothing for an empty list. Each store gets a kind 6 card
                        // followed by a spacer 10 high, so a spacer follows the last card too.
                        for (StoreRecord store : (List<StoreRecord>) stores) {
                            // The child lambda stores the store as payload and the Context as
                            // context, the layout that kind 6 reads.
                            OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-276064023, true, new ComposeContentLambda(store, context, (byte) 6), composer, 54), composer, 48);
                            Spacers.Spacer(composer, Sizes.height(base, 10.0F));
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // Kind 5 is the rate card's "nothing to show" message, placed inside a card by
                // kind 7.
                case 5: {
                    RateCard catalog = (RateCard) rawPayload;
                    State query = (MutableState) rawContext;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        // The message depends on the catalog, not on the query. An empty catalog
                        // says rates are not published; otherwise the trimmed query is quoted, so
                        // a query of "  shirt " gives No item matches "shirt".
                        String text = catalog.items.isEmpty() ? "Rates are not published for your area yet."
                                : Strings.concat("No item matches \"", StringsKt.trim((String) query.getValue()).toString(), "\".");
                        long textColor = Theme.textSecondary;
                        long textSize = Fonts.sp(14);
                        Texts.text(text, Paddings.padding(base, 16.0F), textColor, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624,
                                0, 262120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // Kind 6 is one store card: a name row with an optional "Your store" badge, an
                // optional address line, and a row of Call and Directions buttons shown only when
                // the data is there.
                case 6: {
                    StoreRecord store = (StoreRecord) rawPayload;
                    Context context = (Context) rawContext;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    Alignment boxAlignment = Alignments.topStart;
                    scope.getClass();
                    // The card's nodes are a column holding a title row, an address text and an
                    // action row. Badge and button boxes are nested one level deeper.
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        ModifierCompanion cardBase = ModifierCompanion.INSTANCE;
                        Modifier cardModifier = Paddings.padding(cardBase, 16.0F);
                        ColumnMeasurePolicy measurePolicy = Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = Modifiers.materializeModifier(composer, cardModifier);
                        UiNodeFactory.COMPANION.getClass();
                        // First node level: the card's padded column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = UiKeys.setMeasurePolicy;
                        Updater.set(setMeasurePolicy, composer, measurePolicy);
                        Function2 setLocalMap = UiKeys.setCompositionLocals;
                        Updater.set(setLocalMap, composer, currentLocalMap);
                        Function2 setCompositeKeyHash = UiKeys.setCompositeKeyHash;
                        Updater.set(setCompositeKeyHash, composer, keyHash);
                        Updater.updateHash(composer);
                        Function2 setModifier = UiKeys.setModifier;
                        Updater.set(setModifier, composer, columnModifier);
                        VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        // The title row centres its children vertically, so the badge lines up
                        // with the store name.
                        RowMeasurePolicy titleRowPolicy = Rows.measurePolicy(LayoutDefaults.start, verticalAlignment, composer, 48);
                        int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentRowMap = composer.getCurrentCompositionLocalMap();
                        Modifier titleRowModifier = Modifiers.materializeModifier(composer, cardBase);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, titleRowPolicy);
                        Updater.set(setLocalMap, composer, currentRowMap);
                        Updater.setCompositeKeyHash(rowKey, composer, setCompositeKeyHash, composer);
                        Updater.set(setModifier, composer, titleRowModifier);
                        String storeName = store.name;
                        String storeAddress = store.address;
                        long nameColor = Theme.textPrimary;
                        long nameSize = Fonts.sp(17);
                        FontWeights titleWeight = FontWeights.semiBold;
                        // The name takes the row's weighted space, which pushes the badge to the
                        // trailing side.
                        Texts.text(storeName, Weights.fill(), nameColor, nameSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                262056);
                        // The badge shows only for the user's home store. The else branch still
                        // opens and closes an empty group so the slot layout stays the same either
                        // way.
                        if (store.isHomeStore) {
                            composer.startReplaceGroup(1482332951);
                            // The badge is a clipped, rounded, tinted box with symmetric padding,
                            // measured by a top-start box policy.
                            Modifier badgeModifier = Paddings.paddingSymmetric(Modifiers.background(Modifiers.clip(cardBase, Shapes.rounded(10.0F)), Theme.accentSoft, Shapes.rectangle), 8.0F, 3.0F);
                            BoxMeasurePolicy badgePolicy = Boxes.measurePolicy(boxAlignment, false);
                            int badgeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap currentBadgeMap = composer.getCurrentCompositionLocalMap();
                            Modifier badgeMaterialized = Modifiers.materializeModifier(composer, badgeModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, badgePolicy);
                            Updater.set(setLocalMap, composer, currentBadgeMap);
                            Updater.setCompositeKeyHash(badgeKey, composer, setCompositeKeyHash, composer);
                            Updater.set(setModifier, composer, badgeMaterialized);
                            Texts.text("Your store", null, Theme.accent, Fonts.sp(11), titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 1597446, 0, 262058);
                            composer.endNode();
                            // The endNode call closes the badge's box node and this one closes
                            // its replace group. Swapping the two calls would leave the groups out
                            // of balance.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1482636627);
                            composer.endReplaceGroup();
                        }
                        // Closes the title row node opened before the name text.
                        composer.endNode();
                        // A blank address draws nothing, but the empty group keeps composition
                        // positions the same.
                        if (!StringsKt.isBlank(storeAddress)) {
                            composer.startReplaceGroup(985781842);
                            long addressColor = Theme.textSecondary;
                            long addressSize = Fonts.sp(14);
                            Texts.text(storeAddress, Paddings.padding(cardBase, 0.0F, 4.0F, 0.0F, 0.0F, 13), addressColor, addressSize, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 24624, 0, 262120);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(985893039);
                            composer.endReplaceGroup();
                        }
                        // The action row fills the width, spaces its cells 10 apart and sits below
                        // the address with top padding.
                        Modifier actionsModifier = Paddings.padding(Sizes.fillMaxWidth(cardBase, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        SpacingAlignment spacingAlignment = new SpacingAlignment((byte) 0);
                        RowMeasurePolicy actionsPolicy = Rows.measurePolicy(new SpacedArrangement(10.0F, spacingAlignment), Alignments.top, composer, 6);
                        int actionsKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier actionsMaterialized = Modifiers.materializeModifier(composer, actionsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, actionsPolicy);
                        Updater.set(setLocalMap, composer, actionsLocals);
                        Updater.setCompositeKeyHash(actionsKey, composer, setCompositeKeyHash, composer);
                        Updater.set(setModifier, composer, actionsMaterialized);
                        // The Call cell appears only when the store has a non-blank phone number.
                        if (!StringsKt.isBlank(store.phone)) {
                            composer.startReplaceGroup(-106131088);
                            Modifier callCell = Weights.fill();
                            BoxMeasurePolicy callPolicy = Boxes.measurePolicy(boxAlignment, false);
                            int callKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap callLocals = composer.getCurrentCompositionLocalMap();
                            Modifier callMaterialized = Modifiers.materializeModifier(composer, callCell);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, callPolicy);
                            Updater.set(setLocalMap, composer, callLocals);
                            Updater.setCompositeKeyHash(callKey, composer, setCompositeKeyHash, composer);
                            Updater.set(setModifier, composer, callMaterialized);
                            // The call action is rebuilt if either the context or the store
                            // instance changed. Both checks always run because of the
                            // non-short-circuit OR.
                            boolean callChanged = composer.changedInstance(context) | composer.changedInstance(store);
                            Object callClick = composer.rememberedValue();
                            if (callChanged || callClick == empty) {
                                callClick = new StoreContactAction(context, store);
                                composer.updateRememberedValue(callClick);
                            }
                            OrderScreens.TextActionButton("Call", null, false, (Function0) callClick, composer, 6, 6);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-105675574);
                            composer.endReplaceGroup();
                        }
                        // Directions appear if either an address or a maps link exists. Only a
                        // store with both blank gets the empty group.
                        if (StringsKt.isBlank(storeAddress) && StringsKt.isBlank(store.mapsLink)) {
                            composer.startReplaceGroup(-104923638);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-105568469);
                            Modifier directionsCell = Weights.fill();
                            BoxMeasurePolicy directionsPolicy = Boxes.measurePolicy(boxAlignment, false);
                            int directionsKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap directionsLocals = composer.getCurrentCompositionLocalMap();
                            Modifier directionsMaterialized = Modifiers.materializeModifier(composer, directionsCell);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, directionsPolicy);
                            Updater.set(setLocalMap, composer, directionsLocals);
                            Updater.setCompositeKeyHash(directionsKey, composer, setCompositeKeyHash, composer);
                            Updater.set(setModifier, composer, directionsMaterialized);
                            boolean directionsChanged = composer.changedInstance(store) | composer.changedInstance(context);
                            Object directionsClick = composer.rememberedValue();
                            if (directionsChanged || directionsClick == empty) {
                                // The store comes first here and the context comes first for the
                                // Call action; only the argument order separates the two
                                // StoreContactAction constructions.
                                directionsClick = new StoreContactAction(store, context);
                                composer.updateRememberedValue(directionsClick);
                            }
                            OrderScreens.TextActionButton("Directions", null, false, (Function0) directionsClick, composer, 6, 6);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // These two calls close the action row node and then the card's column
                        // node, the last two nodes still open.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // Kind 7 is the rate card screen: a loading card until the catalog arrives, then
                // an express-fee header, a search field, the filtered items grouped by category
                // and a footnote.
                case 7: {
                    AccountViewModel viewModel = (AccountViewModel) rawPayload;
                    MutableState query = (MutableState) rawContext;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        // The catalog is read from view model state, so the screen moves from
                        // loading to content when that state is set.
                        RateCard catalog = (RateCard) viewModel.getRateCard();
                        // A null catalog means it is not loaded yet. Only the loading card is
                        // drawn and the search state is left untouched.
                        if (catalog == null) {
                            composer.startReplaceGroup(-951885764);
                            OrderScreens.SectionContainer(null, ComposableSingletons.loadingContent, composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            ExpressFees express = catalog.express;
                            composer.startReplaceGroup(-951738731);
                            composer.endReplaceGroup();
                            ModifierCompanion cardBase = ModifierCompanion.INSTANCE;
                            // The header is a full-width rounded box with a tint background and
                            // padding 14, laid out as a start-aligned column.
                            Modifier header = Paddings.padding(Modifiers.background(Modifiers.clip(Sizes.fillMaxWidth(cardBase, 1.0F), Shapes.rounded(16.0F)), Theme.accentSoft, Shapes.rectangle), 14.0F);
                            ColumnMeasurePolicy measurePolicy = Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier headerMaterialized = Modifiers.materializeModifier(composer, header);
                            UiNodeFactory.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(UiKeys.setMeasurePolicy, composer, measurePolicy);
                            Updater.set(UiKeys.setCompositionLocals, composer, currentLocalMap);
                            Updater.set(UiKeys.setCompositeKeyHash, composer, keyHash);
                            Updater.updateHash(composer);
                            Updater.set(UiKeys.setModifier, composer, headerMaterialized);
                            Texts.text("Express", null, Theme.textPrimary, Fonts.sp(14), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 1597446, 0, 262058);
                            // Both fee values go through PickupBookingKt.formatPercent and are joined with a
                            // middle dot into one summary line.
                            String expressSummary = "Within 24 hours +" + PickupBookingKt.formatPercent(express.withinDay) + " \u00b7 Same day +" + PickupBookingKt.formatPercent(express.sameDay);
                            long expressSummaryColor = Theme.textSecondary;
                            long expressSummarySize = Fonts.sp(13);
                            Texts.text(expressSummary, Paddings.padding(cardBase, 0.0F, 4.0F, 0.0F, 0.0F, 13), expressSummaryColor, expressSummarySize, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 24624, 0, 262120);
                            // Closes the header column so the search field below becomes a sibling
                            // of the header and not its child.
                            composer.endNode();
                            Spacers.Spacer(composer, Sizes.height(cardBase, 12.0F));
                            String queryText = (String) query.getValue();
                            // The text-change action is remembered once without a key check. This
                            // works because the query state object it holds is the same across
                            // compositions.
                            Object queryChange = composer.rememberedValue();
                            if (queryChange == empty) {
                                queryChange = new TextChangeAction(query, (byte) 7);
                                composer.updateRememberedValue(queryChange);
                            }
                            // The field shows the query's current value and writes edits back
                            // through the remembered action.
                            WalletScreens.AmountField("Search items", queryText, (Function1) queryChange, 0, 0, 0, composer, 390, 56);
                            // The query is trimmed and lowercased with Locale.ROOT so matching
                            // ignores case the same way on every device locale.
                            String normalizedQuery = StringsKt.trim((String) query.getValue()).toString().toLowerCase(Locale.ROOT);
                            normalizedQuery.getClass();
                            Iterable items = catalog.items;
                            ArrayList matches = new ArrayList<>();
                            // Filters the catalog into matches, keeping catalog order. A blank
                            // query keeps every item; otherwise an item stays if its lowercased
                            // name or category contains the query.
                            for (Object element : items) {
                                RateItem item = (RateItem) element;
                                if (!StringsKt.isBlank(normalizedQuery)) {
                                    String name = item.name;
                                    Locale locale = Locale.ROOT;
                                    String nameText = name.toLowerCase(locale);
                                    nameText.getClass();
                                    // A negative index means the query is not in the name, and
                                    // only then is the category checked. Example: query "shirt"
                                    // keeps "Dress Shirt" by name, while an item named "Saree"
                                    // stays only if its category contains "shirt".
                                    if (StringsKt.indexOf(nameText, normalizedQuery, 0, false) < 0) {
                                        String categoryText = item.category.toLowerCase(locale);
                                        categoryText.getClass();
                                        if (StringsKt.indexOf(categoryText, normalizedQuery, 0, false) < 0) {
                                            continue;
                                        }
                                    }
                                }
                                matches.add(element);
                            }
                            // With no matches, a spacer and a kind 5 message card are drawn. The
                            // grouping below then emits nothing, because the map stays empty.
                            if (matches.isEmpty()) {
                                composer.startReplaceGroup(-950888184);
                                Spacers.Spacer(composer, Sizes.height(cardBase, 12.0F));
                                OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(2098090802, true, new ComposeContentLambda(catalog, query, (byte) 5), composer, 54), composer, 48);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-950506667);
                                composer.endReplaceGroup();
                            }
                            // The whole grouped list sits in one replace group whose size changes
                            // with the matches.
                            composer.startReplaceGroup(-1693226794);
                            // A LinkedHashMap keeps categories in the order they first appear
                            // among the matches. Example: matches [A "Wash", B "", C "Wash"] give
                            // Wash: [A, C] and then Other: [B].
                            LinkedHashMap groups = new LinkedHashMap<>();
                            int matchCount = matches.size();
                            int matchIndex = 0;
                            while (matchIndex < matchCount) {
                                Object match = matches.get(matchIndex);
                                matchIndex++;
                                String category = ((RateItem) match).category;
                                // A blank category is put under "Other", so every match ends up in
                                // exactly one group.
                                if (StringsKt.isBlank(category)) {
                                    category = "Other";
                                }
                                Object groupItems = groups.get(category);
                                if (groupItems == null) {
                                    groupItems = new ArrayList<>();
                                    groups.put(category, groupItems);
                                }
                                ((List) groupItems).add(match);
                            }
                            // Each group draws an uppercase section header and then a card whose
                            // content lambda receives that group's item list.
                            for (Map.Entry groupEntry : (Set<Map.Entry>) groups.entrySet()) {
                                String categoryHeader = (String) groupEntry.getKey();
                                List categoryItems = (List) groupEntry.getValue();
                                String title = categoryHeader.toUpperCase(Locale.ROOT);
                                title.getClass();
                                OrderScreens.SubtitleText(title, null, 4.0F, composer, 384, 2);
                                OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-1570769605, true, new RateItemsContent(categoryItems, (byte) 0), composer, 54), composer, 48);
                            }
                            // Closes the grouped-list replace group before the footnote, which is
                            // always drawn after the groups.
                            composer.endReplaceGroup();
                            long footnoteColor = Theme.textSecondary;
                            long footnoteSize = Fonts.sp(12);
                            Texts.text("Final price is confirmed on your bill after we count your clothes.",
                                    Paddings.padding(cardBase, 4.0F, 12.0F, 0.0F, 0.0F, 12), footnoteColor, footnoteSize, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 24630, 0, 262120);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // Kind 8 draws a list of order rows, with dividers between them and a per-order
                // trailing content lambda.
                case 8: {
                    List orders = (List) rawPayload;
                    Function1 open = (Function1) rawContext;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        // The orders are iterated through ListOps.view, with an index counted by
                        // hand to decide where dividers go.
                        Iterator iterator = ListOps.view(orders).iterator();
                        int itemIndex = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = itemIndex + 1;
                            // The index goes negative only if the count overflows past
                            // Integer.MAX_VALUE items. throwIndexOverflow handles that case, and
                            // the throw null after it is never reached.
                            if (itemIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Order order = (Order) item;
                            // Every order after the first gets a divider above it. The first gets
                            // an empty group with a different key, so rows keep stable group
                            // positions.
                            if (itemIndex > 0) {
                                composer.startReplaceGroup(-1129822550);
                                OrderScreens.ListDivider(0, composer);
                            } else {
                                composer.startReplaceGroup(-664747226);
                            }
                            composer.endReplaceGroup();
                            String title = order.title;
                            String summary = PickupScreens.statusMessage(order);
                            // A blank summary becomes null, so the row is given no subtitle rather
                            // than an empty one.
                            String status = StringsKt.isBlank(summary) ? null : summary;
                            // The click is keyed on both the opener and this order instance, so a
                            // changed order object gets a fresh action while an unchanged one
                            // keeps its own.
                            boolean openChanged = composer.changed(open) | composer.changedInstance(order);
                            Object click = composer.rememberedValue();
                            if (openChanged || click == empty) {
                                click = new OrderClickAction(open, order, (byte) 0);
                                composer.updateRememberedValue(click);
                            }
                            // The trailing content is a remembered composable lambda built from
                            // the order, so each row can show its own trailing details.
                            OrderScreens.OrderCard(title, status, null, null, (Function0) click, ComposableLambdaKt.rememberComposableLambda(1568996369, true, new OrderTrailingContent(order, (byte) 0), composer, 54), composer,
                                    196608, 12);
                            itemIndex = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // Kind 9 is a rider row whose click calls the rider only when a phone number is
                // present.
                case 9: {
                    RiderInfo rider = (RiderInfo) rawPayload;
                    Context context = (Context) rawContext;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // When the caller has not set bits 1 and 2, the scope is compared here: 4
                    // means changed and 2 means the same. Example: changed=16 with the same scope
                    // becomes 18, and 18&19=18 makes the skip check below see unchanged inputs.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // Mask 19 also covers the scope bits filled in above, unlike the mask 17 used
                    // by the other kinds.
                    if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                        String riderName = rider.name;
                        String riderPhone = rider.phone;
                        String serviceType = rider.type;
                        // Any type other than exactly "delivery" is shown as "pickup". Example:
                        // name N with type "delivery" gives "N · delivery rider", and any other
                        // type gives "N · pickup rider".
                        String type = !serviceType.equals("delivery") ? "pickup" : "delivery";
                        String title = new StringBuilder(riderName).append(" \u00b7 ").append(type).append(" rider").toString();
                        // The subtitle only tells the user whether tapping will call. It does not
                        // show the phone number itself.
                        String subtitle = !StringsKt.isBlank(riderPhone) ? "Tap to call" : "On the way to you";
                        VectorIcon icon = Icons.callIcon;
                        // The call icon is built once into the static Icons.callIcon and reused
                        // by later compositions.
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Outlined.Call", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            long tint = ColorValue.black;
                            SolidColor phoneBrush = new SolidColor(tint);
                            PathBuilder path = new PathBuilder((byte) 12);
                            path.moveTo(6.54F, 5.0F);
                            path.curveToRelative(0.06F, 0.89F, 0.21F, 1.76F, 0.45F, 2.59F);
                            path.lineToRelative(-1.2F, 1.2F);
                            path.curveToRelative(-0.41F, -1.2F, -0.67F, -2.47F, -0.76F, -3.79F);
                            path.horizontalLineToRelative(1.51F);
                            path.moveToRelative(9.86F, 12.02F);
                            path.curveToRelative(0.85F, 0.24F, 1.72F, 0.39F, 2.6F, 0.45F);
                            path.verticalLineToRelative(1.49F);
                            path.curveToRelative(-1.32F, -0.09F, -2.59F, -0.35F, -3.8F, -0.75F);
                            path.lineToRelative(1.2F, -1.19F);
                            path.moveTo(7.5F, 3.0F);
                            path.horizontalLineTo(4.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.curveToRelative(0.0F, 9.39F, 7.61F, 17.0F, 17.0F, 17.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineToRelative(-3.49F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.curveToRelative(-1.24F, 0.0F, -2.45F, -0.2F, -3.57F, -0.57F);
                            path.curveToRelative(-0.1F, -0.04F, -0.21F, -0.05F, -0.31F, -0.05F);
                            path.curveToRelative(-0.26F, 0.0F, -0.51F, 0.1F, -0.71F, 0.29F);
                            path.lineToRelative(-2.2F, 2.2F);
                            path.curveToRelative(-2.83F, -1.45F, -5.15F, -3.76F, -6.59F, -6.59F);
                            path.lineToRelative(2.2F, -2.2F);
                            path.curveToRelative(0.28F, -0.28F, 0.36F, -0.67F, 0.25F, -1.02F);
                            path.curveTo(8.7F, 6.45F, 8.5F, 5.25F, 8.5F, 4.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, phoneBrush);
                            icon = builder.build();
                            Icons.callIcon = icon;
                        }
                        // Only with a phone number is a click action created. Otherwise rowClick
                        // stays null and the empty group keeps the slot layout the same.
                        if (!StringsKt.isBlank(riderPhone)) {
                            composer.startReplaceGroup(-1316101721);
                            // (changed & 14) == 4 is true when the scope was marked as changed
                            // above, and the action is then rebuilt along with the context and
                            // rider checks.
                            boolean callChanged = ((changed & 14) == 4) | composer.changedInstance(context) | composer.changedInstance(rider);
                            Object call = composer.rememberedValue();
                            if (callChanged || call == empty) {
                                call = new CallRiderAction(scope, context, rider);
                                composer.updateRememberedValue(call);
                            }
                            // Assigning the shared rowClick local here is what ties the action to
                            // the row drawn after both branches.
                            rowClick = (Function0) call;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1315813081);
                            composer.endReplaceGroup();
                        }
                        // The same row call serves both cases. Only the click argument differs.
                        OrderScreens.OrderCard(title, subtitle, icon, null, rowClick, null, composer, 0, 40);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // Kind 10 is the empty-orders panel. Its wording and button depend on which tab
                // string was captured.
                case 10: {
                    String tab = (String) rawPayload;
                    Function0 bookPickup = (Function0) rawContext;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        ModifierCompanion emptyBase = ModifierCompanion.INSTANCE;
                        Modifier modifier = Paddings.padding(emptyBase, 22.0F);
                        ColumnMeasurePolicy measurePolicy = Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Modifiers.materializeModifier(composer, modifier);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(UiKeys.setMeasurePolicy, composer, measurePolicy);
                        Updater.set(UiKeys.setCompositionLocals, composer, currentLocalMap);
                        Updater.set(UiKeys.setCompositeKeyHash, composer, keyHash);
                        Updater.updateHash(composer);
                        Updater.set(UiKeys.setModifier, composer, materialized);
                        // "active" gives "No active orders", "past" gives "No past orders yet",
                        // and any other tab, including null, gives "No orders yet".
                        Texts.text(Intrinsics.areEqual(tab, "active") ? "No active orders"
                                : Intrinsics.areEqual(tab, "past") ? "No past orders yet" : "No orders yet", null, Theme.textPrimary, Fonts.sp(18),
                                FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // Only the past tab explains where finished orders appear. Every other tab
                        // suggests booking a pickup.
                        String message = Intrinsics.areEqual(tab, "past") ? "Delivered and cancelled orders appear here."
                                : "Book a pickup and it will show up here.";
                        long messageColor = Theme.textSecondary;
                        long messageSize = Fonts.sp(14);
                        // The fourth padding value is 18 only when the Book pickup button follows
                        // the message, and 0 on the past tab where nothing follows.
                        Texts.text(message, Paddings.padding(emptyBase, 0.0F, 6.0F, 0.0F, !Intrinsics.areEqual(tab, "past") ? 18.0F : 0.0F, 5), messageColor, messageSize, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                        // The button is left out on the past tab. Both branches open a group that
                        // the shared endReplaceGroup() below closes.
                        if (!Intrinsics.areEqual(tab, "past")) {
                            composer.startReplaceGroup(-553726011);
                            OrderScreens.PrimaryButton(6, 14, bookPickup, composer, null, "Book pickup", false, false);
                        } else {
                            composer.startReplaceGroup(14407051);
                        }
                        composer.endReplaceGroup();
                        // Closes the panel's column node opened earlier in this case.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // Kinds 11 and 13 to 16 are delegated to private methods, which read payload and
                // context for themselves.
                case 11:
                    return supportCards(first, second, third);
                // Kind 12 builds a modifier from an animated value. The value follows a derived
                // state, and the transform receives a provider of the animation's current value.
                case 12: {
                    Function0 valueSource = (Function0) rawPayload;
                    Function1 transform = (Function1) rawContext;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    // The whole body is one replace group because it returns a value rather than
                    // emitting content, so it opens and closes its own group.
                    composer.startReplaceGroup(759876635);
                    // The derived state is made once from valueSource and never rebuilt, because
                    // nothing is checked for change.
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        rememberedState = SnapshotStateKt.derivedStateOf(valueSource);
                        composer.updateRememberedValue(rememberedState);
                    }
                    State targetState = (State) rememberedState;
                    // The animatable is also made once. It starts from the target's current value
                    // and uses the spring converter and a threshold wrapped in a PackedOffset.
                    Object rememberedAnimatable = composer.rememberedValue();
                    if (rememberedAnimatable == empty) {
                        PackedOffset initial = (PackedOffset) targetState.getValue();
                        long packed = initial.packed;
                        TwoWayConverter converter = SpringSettings.converter;
                        long threshold = SpringSettings.threshold;
                        PackedOffset thresholdValue = new PackedOffset(threshold);
                        rememberedAnimatable = new Animatable(initial, converter, thresholdValue, 8);
                        composer.updateRememberedValue(rememberedAnimatable);
                    }
                    Animatable animatable = (Animatable) rememberedAnimatable;
                    // The effect block is rebuilt only if the animatable instance changed. Since
                    // the animatable is created once, this normally happens only on first
                    // composition.
                    boolean animatableChanged = composer.changedInstance(animatable);
                    Object effect = composer.rememberedValue();
                    if (animatableChanged || effect == empty) {
                        effect = new EffectLambda(targetState, animatable, null, (byte) 26);
                        composer.updateRememberedValue(effect);
                    }
                    // The effect is launched with unit as its key, which never changes, so it
                    // stays running for as long as this composition does.
                    EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
                    AnimationState animationState = animatable.state;
                    // The provider is keyed on the animation state object, so the transform always
                    // receives a reader tied to the current animatable.
                    boolean stateChanged = composer.changed(animationState);
                    Object provider = composer.rememberedValue();
                    if (stateChanged || provider == empty) {
                        provider = new AnimatedValueProvider(animationState, (byte) 0);
                        composer.updateRememberedValue(provider);
                    }
                    // The transform decides how the animated value becomes a modifier, and that
                    // modifier is what invoke returns.
                    Modifier result = (Modifier) transform.invoke((Function0) provider);
                    composer.endReplaceGroup();
                    return result;
                }
                case 13:
                    return amountChips(first, second, third);
                case 14:
                    return referralShareCard(first, second, third);
                case 15:
                    return helpRow(first, second, third);
                case 16:
                    return applyTypefaceSpan(first, second, third);
                // Any kind not listed above builds a pointer-input modifier that reports presses
                // to the captured callback and records them through the interaction tracker.
                default: {
                    Function1 callback = (Function1) rawPayload;
                    InteractionTracker tracker = (InteractionTracker) rawContext;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.startReplaceGroup(-102778667);
                    // A coroutine scope is remembered once so the gesture handler can launch work
                    // that outlives a single event.
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == empty) {
                        rememberedScope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope scopeHandle = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
                    Object rememberedPress = composer.rememberedValue();
                    if (rememberedPress == empty) {
                        // The press state starts as null and is remembered once. The cleanup
                        // effect and the gesture handler both receive it.
                        rememberedPress = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedPress);
                    }
                    MutableState pressState = (MutableState) rememberedPress;
                    // rememberUpdatedState gives a state that always holds the latest callback, so the
                    // handler can call the current callback without being rebuilt every time the
                    // callback changes.
                    State currentCallback = SnapshotStateKt.rememberUpdatedState(callback, composer, 0);
                    boolean trackerChanged = composer.changed(tracker);
                    Object cleanup = composer.rememberedValue();
                    // The cleanup is rebuilt whenever the tracker changes, and the disposable
                    // effect keyed on the tracker then runs the old cleanup before starting the
                    // new one.
                    if (trackerChanged || cleanup == empty) {
                        cleanup = new PressCleanupEffect(pressState, tracker);
                        composer.updateRememberedValue(cleanup);
                    }
                    EffectsKt.DisposableEffect(tracker, (Function1) cleanup, composer, 0);
                    // The handler depends on the scope, the tracker and the callback state. All
                    // three checks run, and a change in any of them makes a new
                    // PressGestureHandler.
                    boolean handlerChanged = composer.changedInstance(scopeHandle) | composer.changed(tracker) | composer.changed(currentCallback);
                    Object handler = composer.rememberedValue();
                    if (handlerChanged || handler == empty) {
                        handler = new PressGestureHandler(scopeHandle, pressState, tracker, currentCallback);
                        composer.updateRememberedValue(handler);
                    }
                    // The pointer input is keyed on the tracker and built on
                    // ModifierCompanion.INSTANCE. The modifier argument received in first is not used
                    // here.
                    Modifier result = PointerInputs.pointerInput(base, tracker, (PointerInputEventHandler) handler);
                    composer.endReplaceGroup();
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones from the request helpers included, is rethrown as it is
            // and not wrapped, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor used by the parent kinds to create their children. The argument order is
     * payload, context, kind, which differs from the field order in the kind 13 constructor.
     */
    public ComposeContentLambda(Object payload, Object context, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
