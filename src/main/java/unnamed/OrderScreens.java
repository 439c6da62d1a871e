/*
 * Shared screen building blocks for the ordering flow, along with helpers for location,
 * permission, dates and status text. Each drawing function follows one pattern. It opens a restart
 * group and folds each argument's change state into a dirty bit set. It then either emits layout
 * nodes and text or skips to the group end. Finally it hands the restart scope a block carrying
 * its arguments. Layout nodes are emitted by materializing a modifier, creating or reusing a node,
 * then setting measure policy, local map, key hash and modifier before the children, and
 * endNode() closes each node. The location helpers take a fresh last known fix when there is
 * one, otherwise they listen on enabled providers, and completeLocationOnce makes the caller's
 * callback fire at most once per request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telrodor.customer.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.text.StringsKt;

/**
 * Every member is static, and nothing here creates an instance.
 */
public abstract class OrderScreens {
    /**
     * Packed color produced by ColorValue.colorOf; OptionalCaption draws its text in it.
     */
    public static final long errorColor = ColorValue.colorOf(4289995544L);

    /**
     * Labels for the five timeline steps, in order; StatusTimeline draws one column per entry and
     * treats index size() - 1 as the end of the connector line.
     */
    public static final List statusSteps = CollectionsKt.listOf(new String[]{"Booked", "Picked up", "Cleaning", "Ready", "Delivered"});

