/*
 * Draws a four-step sign-in screen as a composable content lambda, choosing the step from the
 * ordinal of the AuthStep held in stepState: mobile entry, PIN sign-in with an optional
 * saved-account card, number verification, and code entry. Every input value lives in a
 * MutableState holder passed to the constructor. invoke reads these holders to fill fields,
 * captions and button states, and passes the same holders to small action objects that write back
 * to them, so the next recomposition shows the new step, text or error. Each action object is
 * cached with rememberedValue and updateRememberedValue, and is rebuilt only when viewModel,
 * context, pinBox or the column scope changes. Every branch must open and close its
 * replace groups and layout nodes in matching order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Implements the three-argument Lambda: the receiver is the column scope, followed by the composer
 * and the changed-flags integer, all passed as Object and cast inside invoke.
 */
public final class PhoneAuthScreen implements Lambda {
   /**
    * Passed unchanged to PhoneInputField in steps 0, 1 and 2.
    */
   public final FocusTarget phoneFocus;
   /**
    * Supplies getLoading() and getError(). When a different instance arrives, almost every
    * cached action is rebuilt.
    */
   public final AccountViewModel viewModel;
   /**
    * A non-blank value switches step 1 to the "Welcome back" title. Its first word is what the
    * subtitle and the card greeting show.
    */
   public final String firstName;
   /**
    * Shown after +91 in step 1. The saved-account card appears only when this is exactly 10
    * characters and firstName is not blank.
    */
   public final String phoneNumber;
   public final Context context;
   /**
    * Wrapped in a FocusBlock to build the PIN box modifier. The block is rebuilt whenever this
    * instance changes.
    */
   public final PinBoxTransform pinBox;
   /**
    * Focus target of the step 3 code field, used only there.
    */
   public final FocusTarget codeFocus;
   /**
    * Holds an AuthStep. Ordinals 0 to 3 select the branches in invoke, and any other ordinal
    * throws NoWhenBranchMatchedException.
    */
   public final MutableState stepState;
   /**
    * Mobile number text. Every phone-based enable check requires exactly 10 characters, so 9 or 11
    * characters keeps the button disabled.
    */
   public final MutableState phoneState;
   /**
    * Local error text. When it is blank, the caption in steps 0 to 2 falls back to
    * viewModel.getError().
    */
   public final MutableState errorState;
   /**
    * Passed to the PIN field and to the phone submit and continue actions.
    */
   public final FocusTarget pinFocus;
   /**
    * Read only in step 2. A blank value is replaced there by the default six-digit-code sentence.
    */
   public final MutableState subtitleState;
   /**
    * Never read here. It is only handed to the actions of steps 0 to 3.
    */
   public final MutableState sentToState;
   /**
    * Code typed in step 3. Verify enables only at exactly 6 characters, and ChangeNumberAction
    * also receives this holder.
    */
   public final MutableState otpCodeState;
   /**
    * In step 3, getIntValue() above zero shows a countdown; at zero the Resend link appears
    * instead.
    */
   public final MutableIntState resendTimer;
   /**
    * Never displayed. It goes to the saved-account card action and to the PIN field's
    * SubmitHandler.
    */
   public final String savedMobile;
   /**
    * Selects the card's trailing label, "Unlock" when true and "PIN" otherwise, and is also passed
    * to SavedAccountAction.
    */
   public final boolean hasPin;
   /**
    * PIN text. Sign in enables only when it has exactly 4 characters and the phone has 10.
    */
   public final MutableState pinState;
   /**
    * Boolean behind the save-PIN checkbox. It drives the fill, the border and the check mark, and
    * is flipped by ToggleAction.
    */
   public final MutableState savePinState;
   /**
    * Never read in invoke. It only reaches the PIN field's SubmitHandler.
    */
   public final MutableState pinErrorState;

