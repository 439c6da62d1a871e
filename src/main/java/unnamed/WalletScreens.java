/*
 * Draws account sheets and a wallet panel: an "Add address" form, a packages list, an offer card,
 * a referral screen, a help and support form and a wallet top-up. Each function follows one
 * protocol with the composer: it opens a restart group and folds three-bit change flags per
 * parameter into a flag word. It skips the body when allowed; otherwise it remembers its state and
 * renders. It then closes the group and registers a block that calls the function again with the
 * same arguments. Sheet screens hand their body to SectionCard, which shows it under a title in a
 * bottom sheet closed through the given onDismiss. Values are read from AccountViewModel state
 * and profile, while user input lives in remembered state holders passed to the content classes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class WalletScreens {

    /**
     * Lower-case keywords kept in a set; membership tests rely on String equality, which is
     * case-sensitive, so text must be lower-cased before it can match.
     */
    public static final Set<String> PAYMENT_KEYWORDS = ArraysKt.toSet(new String[]{"debit", "redeem", "payment", "deduct", "spend", "order", "purchase"});
    /**
     * Reason options as pairs of a key and a display label; HelpSupportScreen starts at the
     * "other" key and singles out "damage" and "quality", so those keys must stay spelled exactly
     * as here.
     */
    public static final List<Pair> REFUND_REASONS = CollectionsKt.listOf(new Pair[]{new Pair("damage", "Damage"), new Pair("delay", "Delay"), new Pair("billing", "Billing"), new Pair("lost-item", "Lost item"), new Pair("quality", "Quality"), new Pair("other", "Other")});

    /**
     * Shows the "Add address" sheet. Fourteen form values are remembered so they survive
     * recomposition. A location callback and a launcher built from it write results back into some
     * of them, and the form content receives every holder so it can read and edit them.
     */
    public static final void AddAddressScreen(final AccountViewModel accountViewModel, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-2042553372);
        // Only accountViewModel is compared here, giving 4 when it changed and 2 when not; the
        // bits for onDismiss come solely from the caller's flag word, changed.
        int dirty = changed | (composer.changedInstance(accountViewModel) ? 4 : 2);
        // With bit 0 clear and the word masked by 19 equal to 18 (both tracked slots report
        // unchanged), shouldExecute gets false as its first argument and the body may be skipped.
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Each remembered-value call reads the next slot with no key, so these blocks must
            // keep their order; a slot holds EMPTY only on the first pass, so each holder is
            // created once and read back on later passes.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf("Home", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState label = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState flat = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState area = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState sector = (MutableState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState pin = (MutableState) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == Composer.Companion.getEmpty()) {
                rememberedValue6 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue6);
            }
            MutableState landmark = (MutableState) rememberedValue6;
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == Composer.Companion.getEmpty()) {
                // Evaluated only when the holder is created, so later changes to the address list
                // do not update this flag.
                rememberedValue7 = SnapshotStateKt.mutableStateOf(accountViewModel.getAddresses().isEmpty(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue7);
            }
            MutableState isDefault = (MutableState) rememberedValue7;
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == Composer.Companion.getEmpty()) {
                rememberedValue8 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue8);
            }
            MutableState latitude = (MutableState) rememberedValue8;
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == Composer.Companion.getEmpty()) {
                rememberedValue9 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue9);
            }
            MutableState longitude = (MutableState) rememberedValue9;
            Object rememberedValue10 = composer.rememberedValue();
            if (rememberedValue10 == Composer.Companion.getEmpty()) {
                rememberedValue10 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue10);
            }
            MutableState accuracy = (MutableState) rememberedValue10;
            Object rememberedValue11 = composer.rememberedValue();
            if (rememberedValue11 == Composer.Companion.getEmpty()) {
                rememberedValue11 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue11);
            }
            MutableState locating = (MutableState) rememberedValue11;
            Object rememberedValue12 = composer.rememberedValue();
            if (rememberedValue12 == Composer.Companion.getEmpty()) {
                rememberedValue12 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue12);
            }
            MutableState note = (MutableState) rememberedValue12;
            Object rememberedValue13 = composer.rememberedValue();
            if (rememberedValue13 == Composer.Companion.getEmpty()) {
                rememberedValue13 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue13);
            }
            MutableState saving = (MutableState) rememberedValue13;
            Object rememberedValue14 = composer.rememberedValue();
            if (rememberedValue14 == Composer.Companion.getEmpty()) {
                rememberedValue14 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue14);
            }
            MutableState message = (MutableState) rememberedValue14;
            // The callback captures the context, so it is rebuilt whenever a different context
            // instance arrives; otherwise the remembered callback is reused.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean changedInstance = composer.changedInstance(context);
            Object rememberedValue15 = composer.rememberedValue();
            if (changedInstance || rememberedValue15 == Composer.Companion.getEmpty()) {
                // Among the nine holders are area and pin, which the validity
                // check below also reads, so values this callback writes can change whether the
                // form is valid.
                AddressLocationCallback locationCallback = new AddressLocationCallback(context, latitude, longitude, accuracy, message, locating, saving, note, area, pin);
                composer.updateRememberedValue(locationCallback);
                rememberedValue15 = locationCallback;
            }
            Function1 onLocation = (Function1) rememberedValue15;
            Object rememberedValue16 = composer.rememberedValue();
            if (rememberedValue16 == Composer.Companion.getEmpty()) {
                // Second callback, remembered once; it shares locating and message
                // with the location callback.
                rememberedValue16 = new StateLambda(locating, message, (byte) 18);
                composer.updateRememberedValue(rememberedValue16);
            }
            // The launcher built from both callbacks is handed to the form content as its first
            // argument.
            Function0 locationLauncher = OrderScreens.rememberLocationPermission(onLocation, (Function1) rememberedValue16, composer, 48);
            // two required fields must be non-blank; the third is either empty or six characters long
            boolean canSave = (StringsKt.trim((String) flat.getValue()).toString().length() <= 0 || StringsKt.trim((String) area.getValue()).toString().length() <= 0 || (((String) pin.getValue()).length() != 0 && ((String) pin.getValue()).length() != 6)) ? false : true;
            // Flag 438 fills the 6, 48 and 384 slots, so SectionCard takes these bits as given
            // instead of comparing the title, onDismiss and content itself.
            SectionCard("Add address", onDismiss, ComposableLambdaKt.rememberComposableLambda(2137724561, true, new AddressFormContent(locationLauncher, accountViewModel, canSave, onDismiss, locating, message, latitude, accuracy, saving, note, longitude, label, flat, area, sector, pin, landmark, isDefault), composer, 54), composer, 438);
        }
        // A null scope means there is nothing to register; otherwise the block calls this screen
        // again with the same arguments and the original flag word, changed.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new AccountScreenRestart(accountViewModel, onDismiss, changed, (byte) 6));
        }
    }

    /**
     * Shows the "Packages" sheet after starting the account effect, passing the current plan
     * state, the view model and the context to the content.
     */
    public static final void PackagesScreen(final AccountViewModel accountViewModel, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1049710407);
        int dirty = (composer.changedInstance(accountViewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A first slot of 4 already says the view model changed, so the extra comparison runs
            // only when the slot is unknown (a comparison taken only on some passes would shift
            // every remembered slot after it); a change rebuilds the effect block so it captures
            // the new view model.
            boolean changedInstance = (dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(accountViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LoadEffect(accountViewModel, null, (byte) 12);
                composer.updateRememberedValue(rememberedValue);
            }
            // The key is the constant Unit.INSTANCE, so it never differs between passes; only
            // the rebuilt block reflects a new view model.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue, composer, 0);
            // Read on every pass and handed to the content as is, including when it is null.
            PlanState planState = accountViewModel.getPlans();
            SectionCard("Packages", onDismiss, ComposableLambdaKt.rememberComposableLambda(-310113364, true, new ScreenContentLambda(planState, accountViewModel, context, (byte) 5), composer, 54), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new AccountScreenRestart(accountViewModel, onDismiss, changed, (byte) 5));
        }
    }

    /**
     * Draws an offer inside a content card rather than a sheet; the product and both booleans go
     * straight to the card's content.
     */
    public static final void ReferralOffer(final PackageRow row, boolean submitting, boolean refreshing, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(1159793256);
        // Four parameters use four three-bit slots: 4/2, 32/16, 256/128 and 2048/1024 mark changed
        // or unchanged. Mask 1171 covers bit 0 and the unchanged bit of each slot, and equals 1170
        // only when all four are unchanged.
        int dirty = (composer.changed(row) ? 4 : 2) | changed | (composer.changed(submitting) ? 32 : 16) | (composer.changed(refreshing) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-1777177829, true, new OfferContent(row, submitting, refreshing, onAction), composer, 54), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block keeps all four arguments and the caller's changed, so a re-run draws the same
            // offer.
            scopeUpdateScope.updateScope(new OfferRestart(row, submitting, refreshing, onAction, changed));
        }
    }

    /**
     * Shows the "Refer a friend" sheet; the referral state, a resolved code and the context go to
     * the content.
     */
    public static final void ReferFriendScreen(final AccountViewModel accountViewModel, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1738957328);
        int dirty = (composer.changedInstance(accountViewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean changedInstance = (dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(accountViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LoadEffect(accountViewModel, null, (byte) 13);
                composer.updateRememberedValue(rememberedValue);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue, composer, 0);
            ReferralState referralState = accountViewModel.getReferral();
            // a blank referral code falls back to the profile's code, then to an empty string
            String referralCode = null;
            if (referralState != null) {
                referralCode = referralState.code;
                // Example: a state code of "  " is blank and becomes null, so a profile code "ABC"
                // is used; with no state and no profile the result is "" rather than null.
                if (StringsKt.isBlank(referralCode)) {
                    referralCode = null;
                }
            }
            if (referralCode == null) {
                UserProfile profile = accountViewModel.getProfile();
                String profileCode = profile != null ? profile.referralCode : null;
                referralCode = profileCode == null ? "" : profileCode;
            }
            SectionCard("Refer a friend", onDismiss, ComposableLambdaKt.rememberComposableLambda(-80977955, true, new ScreenContentLambda(referralState, referralCode, context, (byte) 6), composer, 54), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new AccountScreenRestart(accountViewModel, onDismiss, changed, (byte) 7));
        }
    }

    /**
     * Text field for amount-style input. The defaults bits 8, 16 and 32 make keyboardType,
     * minLines and maxLines fall back to 1.
     */
    public static final void AmountField(String label, String value, Function1 onChange, int keyboardType, int minLines, int maxLines, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1156318488);
        // Only value is compared here; label and onChange keep whatever bits the caller put in
        // changed.
        int dirty = (composer.changed(value) ? 32 : 16) | changed;
        // bits of defaults mark the trailing parameters that were left at their default value
        int defaultKeyboardType = defaults & 8;
        if (defaultKeyboardType != 0) {
            // A defaulted parameter gets both bits of its slot (3072 = 2048 | 1024) and is not
            // compared, because its value is replaced below.
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(keyboardType) ? 2048 : 1024;
        }
        int defaultMinLines = defaults & 16;
        if (defaultMinLines != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(minLines) ? 16384 : 8192;
        }
        int defaultMaxLines = defaults & 32;
        if (defaultMaxLines != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 131072 : 65536;
        }
        // 74899 covers bit 0 and the unchanged bit of all six slots, and 74898 means every
        // parameter reported unchanged.
        if (!composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs; on the skip path the incoming values
            // stay as passed.
            if (defaultKeyboardType != 0) {
                keyboardType = 1;
            }
            minLines = defaultMinLines != 0 ? 1 : minLines;
            if (defaultMaxLines != 0) {
                maxLines = 1;
            }
            // True exactly when maxLines resolves to 1, which holds for every call that leaves
            // maxLines defaulted.
            boolean singleLine = maxLines == 1;
            RoundedShape shape = Shapes.rounded(14.0f);
            KeyboardOptions keyboardOptions = new KeyboardOptions(keyboardType, 123);
            long primaryText = Theme.textPrimary;
            long secondaryBackground = Theme.secondaryBackground;
            long inputBackground = Theme.inputBackground;
            FieldColors textFieldColors = UiDefaults.fieldColors(inputBackground, inputBackground, primaryText, primaryText, secondaryBackground, primaryText, composer, 2139088591);
            // value's slot shifts right by 3 into TextInput's first slot (32 becomes 4, 16 becomes
            // 2), and the maxLines and minLines slots shift into the positions of those arguments,
            // so the change bits computed above carry over.
            FormWidgets.TextInput(value, onChange, Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), false, null, ComposableLambdaKt.rememberComposableLambda(-686579070, true, new LabelContent(label, (byte) 1), composer, 54), null, null, null, keyboardOptions, null, singleLine, maxLines, minLines, shape, textFieldColors, composer, (dirty >> 3 & 14) | 1573296, (dirty << 9 & 234881024) | (dirty << 15 & 1879048192), 1146808);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Gets the resolved values together with the original defaults mask, which resolves
            // them to 1 again, so a re-run matches this pass.
            scopeUpdateScope.updateScope(new AmountFieldRestart(label, value, onChange, keyboardType, minLines, maxLines, changed, defaults));
        }
    }

    /**
     * Places content in a bottom sheet closed through onDismiss, with title above it; the
     * screens above call it with flag 438.
     */
    public static final void SectionCard(String title, Function0 onDismiss, Function3 content, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(1504076664);
        // Each parameter is compared only if the caller left its slot empty: title with changed
        // (4/2), onDismiss and content with changedInstance (32/16 and 256/128).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 147 masks bit 0 and the unchanged bit of the three slots; flag 438 from the screens
        // yields 146, so the first argument is false unless bit 0 is set.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The border uses Theme.outline at 0.32 alpha; (dirty >> 3) & 14 moves onDismiss's
            // slot into the first slot, matching the sheet's first argument.
            Sheets.BottomSheet(onDismiss, null, Sheets.rememberSheetState(composer, 6, 2), 0.0f, false, null, Theme.sheetBackground, 0L, ColorValue.withAlpha(0.32f, Theme.outline), null, null, null, ComposableLambdaKt.rememberComposableLambda(-1830903722, true, new ComposeContentLambda(title, content, (byte) 15), composer, 54), composer, (dirty >> 3) & 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new SectionCardRestart(title, onDismiss, content, changed, (byte) 7));
        }
    }

    /**
     * Shows the "Help & support" sheet for the given subject. It remembers a task scope, the
     * selected reason key (starting at "other"), three text values and a picked result, then
     * derives two flags for the content.
     */
    public static final void HelpSupportScreen(final AccountViewModel accountViewModel, String subject, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-2110677164);
        int dirty = (composer.changedInstance(accountViewModel) ? 4 : 2) | changed | (composer.changed(subject) ? 32 : 16);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf("other", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState reason = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState title = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState body = (MutableState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState attachment = (MutableState) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == Composer.Companion.getEmpty()) {
                rememberedValue6 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue6);
            }
            MutableState message = (MutableState) rememberedValue6;
            // The contract is built on every pass, while its result callback is remembered once
            // and stores the picked result in attachment.
            PickerContract pickerContract = new PickerContract((byte) 0);
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == Composer.Companion.getEmpty()) {
                rememberedValue7 = new StateSetter(attachment, (byte) 16);
                composer.updateRememberedValue(rememberedValue7);
            }
            ResultLauncher pickerLauncher = ResultLauncher.rememberLauncher(pickerContract, (Function1) rememberedValue7, composer, 48);
            // True only for the "damage" and "quality" reason keys; any other key, including the
            // initial "other", gives false.
            boolean needsPhoto = Intrinsics.areEqual((String) reason.getValue(), "damage") || Intrinsics.areEqual((String) reason.getValue(), "quality");
            // Both values are trimmed first: "Late" (4) fails the five-character minimum, while
            // "Late delivery" passes if the second value has at least ten characters after
            // trimming.
            boolean canSubmit = StringsKt.trim((String) title.getValue()).toString().length() >= 5 && StringsKt.trim((String) body.getValue()).toString().length() >= 10;
            SectionCard("Help & support", onDismiss, ComposableLambdaKt.rememberComposableLambda(-1310345209, true, new HelpSupportContent(subject, needsPhoto, accountViewModel, canSubmit, scope, context, onDismiss, reason, title, message, body, pickerLauncher, attachment), composer, 54), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new HelpSupportRestart(accountViewModel, subject, onDismiss, changed));
        }
    }

    /**
     * Shows the balance, preset and typed amounts, a top-up button and recent activity, starting
     * the account effect first.
     */
    public static final void AddMoneyContent(final ColumnScope section, final AccountViewModel accountViewModel, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-621348552);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(section) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 of changed selects the comparison: changedInstance when set, changed when clear.
            dirty |= ((changed & 64) == 0 ? composer.changed(accountViewModel) : composer.changedInstance(accountViewModel)) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int viewModelSlot = dirty & 112;
            // viewModelSlot == 32 means the caller already reported the view model changed;
            // otherwise, with bit 64 set, changedInstance decides. Either way a change rebuilds the
            // effect block.
            boolean viewModelChanged = viewModelSlot == 32 || ((dirty & 64) != 0 && composer.changedInstance(accountViewModel));
            Object rememberedValue = composer.rememberedValue();
            if (viewModelChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LoadEffect(accountViewModel, null, (byte) 14);
                composer.updateRememberedValue(rememberedValue);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue, composer, 0);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                // Preset amount, starting at 500; typed text overrides it whenever it is not
                // blank.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(500, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState selectedAmount = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState customAmount = (MutableState) rememberedValue3;
            // a typed amount overrides the preset one; text that is no number counts as zero
            int amount;
            if (!StringsKt.isBlank((String) customAmount.getValue())) {
                Integer parsed = StringsKt.toIntOrNull((String) customAmount.getValue());
                amount = parsed != null ? parsed : 0;
            } else {
                amount = ((Number) selectedAmount.getValue()).intValue();
            }
            // Valid range is 100 to 100000 inclusive. Blank text uses the preset 500 (valid); "50"
            // gives 50 and "abc" gives 0 (both invalid); "100000" is valid, "100001" is not.
            boolean amountValid = amount >= 100 && amount < 100001;
            WalletState walletState = accountViewModel.getWallet();
            double balance;
            // The balance comes from wallet state when present, else from the profile's
            // walletBalance, else 0.0.
            if (walletState != null) {
                balance = walletState.balance;
            } else {
                UserProfile profile = accountViewModel.getProfile();
                balance = profile != null ? profile.walletBalance : 0.0d;
            }
            OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(893083477, true, new BalanceContent(balance), composer, 54), composer, 48);
            OrderScreens.SubtitleText("ADD MONEY", null, 4.0f, composer, 390, 2);
            List list = walletState != null ? walletState.recentActivity : null;
            // A missing activity list becomes CollectionsKt.emptyList(), so the activity card
            // always receives a list.
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            // The row content receives both amount holders, the same ones the amount calculation
            // above reads.
            Cards.flowRow(null, new SpacedArrangement(8.0f, new SpacingAlignment((byte) 0)), new SpacedArrangement(8.0f, new SpacingAlignment((byte) 0)), null, 0, 0, ComposableLambdaKt.rememberComposableLambda(933256291, true, new ComposeContentLambda(customAmount, selectedAmount), composer, 54), composer, 1573296, 57);
            Spacers.Spacer(composer, Sizes.height(ModifierCompanion.INSTANCE, 12.0f));
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new StateSetter(customAmount, (byte) 12);
                composer.updateRememberedValue(rememberedValue4);
            }
            // Flag 3462 fills keyboardType's slot with 3072 so it is not compared, and defaults 48
            // sets bits 16 and 32 so minLines and maxLines resolve to 1; keyboardType 3 is passed
            // explicitly.
            AmountField("Other amount (₹)", (String) customAmount.getValue(), (Function1) rememberedValue4, 3, 0, 0, composer, 3462, 48);
            // The hint appears only for non-blank typed text outside the range; each branch opens
            // a replace group under its own key, so each outcome has its own group.
            if (StringsKt.isBlank((String) customAmount.getValue()) || amountValid) {
                composer.startReplaceGroup(375517466);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(375451157);
                OrderScreens.OptionalCaption("Enter ₹100 to ₹100000", null, composer, 0);
                composer.endReplaceGroup();
            }
            Spacers.Spacer(composer, Sizes.height(ModifierCompanion.INSTANCE, 14.0f));
            // While a payment is being confirmed the label is a fixed text; otherwise it names the
            // amount, for example "Add " followed by the formatted 500.
            String buttonLabel = accountViewModel.getPaymentInProgress() ? "Confirming payment…" : "Add ".concat(AppHelpers.formatAmount(amount));
            // The button is disabled outside the range and while a top-up is already being added.
            boolean canAdd = amountValid && !accountViewModel.getSubmitting();
            boolean isConfirming = accountViewModel.getPaymentInProgress();
            boolean contextChanged = composer.changedInstance(context);
            // The non-short-circuit | runs every comparison on each pass. The action is rebuilt
            // when the view model, context or amount changes, so it always holds the amount shown
            // on the button.
            boolean actionStale = (viewModelSlot == 32 || (dirty & 64) != 0 && composer.changedInstance(accountViewModel)) | contextChanged | composer.changed(amount);
            Object rememberedValue5 = composer.rememberedValue();
            if (actionStale || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new AddMoneyAction(context, accountViewModel, amount);
                composer.updateRememberedValue(rememberedValue5);
            }
            OrderScreens.PrimaryButton(0, 2, (Function0) rememberedValue5, composer, null, buttonLabel, canAdd, isConfirming);
            OrderScreens.SubtitleText("RECENT ACTIVITY", null, 4.0f, composer, 390, 2);
            OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(1485274046, true, new ActivityListContent(list, (byte) 1), composer, 54), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new SectionRestart((byte) 3, changed, section, accountViewModel));
        }
    }

    /**
     * Lays out a full-size, vertically scrolling column with the "Wallet" title, then an inner
     * column with horizontal padding that holds AddMoneyContent, followed by a spacer.
     */
    public static final void WalletContent(final AccountViewModel accountViewModel, Composer composer, int changed) {
        composer.startRestartGroup(88715358);
        int dirty = (composer.changedInstance(accountViewModel) ? 4 : 2) | changed;
        // Mask 3 checks bit 0 and the unchanged bit of the single view-model slot.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier modifierFillMaxSize = Modifiers.verticalScroll(Sizes.FILL_MAX_SIZE, Modifiers.rememberScrollState(composer), true);
            VerticalArrangement top = LayoutDefaults.top;
            HorizontalAlignment start = Alignments.start;
            ColumnMeasurePolicy outerPolicy = Columns.measurePolicy(top, start, composer, 0);
            int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = Modifiers.materializeModifier(composer, modifierFillMaxSize);
            // A node is created while inserting and reused afterwards; its measure policy, locals,
            // key hash and modifier are then set on it in this order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiKeys.setMeasurePolicy, composer, outerPolicy);
            Updater.set(UiKeys.setCompositionLocals, composer, outerLocals);
            Updater.set(UiKeys.setCompositeKeyHash, composer, Integer.valueOf(outerKeyHash));
            Updater.updateHash(composer);
            Updater.set(UiKeys.setModifier, composer, outerMaterialized);
            OrderScreens.HeadingText("Wallet", null, composer, 6, 2);
            Modifier innerModifier = Paddings.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 2);
            ColumnMeasurePolicy innerPolicy = Columns.measurePolicy(top, start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = Modifiers.materializeModifier(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiKeys.setMeasurePolicy, composer, innerPolicy);
            Updater.set(UiKeys.setCompositionLocals, composer, innerLocals);
            Updater.setCompositeKeyHash(innerKeyHash, composer, UiKeys.setCompositeKeyHash, composer);
            Updater.set(UiKeys.setModifier, composer, innerMaterialized);
            // (dirty << 3) & 112 moves the view-model slot into AddMoneyContent's second slot, and 70
            // adds 6 for section plus bit 64. An unchanged model (2) gives 16 | 70 = 86, where 86
            // & 19 = 18. A changed one (4) gives 102, where 102 & 112 = 96, not 32, so
            // changedInstance decides there.
            AddMoneyContent(ColumnScope.INSTANCE, accountViewModel, composer, (dirty << 3 & 112) | 70);
            // Closes the inner column first, so the spacer below lands in the outer column after
            // it; the second endNode() closes the outer column.
            composer.endNode();
            Spacers.Spacer(composer, Sizes.height(ModifierCompanion.INSTANCE, 28.0f));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The registered block calls WalletContent again with the same view model and flag word,
        // changed.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new WalletRestart(accountViewModel, changed, (byte) 5));
        }
    }

    /**
     * Shows the "Wallet" sheet, with SectionCard wrapping WalletSheetContent built from the view
     * model.
     */
    public static final void WalletScreen(final AccountViewModel accountViewModel, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1315739717);
        int dirty = (composer.changedInstance(accountViewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            SectionCard("Wallet", onDismiss, ComposableLambdaKt.rememberComposableLambda(1173492728, true, new WalletSheetContent(accountViewModel, (byte) 3), composer, 54), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new AccountScreenRestart(accountViewModel, onDismiss, changed, (byte) 4));
        }
    }
}