    /**
     * Launches a remembered FocusRequestEffect built from focusTarget, under a key that never
     * changes, so recomposing this group does not restart it.
     */
    public static final void RequestFocusOnStart(FocusTarget focusTarget, Composer composer, int changed) {
        composer.startRestartGroup(-1243660498);
        // (changed & 3) != 2 asks for work unless bit 1 is set and bit 0 clear, meaning the caller
        // reported the group unchanged; when skipping, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object effect = composer.rememberedValue();
            // The effect object is created on first composition, while the slot still holds the
            // empty marker, and reused from then on rather than rebuilt each pass.
            if (effect == Composer.Companion.getEmpty()) {
                effect = new FocusRequestEffect(focusTarget, null, (byte) 0);
                composer.updateRememberedValue(effect);
            }
            // The key is the constant Unit.INSTANCE, so no recomposition ever presents a
            // different key that would relaunch the effect.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can request a rerun; otherwise
        // the scope gets a block holding the same focus target and flags for redrawing this group
        // alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RequestFocusContent(focusTarget, changed, (byte) 3));
        }
    }

    /**
     * Draws the app header: logo, title and, outside compact mode, a tagline, all in one
     * vertically centered row. Bit 1 of defaults omits modifier and bit 2 omits compact.
     */
    public static final void BrandHeader(Modifier modifier, boolean compact, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(886307442);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // An omitted modifier gets slot value 6, marking it fixed so it is never compared, and the
        // empty modifier is put in its place once drawing starts.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            // Each argument owns a three-bit slot in dirty: 4 means the composer saw a new value,
            // 2 the same value, 6 a fixed one. The modifier uses bits 1-3.
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        }
        int compactDefault = defaults & 2;
        if (compactDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(compact) ? 32 : 16;
        }
        // 0x13 keeps bit 0 plus the low bit of each slot's code; 18 is 2 + 16, both arguments
        // unchanged with bit 0 clear, the one value for which the second argument is false and
        // skipping is allowed.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            if (compactDefault != 0) {
                // An omitted compact flag means true, the smaller header.
                compact = true;
            }
            // Compact mode tightens vertical padding from 16 to 10 dp and, below, shrinks the logo
            // from 48 to 36 dp and the title from 28 to 22 sp.
            Modifier rowModifier = Paddings.paddingSymmetric(currentModifier, 20.0F, compact ? 10.0F : 16.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(LayoutDefaults.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Node emission order: materialize the modifier against the current composer, open a
            // reusable node, create it when inserting or reuse the existing one otherwise, then
            // set policy, locals, key hash and modifier. Each startReusableNode is matched later
            // by an endNode().
            Modifier materialized = Modifiers.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNodes.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiKeys.setMeasurePolicy;
            Updater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = UiKeys.setCompositionLocals;
            Updater.set(setLocals, composer, localMap);
            Function2 setHash = UiKeys.setCompositeKeyHash;
            Updater.set(setHash, composer, keyHash);
            Updater.updateHash(composer);
            Function2 setModifier = UiKeys.setModifier;
            Updater.set(setModifier, composer, materialized);
            Images.image(ResourceUi.painterResource(R.drawable.logo_icon, composer), Modifiers.clip(Sizes.size(empty, compact ? 36.0F : 48.0F), Shapes.rounded(10.0F)), null, 0.0F, composer,
                    24632);
            Spacers.Spacer(composer, Sizes.width(10.0F));
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Modifiers.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocalMap);
            Updater.setCompositeKeyHash(columnKeyHash, composer, setHash, composer);
            Updater.set(setModifier, composer, columnModifier);
            long titleColor = Theme.textPrimary;
            FontFamilyRef fontFamily = Theme.fontFamily;
            // Line height follows the title size: 26 sp for the 22 sp compact title, 32 sp for the
            // 28 sp full one.
            Texts.text("FreshFold", null, titleColor, Fonts.sp(compact ? 22 : 28), FontWeights.semiBold, fontFamily, 0L, null, compact ? Fonts.sp(26) : Fonts.sp(32), 0, false, 0,
                    0, null, composer, 1572870, 0, 259882);
            // The tagline appears only in the full header. The compact branch still opens and
            // closes an empty replace group under its own key, so the two branches never share a
            // slot.
            if (!compact) {
                composer.startReplaceGroup(1257621027);
                long taglineColor = Theme.textSecondary;
                long taglineSize = Fonts.sp(13);
                Texts.text("Wear it \u2022 We clean it", Paddings.padding(empty, 0.0F, 2.0F, 0.0F, 0.0F, 13), taglineColor, taglineSize, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1257733898);
                composer.endReplaceGroup();
            }
            // Two node closes in order: first the text column, then the outer row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the default applied, currentModifier already holds the empty modifier, so the
            // restart block gets that value with the caller's original flags.
            scope.updateScope(new BrandHeaderContent(currentModifier, compact, changed, defaults));
        }
    }

    /**
     * Draws a full-width card clipped to 20-dp rounded corners on the surface color and runs the
     * caller's content inside it as a column.
     */
    public static final void SectionContainer(Modifier modifier, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-2113951909);
        // The modifier slot is forced to 6 (fixed), so only content can affect the skip test on
        // bits 0, 1 and 4.
        int dirty = changed | 6;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier cardModifier = Modifiers.background(Modifiers.clip(Sizes.fillMaxWidth(empty, 1.0F), Shapes.rounded(20.0F)), Theme.surface, Shapes.rectangle);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiKeys.setMeasurePolicy, composer, columnPolicy);
            Updater.set(UiKeys.setCompositionLocals, composer, localMap);
            Updater.set(UiKeys.setCompositeKeyHash, composer, keyHash);
            Updater.updateHash(composer);
            Updater.set(UiKeys.setModifier, composer, materialized);
            // 54 is 6 + 48, marking both of content's leading argument slots as fixed; content
            // receives ColumnScope.INSTANCE and lays its children out in this card's column.
            Integer contentChanged = 54;
            content.invoke(ColumnScope.INSTANCE, composer, contentChanged);
            // Closes the column node opened above; it pairs with startReusableNode.
            composer.endNode();
            modifier = empty;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionContainerContent(modifier, content, changed, (byte) 0));
        }
    }

    /**
     * Shows text as a small caption in errorColor, 8 dp below whatever precedes it, and draws
     * nothing for blank text.
     */
    public static final void OptionalCaption(String text, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-666619506);
        // Text's slot is bits 1-3 and is compared only when the caller left it undecided; the
        // modifier slot is forced to 0x30, so the skip decision rests on text alone.
        int dirty = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed) | 0x30;
        Modifier currentModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean blank = StringsKt.isBlank(text);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // Blank text ends the restart group here and returns without emitting a Text node; the
            // scope still receives a block, so each path pairs startRestartGroup with
            // endRestartGroup.
            if (blank) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new OptionalCaptionContent(text, empty, changed, (byte) 0));
                    return;
                }
                return;
            }
            long fontSize = Fonts.sp(13);
            // dirty & 0xe passes text's own change state through to Text's first argument slot.
            Texts.text(text, Paddings.padding(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13), OrderScreens.errorColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6180, 0, 262120);
            currentModifier = empty;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionalCaptionContent(text, currentModifier, changed, (byte) 1));
        }
    }

    /**
     * Draws a 1-dp divider in the muted color, inset 16 dp from the start, for separating list
     * rows.
     */
    public static final void ListDivider(int changed, Composer composer) {
        composer.startRestartGroup(-118433827);
        // With changed equal to 0 the second argument is false, so the composer may skip and keep
        // the divider already drawn.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            ResourceUi.divider(Paddings.padding(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F, Theme.muted, composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListDividerContent(changed));
        }
    }

    /**
     * Draws a list row with a title plus optional icon box, subtitle, right-hand value, trailing
     * content and click action; a clickable row without trailing content ends in a chevron. Bits
     * 2, 4, 8, 0x10 and 0x20 of defaults omit subtitle, icon, value, onClick and trailing, and
     * each omitted argument becomes null.
     */
    public static final void OrderCard(String title, String subtitle, VectorIcon icon, String value, Function0 onClick, Function3 trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(824931879);
        int dirty;
        // Title is compared only when the caller's bits 1-3 are 0; otherwise the caller's own
        // verdict is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            currentSubtitle = subtitle;
        } else if ((changed & 0x30) == 0) {
            currentSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 32 : 16;
        } else {
            currentSubtitle = subtitle;
        }
        int iconDefault = defaults & 4;
        int dirtyWithIcon;
        VectorIcon currentIcon;
        if (iconDefault != 0) {
            dirtyWithIcon = dirty | 0x180;
            currentIcon = icon;
        } else {
            currentIcon = icon;
            dirtyWithIcon = dirty | (composer.changed(icon) ? 256 : 128);
        }
        int valueDefault = defaults & 8;
        int fullDirty;
        String currentValue;
        if (valueDefault != 0) {
            fullDirty = dirtyWithIcon | 0xc00;
            currentValue = value;
        } else {
            currentValue = value;
            fullDirty = dirtyWithIcon | (composer.changed(value) ? 2048 : 1024);
        }
        int onClickDefault = defaults & 0x10;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            fullDirty |= 0x6000;
            currentOnClick = onClick;
        } else if ((changed & 0x6000) == 0) {
            currentOnClick = onClick;
            fullDirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            currentOnClick = onClick;
        }
        int trailingDefault = defaults & 0x20;
        Function3 currentTrailing;
        if (trailingDefault != 0) {
            fullDirty |= 0x30000;
            currentTrailing = trailing;
        } else if ((0x30000 & changed) == 0) {
            currentTrailing = trailing;
            fullDirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        } else {
            currentTrailing = trailing;
        }
        // 0x12493 picks bit 0 and the low bit of each of six slots (bits 1, 4, 7, 10, 13, 16);
        // 74898 is 0x12492, every slot unchanged with bit 0 clear, the single value that permits
        // skipping.
        if (composer.shouldExecute((fullDirty & 0x12493) != 74898, fullDirty & 1)) {
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (iconDefault != 0) {
                currentIcon = null;
            }
            if (valueDefault != 0) {
                currentValue = null;
            }
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            if (trailingDefault != 0) {
                currentTrailing = null;
            }
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // Minimum height 56 dp with no maximum (NaN); click handling is chained on only when
            // onClick is present, so a row without it does not react to taps.
            Modifier rowModifier = Paddings.paddingSymmetric(Sizes.heightIn(Sizes.fillMaxWidth(empty, 1.0F), 56.0F, Float.NaN).then(currentOnClick != null ? Modifiers.clickable(15, currentOnClick, empty, null, false) : empty),
                    16.0F, 10.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(LayoutDefaults.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNodes.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiKeys.setMeasurePolicy;
            Updater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = UiKeys.setCompositionLocals;
            Updater.set(setLocals, composer, localMap);
            Function2 setHash = UiKeys.setCompositeKeyHash;
            Updater.set(setHash, composer, keyHash);
            Updater.updateHash(composer);
            Function2 setModifier = UiKeys.setModifier;
            Updater.set(setModifier, composer, materialized);
            // The icon sits in a 34-dp rounded box on the soft accent color followed by a 12-dp
            // gap; without an icon an empty replace group with its own key stands in.
            if (currentIcon != null) {
                composer.startReplaceGroup(1166413730);
                Modifier iconBoxModifier = Modifiers.background(Modifiers.clip(Sizes.size(empty, 34.0F), Shapes.rounded(10.0F)), Theme.accentSoft, Shapes.rectangle);
                BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = Modifiers.materializeModifier(composer, iconBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, boxPolicy);
                Updater.set(setLocals, composer, boxLocalMap);
                Updater.setCompositeKeyHash(boxKeyHash, composer, setHash, composer);
                Updater.set(setModifier, composer, boxMaterialized);
                long tint = Theme.accent;
                // fullDirty >> 6 & 0xe moves the icon's slot from bits 7-9 down to bits 1-3, the
                // icon call's first argument; 0x1b0 marks the next two slots as fixed.
                Icons.Icon(currentIcon, null, Sizes.size(empty, 18.0F), tint, composer, fullDirty >> 6 & 0xe | 0x1b0, 0);
                composer.endNode();
                Spacers.Spacer(composer, Sizes.width(12.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1166679927);
                composer.endReplaceGroup();
            }
            // The text column takes the remaining width, which pushes value, trailing content and
            // chevron to the end of the row.
            Modifier textColumnModifier = Weights.fill();
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Modifiers.materializeModifier(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocalMap);
            Updater.setCompositeKeyHash(columnKeyHash, composer, setHash, composer);
            Updater.set(setModifier, composer, columnMaterialized);
            // Title is the first argument here and in Text, so fullDirty & 0xe passes its slot
            // through in place.
            Texts.text(title, null, Theme.textPrimary, Fonts.sp(15), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, fullDirty & 0xe | 0x186000,
                    0, 262058);
            // Null and blank subtitles are treated alike: neither draws a second line.
            if (currentSubtitle != null && !StringsKt.isBlank(currentSubtitle)) {
                composer.startReplaceGroup(1976306953);
                long subtitleColor = Theme.textSecondary;
                long subtitleSize = Fonts.sp(13);
                // fullDirty >> 3 & 0xe moves subtitle's slot from bits 4-6 down to bits 1-3 for
                // Text.
                Texts.text(currentSubtitle, Paddings.padding(empty, 0.0F, 2.0F, 0.0F, 0.0F, 13), subtitleColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, fullDirty >> 3 & 0xe | 0x6030, 0, 262120);
            } else {
                composer.startReplaceGroup(1976391521);
            }
            // Ends whichever replace group the subtitle test opened, then closes the text column
            // node.
            composer.endReplaceGroup();
            composer.endNode();
            // The value is drawn after the text column, 8 dp from it, and left out when null or
            // blank; its slot in bits 10-12 reaches Text by shifting right 9.
            if (currentValue != null && !StringsKt.isBlank(currentValue)) {
                composer.startReplaceGroup(1166987261);
                long valueColor = Theme.textSecondary;
                long valueSize = Fonts.sp(14);
                Texts.text(currentValue, Paddings.padding(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14), valueColor, valueSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, fullDirty >> 9 & 0xe | 0x6030, 0, 262120);
            } else {
                composer.startReplaceGroup(1167073751);
            }
            composer.endReplaceGroup();
            if (currentTrailing != null) {
                composer.startReplaceGroup(-1347824548);
                // fullDirty >> 12 & 0x70 moves trailing's slot from bits 16-18 to bits 4-6; the 6
                // in bits 1-3 marks RowScope.INSTANCE as fixed.
                Integer trailingChanged = fullDirty >> 12 & 0x70 | 6;
                currentTrailing.invoke(RowScope.INSTANCE, composer, trailingChanged);
            } else {
                composer.startReplaceGroup(1167128311);
            }
            composer.endReplaceGroup();
            // A clickable row without its own trailing content shows a chevron.
            if (currentOnClick != null && currentTrailing == null) {
                composer.startReplaceGroup(1167205129);
                VectorIcon chevron = Icons.chevronIcon();
                long chevronTint = Theme.textSecondary;
                Icons.Icon(chevron, null, Sizes.size(Paddings.padding(empty, 4.0F, 0.0F, 0.0F, 0.0F, 14), 20.0F), chevronTint, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1167413015);
                composer.endReplaceGroup();
            }
            // Closes the outer row node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the arguments after omitted ones were replaced by null,
            // together with the caller's original flags and defaults.
            scope.updateScope(new OrderCardContent(title, currentSubtitle, currentIcon, currentValue, currentOnClick, currentTrailing, changed, defaults));
        }
    }

    /**
     * Draws a full-width warning notice: 13 sp text in the warning color on the warning
     * background, clipped to 14-dp corners with 12 dp of padding all round. Bit 4 of defaults
     * omits the modifier.
     */
    public static final void StatusText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-753407181);
        // Text's slot in bits 1-3 comes straight from the caller's flags and is handed on to Text,
        // which compares it; bits 4-6 are set to fixed, and the modifier's state lives in bits 7-9.
        int dirty = changed | 0x30;
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 0x1b0;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 0x93 tests bit 0 and the low bits of the first three slots (1, 4, 7); 146 is 0x92, all
        // three unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.INSTANCE;
            }
            long textColor = Theme.warningText;
            long fontSize = Fonts.sp(13);
            Texts.text(text, Paddings.padding(Modifiers.background(Modifiers.clip(Sizes.fillMaxWidth(currentModifier, 1.0F), Shapes.rounded(14.0F)), Theme.warningBackground, Shapes.rectangle), 12.0F), textColor, fontSize, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, dirty & 14 | 24576, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusTextContent(text, currentModifier, changed, defaults));
        }
    }

    /**
     * Draws a page heading: 32 sp semi-bold in the theme font, letter spacing -0.4 sp, 36 sp line
     * height, padded 20 dp horizontally and 8 dp vertically. Bit 2 of defaults omits the modifier.
     */
    public static final void HeadingText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1746636594);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        int fullDirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            fullDirty = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            fullDirty = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        if (composer.shouldExecute((fullDirty & 0x13) != 18, fullDirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.INSTANCE;
            }
            long textColor = Theme.textPrimary;
            FontFamilyRef fontFamily = Theme.fontFamily;
            long fontSize = Fonts.sp(32);
            FontWeights weight = FontWeights.semiBold;
            long letterSpacing = Fonts.sp(-0.4);
            long lineHeight = Fonts.sp(36);
            Texts.text(text, Paddings.paddingSymmetric(currentModifier, 20.0F, 8.0F), textColor, fontSize, weight, fontFamily, letterSpacing, null, lineHeight, 0, false, 0, 0, null, composer, fullDirty & 0xe | 0x186000,
                    48, 259624);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeadingTextContent(text, currentModifier, changed, defaults));
        }
    }

    /**
     * Draws a phone-number entry: a 52-dp tall bordered box with a fixed "+91" prefix, a 10-dp
     * gap, and a basic text field that takes the remaining width and takes focus through
     * focusTarget.
     */
    public static final void PhoneInputField(String phone, Function1 onPhoneChange, Modifier modifier, FocusTarget focusTarget, boolean enabled, Function1 onSubmit, Composer composer, int changed) {
        composer.startRestartGroup(132100351);
        // Phone is compared in bits 1-3 and onSubmit by instance in bits 16-18, while 0x6180 marks
        // two middle slots as fixed so they never force a redraw themselves.
        int dirty = changed | (composer.changed(phone) ? 4 : 2) | 0x6180 | (composer.changedInstance(onSubmit) ? 131072 : 65536);
        Modifier currentModifier;
        // Same six-slot skip test as OrderCard: 74898 means every slot unchanged.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier fieldModifier = Paddings.paddingSymmetric(Modifiers.border(Modifiers.background(Modifiers.clip(Sizes.height(Sizes.fillMaxWidth(empty, 1.0F), 52.0F), Shapes.rounded(14.0F)), Theme.surface, Shapes.rectangle), 1.0F, Theme.outline,
                    Shapes.rounded(14.0F)), 14.0F, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(LayoutDefaults.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiKeys.setMeasurePolicy, composer, rowPolicy);
            Updater.set(UiKeys.setCompositionLocals, composer, localMap);
            Updater.set(UiKeys.setCompositeKeyHash, composer, keyHash);
            Updater.updateHash(composer);
            Updater.set(UiKeys.setModifier, composer, materialized);
            Texts.text("+91", null, Theme.textSecondary, Fonts.sp(16), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262058);
            Spacers.Spacer(composer, Sizes.width(10.0F));
            TextStyle textStyle = new TextStyle(Theme.textPrimary, Fonts.sp(17), null, 0L, 0, 0L, 16777212);
            SolidColor cursorBrush = new SolidColor(Theme.accent);
            KeyboardOptions keyboardOptions = new KeyboardOptions(3, 123);
            Modifier inputModifier = Modifiers.focusRequester(new WeightModifier(1.0F, true), focusTarget);
            int phoneBits = dirty & 0xe;
            // Phone's slot equal to 4, or onSubmit's slot equal to 131072 (4 shifted up 15 bits),
            // means a new value arrived, so the remembered change handler is rebuilt to capture
            // it.
            int callbackChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | (phoneBits == 4 ? 1 : 0);
            Object onValueChange = composer.rememberedValue();
            // The handler is also built on first composition, while the slot still holds the empty
            // marker.
            if (callbackChanged != 0 || onValueChange == Composer.Companion.getEmpty()) {
                onValueChange = new PhoneInputCallback(phone, onPhoneChange, onSubmit, (byte) 5);
                composer.updateRememberedValue(onValueChange);
            }
            // The field gets the raw phone string; TextLabel(phone) becomes the decoration, and
            // phoneBits hands phone's change state to the field's first slot.
            TextFields.basicTextField(phone, (Function1) onValueChange, inputModifier, true, textStyle, keyboardOptions, null, true, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdaKt.rememberComposableLambda(492284000, true, new TextLabel(phone, (byte) 0), composer, 54), composer, phoneBits | 0x6180c00, 196608, 16016);
            // Closes the row node.
            composer.endNode();
            enabled = true;
            currentModifier = empty;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PhoneInputFieldContent(phone, onPhoneChange, currentModifier, focusTarget, enabled, onSubmit, changed));
        }
    }

    /**
     * Draws a one-line entry for a code of codeLength characters. The real text field is
     * invisible, with transparent text and cursor, and the decoration built from CodeInputLabel
     * draws what the user sees. Bit 0x20 of defaults omits secure, which then defaults to true.
     */
    public static final void CodeInputField(int codeLength, String code, Function1 onCodeChange, Modifier modifier, FocusTarget focusTarget, boolean secure, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1039240749);
        // Code is compared every pass, in bits 4-6, because codeLength holds bits 1-3;
        // onCodeChange uses bits 7-9 and is compared only when the caller left it undecided.
        int dirty = (composer.changed(code) ? 32 : 16) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCodeChange) ? 256 : 128;
        }
        int dirtyWithModifier = dirty | 0xc00;
        int secureDefault = defaults & 0x20;
        if (secureDefault != 0) {
            dirtyWithModifier = 0x30c00 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirtyWithModifier |= composer.changed(secure) ? 131072 : 65536;
        }
        int fullDirty = dirtyWithModifier | 0x180000;
        Modifier currentModifier;
        // 0x92493 covers bit 0 and seven slots; 599186 is 0x92492, all seven unchanged.
        if (composer.shouldExecute((0x92493 & fullDirty) != 599186, fullDirty & 1)) {
            if (secureDefault != 0) {
                secure = true;
            }
            // The focus manager is read from the composition locals and captured by the change
            // handler built below.
            FocusControl focusControl = (FocusControl) composer.consume(Locals.focusManager);
            long hiddenColor;
            // The typed text itself is drawn invisible; the decoration shows the code.
            TextStyle textStyle = new TextStyle(hiddenColor = ColorValue.transparent, Fonts.sp(16), null, 0L, 0, 0L, 16777212);
            SolidColor cursorBrush = new SolidColor(hiddenColor);
            // Secure and plain codes pass different keyboard settings.
            KeyboardOptions keyboardOptions = new KeyboardOptions(secure ? 8 : 3, 123);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier fieldModifier = Sizes.height(Sizes.fillMaxWidth(Modifiers.focusRequester(empty, focusTarget), 1.0F), 52.0F);
            Object emptyMarker = Composer.Companion.getEmpty();
            Modifier semanticsModifier;
            // Secure entry gets no semantics block, while plain entry gets one created once and
            // remembered; each branch uses its own replace group key.
            if (secure) {
                composer.startReplaceGroup(2017053691);
                composer.endReplaceGroup();
                semanticsModifier = empty;
            } else {
                composer.startReplaceGroup(2017054469);
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == emptyMarker) {
                    semanticsBlock = new SemanticsBlock((byte) 15);
                    composer.updateRememberedValue(semanticsBlock);
                }
                semanticsModifier = Modifiers.semantics(empty, false, (Function1) semanticsBlock);
                composer.endReplaceGroup();
            }
            Modifier inputModifier = fieldModifier.then(semanticsModifier);
            // The handler is rebuilt when code's slot reads 32 (changed), the focus manager
            // instance differs, or onCodeChange's slot reads 256 (changed), and on first
            // composition.
            boolean callbackChanged = (fullDirty & 0x70) == 32 | composer.changedInstance(focusControl) | (fullDirty & 0x380) == 256;
            Object onValueChange = composer.rememberedValue();
            if (callbackChanged || onValueChange == emptyMarker) {
                onValueChange = new CodeInputCallback(codeLength, code, focusControl, onCodeChange);
                composer.updateRememberedValue(onValueChange);
            }
            // fullDirty >> 3 & 0xe shifts code's slot from bits 4-6 to bits 1-3, the field's value
            // slot.
            TextFields.basicTextField(code, (Function1) onValueChange, inputModifier, true, textStyle, keyboardOptions, null, true, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdaKt.rememberComposableLambda(2032134800, true, new CodeInputLabel(focusTarget, codeLength, code, secure), composer, 54), composer, fullDirty >> 3 & 0xe | 0x6030c00, 221184, 16016);
            enabled = true;
            currentModifier = empty;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps codeLength, code and callbacks with the secure value
            // resolved above and the caller's flags.
            scope.updateScope(new CodeInputFieldContent(codeLength, code, onCodeChange, currentModifier, focusTarget, secure, enabled, changed, defaults));
        }
    }

    /**
     * Draws the main full-width action button, at least 52 dp tall with 16-dp corners, whose
     * content comes from ButtonLabel given loading and label. Bit 4 of defaults omits enabled
     * (then true) and bit 8 omits loading (then false).
     */
    public static final void PrimaryButton(int changed, int defaults, Function0 onClick, Composer composer, Modifier modifier, String label, boolean enabled, boolean loading) {
        composer.startRestartGroup(1075934481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int fullDirty = dirty | 0x30;
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            fullDirty = dirty | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            fullDirty |= composer.changed(enabled) ? 256 : 128;
        }
        int loadingDefault = defaults & 8;
        if (loadingDefault != 0) {
            fullDirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            fullDirty |= composer.changed(loading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            fullDirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        Modifier currentModifier;
        if (composer.shouldExecute((fullDirty & 0x2493) != 9362, fullDirty & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            // A loading button refuses clicks even when enabled: enabled true with loading true
            // gives clickable false.
            boolean clickable = enabled && !loading;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier buttonModifier = Sizes.heightIn(Sizes.fillMaxWidth(empty, 1.0F), 52.0F, Float.NaN);
            RoundedShape shape = Shapes.rounded(16.0F);
            PaddingValues contentPadding = ButtonSpecs.contentPadding;
            long containerColor = Theme.accent;
            long contentColor = ColorValue.white;
            // The disabled container is the accent at 35% alpha, so a disabled or loading button
            // shows the same hue faded.
            long disabledContainerColor = ColorValue.withAlpha(0.35F, containerColor);
            ContentColors colorScheme = (ContentColors) composer.consume(ColorTokens.localColors);
            ButtonColors defaultColors = colorScheme.cachedButtonColors;
            // Default button colors are resolved once per color scheme and cached on it; later
            // calls reuse cachedButtonColors instead of resolving the four tokens again.
            if (defaultColors == null) {
                long primary = ColorTokens.resolve(colorScheme, ColorTokens.primaryToken);
                long onPrimary = ColorTokens.resolve(colorScheme, ColorTokens.onPrimaryToken);
                long disabledContainerBase = ColorTokens.resolve(colorScheme, ColorTokens.disabledContainerToken);
                long disabledContainer = ColorValue.withAlpha(ColorTokens.disabledContainerAlpha, disabledContainerBase);
                long disabledContentBase = ColorTokens.resolve(colorScheme, ColorTokens.disabledContentToken);
                long disabledContent = ColorValue.withAlpha(ColorTokens.disabledContentAlpha, disabledContentBase);
                defaultColors = new ButtonColors(primary, onPrimary, disabledContainer, disabledContent);
                colorScheme.cachedButtonColors = defaultColors;
            }
            // 16 marks an unspecified color, which falls back to the defaults.
            long resolvedContainer = containerColor == 16L ? defaultColors.containerColor : containerColor;
            long resolvedContent = contentColor != 16L ? contentColor : defaultColors.contentColor;
            long resolvedDisabledContainer = disabledContainerColor != 16L ? disabledContainerColor : defaultColors.disabledContainerColor;
            // Disabled content falls back to contentColor rather than a disabled token, so with
            // white content the label stays white when the button is off.
            long resolvedDisabledContent = contentColor != 16L ? contentColor : defaultColors.disabledContentColor;
            // fullDirty >> 12 & 0xe moves onClick's slot from bits 13-15 to bits 1-3, the button's
            // first argument.
            Controls.button(onClick, buttonModifier, clickable, shape, new ButtonColors(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1824529665, true, new ButtonLabel(loading, label, (byte) 1), composer, 54), composer, fullDirty >> 12 & 0xe | 0x30000000, 480);
            currentModifier = empty;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrimaryButtonContent(changed, defaults, onClick, currentModifier, label, enabled, loading));
        }
    }

    /**
     * Draws the order progress strip for the labels in statusSteps: one equal-width column per
     * step, each with a two-part connector line, a dot and a label beneath. A negative step draws
     * nothing.
     */
    public static final void StatusTimeline(int step, int changed, Composer composer, Modifier modifier) {
        Function2 setModifier = UiKeys.setModifier;
        Function2 setHash = UiKeys.setCompositeKeyHash;
        Function2 setLocals = UiKeys.setCompositionLocals;
        Function2 setPolicy = UiKeys.setMeasurePolicy;
        HorizontalArrangement start = LayoutDefaults.start;
        composer.startRestartGroup(1017818250);
        int dirty = (composer.changed(step) ? 4 : 2) | changed | 0x30;
        ScopeUpdateScope scope;
        Function2 restart;
        Modifier currentModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A negative step still ends the restart group and registers a block before returning,
            // keeping start and end calls paired.
            if (step < 0) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new HiddenTimelineContent(step, changed);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // Maps the order's status index onto one of the five shown steps.
            int current;
            // Worked mapping: 0 or 1 gives 0, 2 gives 1, 3 gives 2, 4 or 5 gives 3, and any value
            // of 6 or more gives 4, the last label.
            if (step != 0 && step != 1) {
                if (step != 2) {
                    current = 3;
                    if (step != 3) {
                        if (step != 4 && step != 5) {
                            current = 4;
                        }
                    } else {
                        current = 2;
                    }
                } else {
                    current = 1;
                }
            } else {
                current = 0;
            }
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier rowModifier = Sizes.fillMaxWidth(empty, 1.0F);
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(start, Alignments.top, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNodes.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, localMap);
            Updater.setCompositeKeyHash(keyHash, composer, setHash, composer);
            Updater.set(setModifier, composer, materialized);
            // All step columns sit inside one replace group, closed after the loop.
            composer.startReplaceGroup(1202337878);
            List steps = OrderScreens.statusSteps;
            Iterator iterator = steps.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Guards against the index counter overflowing before it is used as a position.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String label = (String) item;
                // A step is reached when it is at or before current; reached steps use the accent
                // color and primary text color.
                boolean reached = index <= current;
                WeightModifier weight = new WeightModifier(1.0F, true);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.top, centerHorizontally, composer, 48);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = Modifiers.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, columnPolicy);
                Updater.set(setLocals, composer, columnLocalMap);
                Updater.setCompositeKeyHash(columnKeyHash, composer, setHash, composer);
                Updater.set(setModifier, composer, columnMaterialized);
                RowMeasurePolicy markerRowPolicy = Rows.measurePolicy(start, Alignments.centerVertically, composer, 48);
                int markerRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap markerRowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier markerRowMaterialized = Modifiers.materializeModifier(composer, empty);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, markerRowPolicy);
                Updater.set(setLocals, composer, markerRowLocalMap);
                Updater.setCompositeKeyHash(markerRowKeyHash, composer, setHash, composer);
                Updater.set(setModifier, composer, markerRowMaterialized);
                Modifier leadingLine = Sizes.height(Weights.fill(), 2.0F);
                // Left half of the connector: transparent for the first step so the line starts at
                // the first dot, otherwise accent for reached steps and muted for later ones.
                long leadingColor = index == 0 ? ColorValue.transparent : reached ? Theme.accent : Theme.muted;
                Shape rectangle = Shapes.rectangle;
                Boxes.Box(Modifiers.background(leadingLine, leadingColor, rectangle), composer, 0);
                // The current step's dot is 16 dp and the others 12 dp; for step 3, current is 2,
                // so "Cleaning" gets the larger dot.
                Modifier dotModifier = Modifiers.background(Modifiers.clip(Sizes.size(empty, index == current ? 16.0F : 12.0F), Shapes.circle), reached ? Theme.accent : Theme.muted, rectangle);
                BoxMeasurePolicy dotPolicy = Boxes.measurePolicy(Alignments.center, false);
                int dotKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap dotLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier dotMaterialized = Modifiers.materializeModifier(composer, dotModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, dotPolicy);
                Updater.set(setLocals, composer, dotLocalMap);
                Updater.setCompositeKeyHash(dotKeyHash, composer, setHash, composer);
                Updater.set(setModifier, composer, dotMaterialized);
                // Steps strictly before current carry a white 9-dp check, and the current dot
                // stays plain. With current 2, Booked and Picked up show checks while Cleaning
                // does not.
                if (index < current) {
                    composer.startReplaceGroup(534922595);
                    VectorIcon check = Icons.checkIcon();
                    long checkTint = ColorValue.white;
                    Icons.Icon(check, null, Sizes.size(empty, 9.0F), checkTint, composer, 3504, 0);
                } else {
                    composer.startReplaceGroup(535003319);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // Right half of the connector: transparent for the last step, accent only when
                // index < current, so the colored line stops at the current dot.
                Boxes.Box(Modifiers.background(Sizes.height(Weights.fill(), 2.0F), index == steps.size() - 1 ? ColorValue.transparent : index < current ? Theme.accent : Theme.muted, rectangle), composer, 0);
                composer.endNode();
                long labelColor = reached ? Theme.textPrimary : Theme.textSecondary;
                long labelSize = Fonts.sp(11);
                // Only the current label is semi-bold; every label is 11 sp with 6 dp above it.
                FontWeights labelWeight = index == current ? FontWeights.semiBold : FontWeights.normal;
                Texts.text(label, Paddings.padding(empty, 0.0F, 6.0F, 0.0F, 0.0F, 13), labelColor, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                        24624, 24576, 245672);
                // Closes this step's column; the dot box and marker row were closed just above.
                composer.endNode();
                index = nextIndex;
            }
            // Ends the loop's replace group, then closes the outer row node.
            composer.endReplaceGroup();
            composer.endNode();
            currentModifier = empty;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new StatusTimelineContent((byte) 0, step, changed, currentModifier);
        scope.updateScope(restart);
    }

    /**
     * Draws a secondary full-width outlined button, at least 48 dp tall with 16-dp corners and a
     * 1-dp outline-colored border, showing label through TextLabel. Bit 2 of defaults omits
     * modifier and bit 4 omits enabled, which then defaults to true.
     */
    public static final void TextActionButton(String label, Modifier modifier, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(960331815);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and four slots; 1170 is 0x492, all four unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            Modifier buttonModifier = Sizes.heightIn(Sizes.fillMaxWidth(modifier, 1.0F), 48.0F, Float.NaN);
            RoundedShape shape = Shapes.rounded(16.0F);
            long borderColor = Theme.outline;
            // The caller's modifier is extended here, so its own size or padding applies to the
            // button. dirty >> 9 & 0xe moves onClick's slot from bits 10-12 to bits 1-3, and dirty
            // & 0x380 passes enabled's slot in place at bits 7-9.
            Controls.outlinedButton(onClick, buttonModifier, enabled, shape, null, new Border(1.0F, new SolidColor(borderColor)), null, ComposableLambdaKt.rememberComposableLambda(359395609, true, new TextLabel(label, (byte) 1), composer, 54), composer,
                    dirty >> 9 & 0xe | 0x30000000 | dirty & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier currentModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextActionButtonContent(label, currentModifier, enabled, onClick, changed, defaults));
        }
    }

    /**
     * Draws a small section label: 12 sp semi-bold in the secondary color with 0.6 sp letter
     * spacing, 18 dp above and 6 dp below. Bit 4 of defaults omits startPadding, which then
     * becomes 20 dp, the same horizontal padding HeadingText uses.
     */
    public static final void SubtitleText(String text, Modifier modifier, float startPadding, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1697287210);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int fullDirty = dirty | 0x30;
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            fullDirty = dirty | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            fullDirty |= composer.changed(startPadding) ? 256 : 128;
        }
        Modifier currentModifier;
        if (composer.shouldExecute((fullDirty & 0x93) != 146, fullDirty & 1)) {
            if (paddingDefault != 0) {
                startPadding = 20.0F;
            }
            long textColor = Theme.textSecondary;
            long fontSize = Fonts.sp(12);
            FontWeights weight = FontWeights.semiBold;
            long letterSpacing = Fonts.sp(0.6);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // Only the start, top and bottom padding are given here, so the end side gets no
            // padding.
            Texts.text(text, Paddings.padding(empty, startPadding, 18.0F, 0.0F, 6.0F, 4), textColor, fontSize, weight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer,
                    fullDirty & 0xe | 0x6186000, 0, 261800);
            currentModifier = empty;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubtitleTextContent(text, currentModifier, startPadding, changed, defaults));
        }
    }

    /**
     * Draws a pill-shaped selectable chip at least 44 dp tall with 22-dp corners: accent fill and
     * border when selected, surface fill and muted border otherwise. Bit 8 of defaults omits
     * enabled, which then defaults to true.
     */
    public static final void ToggleChip(int changed, int defaults, Function0 onClick, Composer composer, Modifier modifier, String label, boolean selected, boolean enabled) {
        composer.startRestartGroup(760853385);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        int dirtyWithModifier = dirty | 0x180;
        int enabledDefault = defaults & 8;
        int dirtyWithEnabled;
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirty | 0xd80;
        } else {
            dirtyWithEnabled = dirtyWithModifier | (composer.changed(enabled) ? 2048 : 1024);
        }
        int fullDirty = dirtyWithEnabled | (composer.changedInstance(onClick) ? 16384 : 8192);
        Modifier currentModifier;
        if (composer.shouldExecute((fullDirty & 0x2493) != 9362, fullDirty & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // Modifier order: minimum height, clip, background, border, click handling (off when
            // enabled is false), then 16 dp of horizontal padding inside the clickable area.
            Modifier chipModifier = Paddings.paddingSymmetric(Modifiers.clickable(14, onClick,
                    Modifiers.border(Modifiers.background(Modifiers.clip(Sizes.heightIn(empty, 44.0F, Float.NaN), Shapes.rounded(22.0F)), selected ? Theme.accent : Theme.surface, Shapes.rectangle), 1.0F,
                    selected ? Theme.accent : Theme.muted, Shapes.rounded(22.0F)), null, enabled), 16.0F, 0.0F, 2);
            BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composer, chipModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiKeys.setMeasurePolicy, composer, boxPolicy);
            Updater.set(UiKeys.setCompositionLocals, composer, localMap);
            Updater.set(UiKeys.setCompositeKeyHash, composer, keyHash);
            Updater.updateHash(composer);
            Updater.set(UiKeys.setModifier, composer, materialized);
            // Selection wins over enabled: a selected chip has white text either way, and an
            // unselected disabled chip uses the secondary color at 50% alpha.
            long textColor = selected ? ColorValue.white : enabled ? Theme.textPrimary : ColorValue.withAlpha(0.5F, Theme.textSecondary);
            long fontSize = Fonts.sp(14);
            FontWeights weight = FontWeights.medium;
            currentModifier = empty;
            Texts.text(label, null, textColor, fontSize, weight, null, 0L, null, 0L, 0, false, 1, 0, null, composer, fullDirty & 0xe | 0x186000, 24576, 245674);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ComposableLambdaWrapper(changed, defaults, onClick, currentModifier, label, selected, enabled));
        }
    }

    /**
     * Draws a small rounded label whose colors come from the status code; status picks the colors
     * and label supplies the text.
     */
    public static final void StatusBadge(String label, String status, Composer composer, int changed) {
        composer.startRestartGroup(-1021143590);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(status) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // first is the badge background, second the text color
            Pair colors;
            // A string switch: hashCode picks a case and equals confirms it, so another string
            // with the same hash falls back to the default colors. A null status throws from
            // hashCode.
            switch (status.hashCode()) {
                case -1326157025:
                    if (status.equals("on_hold")) {
                        // on_hold uses the warning pair, cancelled a muted background with
                        // secondary text, and delivered plus every other status the soft-accent
                        // pair.
                        colors = new Pair(new ColorValue(Theme.warningBackground), new ColorValue(Theme.warningText));
                        break;
                    }
                    colors = new Pair(new ColorValue(Theme.accentSoft), new ColorValue(Theme.accent));
                    break;
                case -242327420:
                    if (status.equals("delivered")) {
                        colors = new Pair(new ColorValue(Theme.accentSoft), new ColorValue(Theme.accent));
                        break;
                    }
                    colors = new Pair(new ColorValue(Theme.accentSoft), new ColorValue(Theme.accent));
                    break;
                case 476588369:
                    if (status.equals("cancelled")) {
                        colors = new Pair(new ColorValue(Theme.muted), new ColorValue(Theme.textSecondary));
                        break;
                    }
                    colors = new Pair(new ColorValue(Theme.accentSoft), new ColorValue(Theme.accent));
                    break;
                default:
                    colors = new Pair(new ColorValue(Theme.accentSoft), new ColorValue(Theme.accent));
                    break;
            }
            long background = ((ColorValue) colors.getFirst()).value;
            long textColor = ((ColorValue) colors.getSecond()).value;
            RoundedShape shape = Shapes.rounded(12.0F);
            // Clipped to 12-dp corners and padded 10 dp horizontally and 4 dp vertically; the box
            // holds the label at top-start.
            Modifier badgeModifier = Paddings.paddingSymmetric(Modifiers.background(Modifiers.clip(ModifierCompanion.INSTANCE, shape), background, Shapes.rectangle), 10.0F, 4.0F);
            BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiKeys.setMeasurePolicy, composer, boxPolicy);
            Updater.set(UiKeys.setCompositionLocals, composer, localMap);
            Updater.set(UiKeys.setCompositeKeyHash, composer, keyHash);
            Updater.updateHash(composer);
            Updater.set(UiKeys.setModifier, composer, materialized);
            Texts.text(label, null, textColor, Fonts.sp(12), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, dirty & 0xe | 0x186000,
                    24576, 245674);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusBadgeContent((byte) 3, changed, label, status));
        }
    }

    /**
     * Draws tappable accent text, 14 sp medium, at least 44 dp tall. Bit 2 of defaults omits the
     * modifier.
     */
    public static final void TextLink(String text, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1237726440);
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 32 : 16) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.INSTANCE;
            }
            long textColor = Theme.accent;
            long fontSize = Fonts.sp(14);
            FontWeights weight = FontWeights.medium;
            // Padding is chained after clickable, so its 12 dp above and below fall inside the
            // touch target.
            Texts.text(text, Paddings.paddingSymmetric(Modifiers.clickable(15, onClick, Sizes.heightIn(currentModifier, 44.0F, Float.NaN), null, false), 0.0F, 12.0F, 1), textColor, fontSize, weight, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, dirty & 14 | 1597440, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLinkContent(text, currentModifier, onClick, changed, defaults));
        }
    }

    /**
     * Finishes a location request. The first call with a given flag cancels all pending handler
     * work, unregisters each listener and hands callback a location, using fallback when none was
     * supplied. Later calls with the same flag return at once.
     */
    public static final void completeLocationOnce(BooleanRef flag, Handler handler, ArrayList listeners, LocationCallback callback, Location fallback,
            LocationManager manager, Location location) {
        if (flag.element) {
            return;
        }
        // flag.element is set before any side effect, so a call that arrives while this one is still
        // running returns immediately.
        flag.element = true;
        // A null token removes every pending callback and message on this handler, including a
        // posted timeout.
        handler.removeCallbacksAndMessages(null);
        for (Object item : listeners) {
            LocationListener listener = (LocationListener) item;
            // Each removal is tried on its own and its failure ignored, so one failing listener
            // stops neither the others' removal nor the callback.
            try {
                manager.removeUpdates(listener);
            } catch (Throwable ignored) {
            }
        }
        // fallback may itself be null, and then the callback receives null.
        if (location == null) {
            location = fallback;
        }
        callback.invoke(location);
    }

    /**
     * Walks the wrapper chain from context through getBaseContext until it meets an Activity. It
     * returns null when the chain ends at a context that is not a ContextWrapper, and also for a
     * null context, since instanceof is false for null.
     */
    public static final Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            // Activity is itself a ContextWrapper, so this check meets it inside the loop before
            // unwrapping goes further.
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    /**
     * Turns a string that starts with an ISO date (yyyy-MM-dd) into "d MMM yyyy" with English
     * month abbreviations, so a day-5 date prints as "5" with no leading zero.
     */
    public static final String formatDate(String raw) {
        // Strings shorter than 10 characters, the length of yyyy-MM-dd, are returned untouched.
        if (raw.length() < 10) {
            return raw;
        }
        try {
            // Only the first 10 characters are parsed, so any time part after the date is dropped.
            return LocalDate.parse(StringsKt.take(raw, 10)).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH));
        } catch (Exception e) {
            // When those 10 characters are not a valid date, they are returned as they stand.
            return StringsKt.take(raw, 10);
        }
    }

    /**
     * Builds and remembers the action that asks for location permission. A remembered boolean
     * state, starting false, is shared by the result callback and the request action. The result
     * callback is registered with a launcher, and the returned action is rebuilt whenever the
     * context, either callback or the launcher changes.
     */
    public static final Function0 rememberLocationPermission(Function1 onGranted, Function1 onDenied, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object stateValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (stateValue == empty) {
            // Created on first composition only; later passes get the same state holder back.
            stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(stateValue);
        }
        MutableState requesting = (MutableState) stateValue;
        boolean always = true;
        PermissionContract contract = new PermissionContract((byte) 1);
        boolean contextChanged = composer.changedInstance(context);
        // onDenied's slot is bits 4-6 of changed. XOR with 0x30 gives 0 for the fixed value 48, 16
        // for changed (32), 32 for same (16) and 48 for undecided (0); onDenied itself is compared
        // only when the result exceeds 32.
        int deniedBits = changed & 0x70 ^ 0x30;
        // The callback is rebuilt when the context instance differs, onDenied is found or reported
        // changed, or onGranted differs; onGranted is compared on every pass.
        boolean callbackChanged = contextChanged | (deniedBits > 32 && composer.changed(onDenied) || (changed & 0x30) == 32) | composer.changed(onGranted);
        Object resultCallback = composer.rememberedValue();
        if (callbackChanged || resultCallback == empty) {
            resultCallback = new LocationPermissionCallback(context, onDenied, onGranted, requesting, (byte) 0);
            composer.updateRememberedValue(resultCallback);
        }
        // The launcher wraps the contract and the remembered callback; its identity is checked
        // next, so a new launcher also yields a new request action.
        ResultLauncher launcher = ResultLauncher.rememberLauncher(contract, (Function1) resultCallback, composer, 0);
        // Same test as above plus the launcher: the conditional gives true (through always) when
        // onDenied is found or reported changed, and false otherwise.
        boolean requestChanged = composer.changedInstance(context) | ((deniedBits <= 32 || !composer.changed(onDenied)) && (changed & 0x30) != 32 ? false : always) | composer.changed(onGranted) | composer.changedInstance(launcher);
        Object request = composer.rememberedValue();
        if (requestChanged || request == empty) {
            LocationPermissionRequest permissionRequest = new LocationPermissionRequest(context, launcher, onDenied, onGranted, requesting, (byte) 2);
            composer.updateRememberedValue(permissionRequest);
            request = permissionRequest;
        }
        // The returned action holds the context, launcher, both callbacks and the shared state
        // built above.
        return (Function0) request;
    }

    /**
     * Looks up the device location and delivers a Location or null through one LocationCallback
     * built from onLocation and onFinished.
     */
    public static final void requestLastLocation(Context context, Function1 onLocation, Function1 onFinished) {
        int index = 0;
        LocationCallback callback = new LocationCallback(onLocation, onFinished, (byte) 0);
        LocationManager manager = context.getSystemService(LocationManager.class);
        // Without a location service the request ends at once with null.
        if (manager == null) {
            callback.invoke(null);
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        // Listener updates are registered on the main looper and the timeout is posted to this
        // main-looper handler, so both run on the same thread.
        Handler handler = new Handler(mainLooper);
        FixState fixState;
        BooleanRef flag;
        Location best;
        ArrayList listeners;
        // Uses a recent, accurate last known fix if there is one; otherwise listens
        // on the enabled providers until a fix arrives or the timeout runs out.
        try {
            Iterable providers = CollectionsKt.listOf(new String[]{"network", "gps"});
            ArrayList enabledProviders = new ArrayList<>();
            for (Object provider : providers) {
                String name = (String) provider;
                Object enabled;
                try {
                    // A provider whose state cannot be read counts as disabled instead of failing
                    // the request.
                    enabled = manager.isProviderEnabled(name);
                } catch (Throwable e) {
                    enabled = new Failure(e);
                }
                Boolean disabled = Boolean.FALSE;
                if (enabled instanceof Failure) {
                    enabled = disabled;
                }
                if ((Boolean) enabled) {
                    enabledProviders.add(provider);
                }
            }
            // passive joins only the last-known lookups; listeners are registered for
            // enabledProviders alone.
            List candidates = CollectionsKt.plus(enabledProviders, "passive");
            ArrayList lastKnown = new ArrayList<>();
            int candidateCount = candidates.size();
            int candidateIndex = 0;
            while (candidateIndex < candidateCount) {
                Object item = candidates.get(candidateIndex);
                candidateIndex++;
                String name = (String) item;
                Object lastKnownLocation;
                try {
                    lastKnownLocation = manager.getLastKnownLocation(name);
                } catch (Throwable e) {
                    lastKnownLocation = new Failure(e);
                }
                // A lookup that throws is treated as having no last fix.
                if (lastKnownLocation instanceof Failure) {
                    lastKnownLocation = null;
                }
                Location location = (Location) lastKnownLocation;
                if (location != null) {
                    lastKnown.add(location);
                }
            }
            // Picks the newest fix by getTime; on equal times the earlier provider in the list is
            // kept, since only a strictly later time replaces it.
            Iterator iterator = lastKnown.iterator();
            Object newest;
            if (!iterator.hasNext()) {
                newest = null;
            } else {
                newest = iterator.next();
                if (iterator.hasNext()) {
                    long time = ((Location) newest).getTime();
                    do {
                        Object next = iterator.next();
                        long nextTime = ((Location) next).getTime();
                        if (time < nextTime) {
                            newest = next;
                            time = nextTime;
                        }
                    } while (iterator.hasNext());
                }
            }
            best = (Location) newest;
            // With no fix, age is Long.MAX_VALUE and the freshness test below fails.
            long age = best != null ? System.currentTimeMillis() - best.getTime() : Long.MAX_VALUE;
            // A fix counts as accurate when it reports no accuracy at all or one of at most 60 m.
            int accurate = best != null && (!best.hasAccuracy() || best.getAccuracy() <= 60.0F) ? 1 : 0;
            // Worked example: a fix 15,000 ms old with 40 m accuracy is delivered at once; one
            // 30,000 ms old, or with 80 m accuracy, falls through to listening.
            if (best != null && accurate != 0 && age < 20000L) {
                callback.invoke(best);
                return;
            }
            // With network and gps both off there is nothing to listen to, so the best fix found,
            // stale or null, is delivered.
            if (enabledProviders.isEmpty()) {
                callback.invoke(best);
                return;
            }
            flag = new BooleanRef();
            fixState = new FixState((byte) 0);
            listeners = new ArrayList<>();
            // finisher goes to every listener, and flag, fixState, the listener list and best are
            // passed to all listeners and both timeouts.
            LocationTimeout finisher = new LocationTimeout(fixState, flag, handler, listeners, callback, best, manager, (byte) 0);
            int providerCount = enabledProviders.size();
            while (index < providerCount) {
                Object item = enabledProviders.get(index);
                index++;
                String provider = (String) item;
                LocationListenerImpl listener = new LocationListenerImpl(flag, fixState, handler, finisher, listeners, callback, best, manager);
                // The listener joins the list before registration, so it is unregistered later
                // even if requestLocationUpdates throws.
                listeners.add(listener);
                try {
                    // Zero interval and zero distance ask for every update; a provider that
                    // refuses is skipped while the others keep listening.
                    manager.requestLocationUpdates(provider, 0L, 0.0F, listener, Looper.getMainLooper());
                } catch (Throwable ignored) {
                }
            }
        } catch (SecurityException e) {
            // A SecurityException from any lookup or registration in the block above delivers null
            // at once.
            callback.invoke(null);
            return;
        }
        try {
            // The timeout runs after 14,000 ms unless completeLocationOnce clears the handler
            // first when a fix ends the request.
            handler.postDelayed(new LocationTimeout(fixState, flag, handler, listeners, callback, best, manager, (byte) 1), 14000L);
            return;
        } catch (SecurityException ignored) {
        }
        // Reached only when posting the timeout threw; the caller then gets null.
        callback.invoke(null);
    }

    /**
     * Maps an order status code to a customer-facing sentence. Unknown codes show fallback, or
     * "Order update" when fallback is blank. A null status throws in the string switch.
     */
    public static final String statusMessage(String status, String fallback) {
        String message;
        switch (status) {
            case "pending":
                message = "Pickup booked";
                break;
            case "pickup_scheduled":
                message = "Pickup is scheduled";
                break;
            case "picked_up":
                message = "We've collected your clothes";
                break;
            case "quality_check":
                message = "We're checking the finish";
                break;
            case "in_cleaning":
                message = "Your clothes are being cleaned";
                break;
            case "ready":
                message = "Ready for delivery";
                break;
            case "out_for_delivery":
                message = "On the way to you";
                break;
            case "delivered":
                message = "Delivered";
                break;
            case "cancelled":
                message = "Cancelled";
                break;
            case "on_hold":
                message = "On hold for now";
                break;
            default:
                // An unknown code such as "returned" with fallback "Refund issued" shows "Refund
                // issued"; a whitespace-only fallback gives "Order update".
                message = StringsKt.isBlank(fallback) ? "Order update" : fallback;
                break;
        }
        return message;
    }
}