   /**
    * Stores references only. Because the action objects built in invoke receive these same
    * holders, a write made by an action is what invoke reads on the next pass.
    */
   public PhoneAuthScreen(FocusTarget phoneFocus, AccountViewModel viewModel, String firstName, String phoneNumber, Context context, PinBoxTransform pinBox, FocusTarget codeFocus, MutableState stepState, MutableState phoneState, MutableState errorState, FocusTarget pinFocus, MutableState subtitleState, MutableState sentToState, MutableState otpCodeState, MutableIntState resendTimer, String savedMobile, boolean hasPin, MutableState pinState, MutableState savePinState, MutableState pinErrorState) {
      this.phoneFocus = phoneFocus;
      this.viewModel = viewModel;
      this.firstName = firstName;
      this.phoneNumber = phoneNumber;
      this.context = context;
      this.pinBox = pinBox;
      this.codeFocus = codeFocus;
      this.stepState = stepState;
      this.phoneState = phoneState;
      this.errorState = errorState;
      this.pinFocus = pinFocus;
      this.subtitleState = subtitleState;
      this.sentToState = sentToState;
      this.otpCodeState = otpCodeState;
      this.resendTimer = resendTimer;
      this.savedMobile = savedMobile;
      this.hasPin = hasPin;
      this.pinState = pinState;
      this.savePinState = savePinState;
      this.pinErrorState = pinErrorState;
   }

   // Renders the current sign-in step: phone entry, PIN sign-in, number verification or code entry.
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // Passed as the shape argument to every background call below.
      Shape shape = Shapes.rectangle;
      Function2 setModifier = UiKeys.setModifier;
      Function2 setCompositeKeyHash = UiKeys.setCompositeKeyHash;
      Function2 setCompositionLocals = UiKeys.setCompositionLocals;
      Function2 setMeasurePolicy = UiKeys.setMeasurePolicy;
      // The receiver must be a ColumnScope, the composer a Composer and the flags a boxed
      // Integer; any other type fails with ClassCastException here.
      ColumnScope scope = (ColumnScope) receiver;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The row policies below take an arrangement and then an alignment by position: rowStart is
      // a HorizontalArrangement and centerVertically a VerticalAlignment, so keep the argument
      // order.
      HorizontalArrangement rowStart = LayoutDefaults.start;
      VerticalAlignment centerVertically = Alignments.centerVertically;
      VerticalAlignment linkRowAlignment = Alignments.linkRowAlignment;
      HorizontalArrangement linkRowArrangement = LayoutDefaults.linkRowArrangement;
      // The bits under mask 6 record whether scope changed. If the caller set neither, the
      // composer is asked, and 4 is set for changed or 2 for unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // The body is forced to run unless changed & 19 equals 18, meaning bit 1 is clear, the
      // unchanged bit 2 is set and bit 16 is set. For example, 20 gives 16 and runs, while 18 lets
      // the composer decide whether to skip.
      if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
         MutableState stepState = this.stepState;
         // Ordinals map to branches: 0 is mobile entry, 1 is PIN sign-in, 2 is number verification
         // and 3 is code entry.
         int step = ((AuthStep) stepState.getValue()).ordinal();
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         FocusTarget phoneFocus = this.phoneFocus;
         AccountViewModel viewModel = this.viewModel;
         MutableState phoneState = this.phoneState;
         MutableState errorState = this.errorState;
         FocusTarget pinFocus = this.pinFocus;
         MutableState subtitleState = this.subtitleState;
         MutableState sentToState = this.sentToState;
         MutableState otpCodeState = this.otpCodeState;
         MutableIntState resendTimer = this.resendTimer;
         // rememberedValue returns this sentinel when its slot holds nothing yet, which marks the
         // first composition of that slot.
         Object emptyValue = Composer.Companion.getEmpty();
         if (step == 0) {
            composer.startReplaceGroup(-852494445);
            PinTexts.screenHeader("Welcome", "Enter your mobile number. We'll sign you in with a PIN or a text code.", composer, 54);
            PinTexts.fieldLabel("Mobile", 0, composer, 6, 2);
            String phone = (String) phoneState.getValue();
            // Created only on the first composition. It captures nothing but state holders, so it
            // is never rebuilt afterwards.
            Object onValueChange = composer.rememberedValue();
            if (onValueChange == emptyValue) {
               onValueChange = new PhoneEditHandler(phoneState, errorState, (byte) 0);
               composer.updateRememberedValue(onValueChange);
            }

            Function1 onPhoneChange = (Function1) onValueChange;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            // A value of 4 means scope was reported changed. Actions that capture scope must then
            // be rebuilt even when viewModel is the same instance.
            int scopeBits = changed & 14;
            // Uses a non-short-circuit OR, so the rebuild happens whenever viewModel changed or
            // scope changed.
            boolean invalidNext = viewModelChanged | scopeBits == 4;
            Object onNext = composer.rememberedValue();
            if (invalidNext || onNext == emptyValue) {
               // Serves as the phone field's keyboard action. It captures the scope and every
               // state it may update.
               onNext = new PhoneSubmitAction(scope, viewModel, pinFocus, phoneState, errorState, stepState, subtitleState, sentToState, otpCodeState, resendTimer);
               composer.updateRememberedValue(onNext);
            }

            OrderScreens.PhoneInputField(phone, onPhoneChange, null, phoneFocus, false, (Function1) onNext, composer, 3120);
            String error = (String) errorState.getValue();
            // Prefers the local error. For example, an empty errorState with an error
            // present shows that error.
            OrderScreens.OptionalCaption(StringsKt.isBlank(error) ? viewModel.getError() : error, null, composer, 0);
            Spacers.Spacer(composer, Sizes.height(companion, 16.0F));
            // Requires 10 characters and no request in flight. Ten characters while loading stays
            // disabled.
            boolean enabled = ((String) phoneState.getValue()).length() == 10 && !viewModel.getLoading();
            boolean loading = viewModel.getLoading();
            // Recomputed rather than reused from above, so the same rebuild rule applies
            // separately to the Continue slot.
            boolean invalidClick = composer.changedInstance(viewModel) | scopeBits == 4;
            Object onClick = composer.rememberedValue();
            if (invalidClick || onClick == emptyValue) {
               onClick = new ContinueAction(scope, viewModel, pinFocus, phoneState, errorState, stepState, subtitleState, sentToState, otpCodeState, resendTimer);
               composer.updateRememberedValue(onClick);
            }

            OrderScreens.PrimaryButton(6, 2, (Function0) onClick, composer, null, "Continue", enabled, loading);
            // Closes the replace group opened for step 0.
            composer.endReplaceGroup();
         } else {
            // The same factory creates every layout node emitted in steps 1 and 3.
            Function0 nodeFactory = LayoutNodes.nodeConstructor;
            if (step == 1) {
               composer.startReplaceGroup(-851035151);
               String firstName = this.firstName;
               String title = !StringsKt.isBlank(firstName) ? "Welcome back" : "Welcome";
               boolean noName = StringsKt.isBlank(firstName);
               String phoneNumber = this.phoneNumber;
               String subtitle;
               if (!noName) {
                  // For a two-word firstName, the text before the first space is shown, followed
                  // by a middle dot and the number after +91.
                  subtitle = "Continue as " + StringsKt.substringBefore(firstName, ' ', firstName) + " \u00b7 +91 " + phoneNumber;
               } else {
                  subtitle = "Sign in with your mobile number and 4-digit PIN";
               }

               PinTexts.screenHeader(title, subtitle, composer, 0);
               boolean nameBlank = StringsKt.isBlank(firstName);
               String savedMobile = this.savedMobile;
               MutableState pinState = this.pinState;
               MutableState savePinState = this.savePinState;
               // When the card is not shown, an empty replace group is opened and closed instead,
               // so both paths leave the same group structure.
               if (!nameBlank && phoneNumber.length() == 10) {
                  // Card for the remembered account
                  composer.startReplaceGroup(-850757887);
                  Modifier card = Modifiers.background(Modifiers.clip(Sizes.fillMaxWidth(companion, 1.0F), Shapes.rounded(14.0F)), Theme.surface, shape);
                  Context context = this.context;
                  // Rebuilt only when context or viewModel changes. A new phoneNumber, savedMobile
                  // or hasPin alone keeps the old action.
                  boolean invalidCard = composer.changedInstance(context) | composer.changedInstance(viewModel);
                  Object onCardClick = composer.rememberedValue();
                  boolean hasPin = this.hasPin;
                  if (invalidCard || onCardClick == emptyValue) {
                     onCardClick = new SavedAccountAction(phoneNumber, savedMobile, hasPin, context, phoneState, pinState, viewModel, errorState, savePinState);
                     composer.updateRememberedValue(onCardClick);
                  }

                  // The card is filled at full width, clipped to a 14-unit rounded shape, made
                  // clickable, then padded 14 on every side.
                  Modifier cardModifier = Paddings.padding(Modifiers.clickable(15, (Function0) onCardClick, card, null, false), 14.0F);
                  RowMeasurePolicy cardPolicy = Rows.measurePolicy(rowStart, centerVertically, composer, 48);
                  // Emits a layout node. The key hash and locals are captured and the modifier is
                  // materialized; a node is created on first insertion or reused otherwise; then
                  // policy, locals, key hash and modifier are set in that order. A matching
                  // endNode() closes the node, and every node below repeats this sequence.
                  int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                  Modifier cardMaterialized = Modifiers.materializeModifier(composer, cardModifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(setMeasurePolicy, composer, cardPolicy);
                  Updater.set(setCompositionLocals, composer, cardLocals);
                  Updater.setCompositeKeyHash(cardKeyHash, composer, setCompositeKeyHash, composer);
                  Updater.set(setModifier, composer, cardMaterialized);
                  // Weight 1 with fill lets the text column take the remaining row width, which
                  // pushes the trailing label to the end.
                  WeightModifier weight = new WeightModifier(1.0F, true);
                  ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
                  int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = Modifiers.materializeModifier(composer, weight);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(setMeasurePolicy, composer, columnPolicy);
                  Updater.set(setCompositionLocals, composer, columnLocals);
                  Updater.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
                  Updater.set(setModifier, composer, columnMaterialized);
                  String greeting = "Continue as ".concat(StringsKt.substringBefore(firstName, ' ', firstName));
                  long textColor = Theme.textPrimary;
                  FontWeights semiBold = FontWeights.semiBold;
                  Texts.text(greeting, null, textColor, Fonts.sp(15), semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                  Texts.text("+91 ".concat(phoneNumber), null, Theme.textSecondary, Fonts.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                  // Closes the text column. The next endNode() closes the card row, and
                  // endReplaceGroup() closes its replace group.
                  composer.endNode();
                  Texts.text(hasPin ? "Unlock" : "PIN", null, Theme.accent, Fonts.sp(14), semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                  composer.endNode();
                  Spacers.Spacer(composer, Sizes.height(companion, 16.0F));
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-849245273);
                  composer.endReplaceGroup();
               }

               PinTexts.fieldLabel("Mobile", 0, composer, 6, 2);
               String phone = (String) phoneState.getValue();
               Object onValueChange = composer.rememberedValue();
               if (onValueChange == emptyValue) {
                  // Same handler class as in step 2 but with tag 2. It captures only phoneState,
                  // so it is built once.
                  onValueChange = new PhoneInputHandler(phoneState, (byte) 2);
                  composer.updateRememberedValue(onValueChange);
               }

               Function1 onPhoneChange = (Function1) onValueChange;
               boolean scopeChanged = (changed & 14) == 4;
               boolean invalidNext = composer.changedInstance(viewModel) | scopeChanged;
               Object onNext = composer.rememberedValue();
               if (invalidNext || onNext == emptyValue) {
                  // Keyboard action for the phone field in step 1. It is rebuilt on a viewModel
                  // or scope change.
                  onNext = new PhoneNextAction(scope, viewModel, phoneState, pinFocus, stepState, subtitleState, sentToState);
                  composer.updateRememberedValue(onNext);
               }

               OrderScreens.PhoneInputField(phone, onPhoneChange, null, phoneFocus, false, (Function1) onNext, composer, 3120);
               PinTexts.fieldLabel("PIN", 16, composer, 54, 0);
               PinBoxTransform pinBox = this.pinBox;
               boolean focusChanged = composer.changedInstance(pinBox);
               Object focusBlock = composer.rememberedValue();
               if (focusChanged || focusBlock == emptyValue) {
                  focusBlock = new FocusBlock(pinBox, (byte) 0);
                  composer.updateRememberedValue(focusBlock);
               }

               // The PIN box node takes its whole modifier from the remembered focus block.
               Modifier pinBoxModifier = ModifierFactory.fromBlock((Function1) focusBlock);
               BoxMeasurePolicy pinBoxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
               int pinBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap pinBoxLocals = composer.getCurrentCompositionLocalMap();
               Modifier pinBoxMaterialized = Modifiers.materializeModifier(composer, pinBoxModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, pinBoxPolicy);
               Updater.set(setCompositionLocals, composer, pinBoxLocals);
               Updater.setCompositeKeyHash(pinBoxKeyHash, composer, setCompositeKeyHash, composer);
               Updater.set(setModifier, composer, pinBoxMaterialized);
               String pin = (String) pinState.getValue();
               boolean invalidPin = composer.changedInstance(viewModel);
               Object onPinChange = composer.rememberedValue();
               if (invalidPin || onPinChange == emptyValue) {
                  // Rebuilt only when viewModel changes, even though it also captures savedMobile
                  // and pinErrorState.
                  onPinChange = new SubmitHandler(savedMobile, viewModel, this.pinErrorState, pinState, phoneState, errorState, savePinState);
                  composer.updateRememberedValue(onPinChange);
               }

               OrderScreens.CodeInputField(4, pin, (Function1) onPinChange, null, pinFocus, false, false, composer, 24582, 104);
               // Closes the PIN box node.
               composer.endNode();
               // "Save PIN on this phone" checkbox row
               Modifier checkboxRowPadding = Paddings.padding(companion, 0.0F, 14.0F, 0.0F, 0.0F, 13);
               // Built once, because it captures only savePinState.
               Object onToggle = composer.rememberedValue();
               if (onToggle == emptyValue) {
                  onToggle = new ToggleAction(savePinState, (byte) 2);
                  composer.updateRememberedValue(onToggle);
               }

               Modifier checkboxRowModifier = Modifiers.clickable(15, (Function0) onToggle, checkboxRowPadding, null, false);
               RowMeasurePolicy checkboxRowPolicy = Rows.measurePolicy(rowStart, centerVertically, composer, 48);
               int checkboxRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap checkboxRowLocals = composer.getCurrentCompositionLocalMap();
               Modifier checkboxRowMaterialized = Modifiers.materializeModifier(composer, checkboxRowModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, checkboxRowPolicy);
               Updater.set(setCompositionLocals, composer, checkboxRowLocals);
               Updater.setCompositeKeyHash(checkboxRowKeyHash, composer, setCompositeKeyHash, composer);
               Updater.set(setModifier, composer, checkboxRowMaterialized);
               // Draws a 20-unit box with 5-unit rounded corners. When checked, both the fill and
               // the 1-unit border use the accent; when unchecked, the fill is the background and
               // the border is a fixed colour.
               Modifier checkboxModifier = Modifiers.border(Modifiers.background(Modifiers.clip(Sizes.size(companion, 20.0F), Shapes.rounded(5.0F)), ((Boolean) savePinState.getValue()).booleanValue() ? Theme.accent : Theme.background, shape), 1.0F, ((Boolean) savePinState.getValue()).booleanValue() ? Theme.accent : ColorValue.colorOf(4291941851L), Shapes.rounded(5.0F));
               BoxMeasurePolicy checkboxPolicy = Boxes.measurePolicy(Alignments.center, false);
               int checkboxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap checkboxLocals = composer.getCurrentCompositionLocalMap();
               Modifier checkboxMaterialized = Modifiers.materializeModifier(composer, checkboxModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, checkboxPolicy);
               Updater.set(setCompositionLocals, composer, checkboxLocals);
               Updater.setCompositeKeyHash(checkboxKeyHash, composer, setCompositeKeyHash, composer);
               Updater.set(setModifier, composer, checkboxMaterialized);
               // The check mark is drawn only when checked. The unchecked path opens an empty
               // group so both paths close at the same endReplaceGroup().
               if ((Boolean) savePinState.getValue()) {
                  composer.startReplaceGroup(1413663774);
                  Texts.text("\u2713", null, Theme.background, Fonts.sp(12), FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
               } else {
                  composer.startReplaceGroup(873978994);
               }

               composer.endReplaceGroup();
               // endNode() here closes the checkbox box; the endNode() after the label closes the
               // clickable row.
               composer.endNode();
               long labelColor = Theme.textPrimary;
               long labelSize = Fonts.sp(14);
               Texts.text("Save PIN on this phone", Paddings.padding(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
               composer.endNode();
               String error = (String) errorState.getValue();
               // Uses the same fallback as step 0: local error first, then
               // viewModel.getError().
               OrderScreens.OptionalCaption(StringsKt.isBlank(error) ? viewModel.getError() : error, null, composer, 0);
               Spacers.Spacer(composer, Sizes.height(companion, 16.0F));
               String signInLabel = viewModel.getLoading() ? "Signing in\u2026" : "Sign in";
               // Loading is not part of this check, although it is passed separately to the
               // button. For example, a 10-character phone with a 3-character PIN stays disabled.
               boolean canSignIn = ((String) phoneState.getValue()).length() == 10 && ((String) pinState.getValue()).length() == 4;
               boolean loading = viewModel.getLoading();
               boolean invalidSignIn = composer.changedInstance(viewModel);
               Object onSignIn = composer.rememberedValue();
               if (invalidSignIn || onSignIn == emptyValue) {
                  onSignIn = new SignInAction(viewModel, phoneState, pinState, errorState, savePinState, (byte) 0);
                  composer.updateRememberedValue(onSignIn);
               }

               OrderScreens.PrimaryButton(0, 2, (Function0) onSignIn, composer, null, signInLabel, canSignIn, loading);
               // Full-width links row with 4 units of top padding. It holds two links laid out by
               // linkRowArrangement.
               Modifier linksModifier = Paddings.padding(Sizes.fillMaxWidth(companion, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
               RowMeasurePolicy linksPolicy = Rows.measurePolicy(linkRowArrangement, linkRowAlignment, composer, 6);
               int linksKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap linksLocals = composer.getCurrentCompositionLocalMap();
               Modifier linksMaterialized = Modifiers.materializeModifier(composer, linksModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, linksPolicy);
               Updater.set(setCompositionLocals, composer, linksLocals);
               Updater.setCompositeKeyHash(linksKeyHash, composer, setCompositeKeyHash, composer);
               Updater.set(setModifier, composer, linksMaterialized);
               boolean invalidForgot = composer.changedInstance(viewModel);
               Object onForgotPin = composer.rememberedValue();
               if (invalidForgot || onForgotPin == emptyValue) {
                  // This and the next action share the same captures and class and differ only in
                  // the trailing tag, 0 or 1. Each keeps its own remembered slot.
                  onForgotPin = new AuthAction(viewModel, phoneState, errorState, sentToState, stepState, otpCodeState, resendTimer, (byte) 0);
                  composer.updateRememberedValue(onForgotPin);
               }

               OrderScreens.TextLink("Forgot PIN?", null, (Function0) onForgotPin, composer, 6, 2);
               boolean invalidUseOtp = composer.changedInstance(viewModel);
               Object onUseOtp = composer.rememberedValue();
               if (invalidUseOtp || onUseOtp == emptyValue) {
                  onUseOtp = new AuthAction(viewModel, phoneState, errorState, sentToState, stepState, otpCodeState, resendTimer, (byte) 1);
                  composer.updateRememberedValue(onUseOtp);
               }

               OrderScreens.TextLink("Use OTP instead", null, (Function0) onUseOtp, composer, 6, 2);
               // Closes the links row, then the step 1 replace group.
               composer.endNode();
               composer.endReplaceGroup();
            } else if (step == 2) {
               composer.startReplaceGroup(-846216666);
               String subtitle = (String) subtitleState.getValue();
               // A blank subtitleState shows the default line; any other text replaces it.
               PinTexts.screenHeader("Verify your number", StringsKt.isBlank(subtitle) ? "We'll text a 6-digit code to confirm it's you." : subtitle, composer, 6);
               PinTexts.fieldLabel("Mobile", 0, composer, 6, 2);
               String phone = (String) phoneState.getValue();
               Object onValueChange = composer.rememberedValue();
               if (onValueChange == emptyValue) {
                  onValueChange = new PhoneInputHandler(phoneState, (byte) 1);
                  composer.updateRememberedValue(onValueChange);
               }

               Function1 onPhoneChange = (Function1) onValueChange;
               boolean invalidNext = composer.changedInstance(viewModel);
               Object onNext = composer.rememberedValue();
               if (invalidNext || onNext == emptyValue) {
                  // A different SubmitHandler constructor from step 1. It captures the code, step,
                  // OTP and timer holders.
                  onNext = new SubmitHandler(phoneState, sentToState, viewModel, errorState, stepState, otpCodeState, resendTimer);
                  composer.updateRememberedValue(onNext);
               }

               OrderScreens.PhoneInputField(phone, onPhoneChange, null, phoneFocus, false, (Function1) onNext, composer, 3120);
               String error = (String) errorState.getValue();
               OrderScreens.OptionalCaption(StringsKt.isBlank(error) ? viewModel.getError() : error, null, composer, 0);
               Spacers.Spacer(composer, Sizes.height(companion, 16.0F));
               String sendLabel = viewModel.getLoading() ? "Sending\u2026" : "Send code";
               // Only length is checked here; loading changes the label and spinner but not
               // enablement.
               boolean enabled = ((String) phoneState.getValue()).length() == 10;
               boolean loading = viewModel.getLoading();
               boolean invalidSend = composer.changedInstance(viewModel);
               Object onSend = composer.rememberedValue();
               if (invalidSend || onSend == emptyValue) {
                  onSend = new AuthAction(sentToState, viewModel, phoneState, errorState, stepState, otpCodeState, resendTimer, (byte) 2);
                  composer.updateRememberedValue(onSend);
               }

               OrderScreens.PrimaryButton(0, 2, (Function0) onSend, composer, null, sendLabel, enabled, loading);
               // Uses the column receiver to centre the link horizontally.
               Modifier pinLinkModifier = scope.align(companion, Alignments.centerHorizontally);
               Object onUsePin = composer.rememberedValue();
               if (onUsePin == emptyValue) {
                  // Built once. It captures only stepState, with tag 1.
                  onUsePin = new ToggleAction(stepState, (byte) 1);
                  composer.updateRememberedValue(onUsePin);
               }

               OrderScreens.TextLink("Use PIN instead", pinLinkModifier, (Function0) onUsePin, composer, 390, 0);
               composer.endReplaceGroup();
            } else if (step == 3) {
               composer.startReplaceGroup(-845178166);
               // Shows the current phone text. For a 10-character value, the result reads "We sent
               // a 6-digit code to +91" followed by that number.
               PinTexts.screenHeader("Enter the code", Strings.concat("We sent a 6-digit code to +91 ", (String) phoneState.getValue(), ". It fills in when the message arrives."), composer, 6);
               String code = (String) otpCodeState.getValue();
               boolean invalidCode = composer.changedInstance(viewModel);
               Object onCodeChange = composer.rememberedValue();
               if (invalidCode || onCodeChange == emptyValue) {
                  // Rebuilt on a viewModel change. It captures the view model, the code text, the
                  // phone and sentToState.
                  onCodeChange = new CodeInputHandler(viewModel, otpCodeState, phoneState, sentToState, (byte) 0);
                  composer.updateRememberedValue(onCodeChange);
               }

               OrderScreens.CodeInputField(6, code, (Function1) onCodeChange, null, this.codeFocus, false, false, composer, 221190, 72);
               // "Checking code…" is shown only while loading. Otherwise an empty group keeps the
               // structure fixed.
               if (viewModel.getLoading()) {
                  composer.startReplaceGroup(-844587833);
                  long checkingColor = Theme.textSecondary;
                  long checkingSize = Fonts.sp(13);
                  Texts.text("Checking code\u2026", Paddings.padding(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), checkingColor, checkingSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-844477721);
                  composer.endReplaceGroup();
               }

               // Step 3 shows only viewModel.getError(); errorState is not consulted here.
               OrderScreens.OptionalCaption(viewModel.getError(), null, composer, 0);
               Spacers.Spacer(composer, Sizes.height(companion, 16.0F));
               String verifyLabel = viewModel.getLoading() ? "Verifying\u2026" : "Verify";
               // Exactly six characters are required. For example, 5 keeps Verify disabled.
               boolean enabled = ((String) otpCodeState.getValue()).length() == 6;
               boolean loading = viewModel.getLoading();
               boolean invalidVerify = composer.changedInstance(viewModel);
               Object onVerify = composer.rememberedValue();
               if (invalidVerify || onVerify == emptyValue) {
                  onVerify = new VerifyAction(viewModel, phoneState, otpCodeState, sentToState, (byte) 1);
                  composer.updateRememberedValue(onVerify);
               }

               OrderScreens.PrimaryButton(0, 2, (Function0) onVerify, composer, null, verifyLabel, enabled, loading);
               Modifier linksModifier = Paddings.padding(Sizes.fillMaxWidth(companion, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
               RowMeasurePolicy linksPolicy = Rows.measurePolicy(linkRowArrangement, linkRowAlignment, composer, 6);
               int linksKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap linksLocals = composer.getCurrentCompositionLocalMap();
               Modifier linksMaterialized = Modifiers.materializeModifier(composer, linksModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, linksPolicy);
               Updater.set(setCompositionLocals, composer, linksLocals);
               Updater.setCompositeKeyHash(linksKeyHash, composer, setCompositeKeyHash, composer);
               Updater.set(setModifier, composer, linksMaterialized);
               // getIntValue() is read again for the label. For example, 27 gives "Resend in 27s",
               // and 0 swaps in the Resend link.
               if (resendTimer.getIntValue() > 0) {
                  composer.startReplaceGroup(-1085707300);
                  String linkLabel = Strings.concat("Resend in ", resendTimer.getIntValue(), "s");
                  long countdownColor = Theme.textSecondary;
                  long countdownSize = Fonts.sp(14);
                  Texts.text(linkLabel, Paddings.paddingSymmetric(companion, 0.0F, 12.0F, 1), countdownColor, countdownSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1085570962);
                  boolean invalidResend = composer.changedInstance(viewModel);
                  Object onResend = composer.rememberedValue();
                  if (invalidResend || onResend == emptyValue) {
                     // The same AuthAction class as the send button, but with tag 3. It is rebuilt
                     // on a viewModel change.
                     onResend = new AuthAction(sentToState, viewModel, phoneState, errorState, stepState, otpCodeState, resendTimer, (byte) 3);
                     composer.updateRememberedValue(onResend);
                  }

                  OrderScreens.TextLink("Resend code", null, (Function0) onResend, composer, 6, 2);
                  composer.endReplaceGroup();
               }

               Object onChangeNumber = composer.rememberedValue();
               if (onChangeNumber == emptyValue) {
                  // Built once. It captures the step and OTP holders.
                  onChangeNumber = new ChangeNumberAction(stepState, otpCodeState, (byte) 0);
                  composer.updateRememberedValue(onChangeNumber);
               }

               OrderScreens.TextLink("Change number", null, (Function0) onChangeNumber, composer, 390, 2);
               // Closes the links row, then the step 3 replace group.
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               // An unknown ordinal opens and closes an empty group first, so group nesting stays
               // balanced before NoWhenBranchMatchedException is thrown.
               composer.startReplaceGroup(-166040720);
               composer.endReplaceGroup();
               throw new NoWhenBranchMatchedException();
            }
         }
      } else {
         // Skipped pass: the composer keeps the previously emitted content unchanged.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
