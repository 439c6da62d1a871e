/*
 * Renders one of two UI sections, picked by branch, which each constructor fixes. Branch 1 draws
 * the profile area: either an editable name and email form or a summary card, then a
 * verified-phone card and an optional loyalty-tier card. Branch 0 draws a 4-digit PIN setup form
 * with a confirm field, a Save PIN row and a "Not now" link. The shared fields hold different
 * types in each branch, so invoke casts owner, callback and context to match. Each handler is
 * cached through rememberedValue and rebuilt only when an input it compares reports a change or
 * nothing is stored yet.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ProfileSectionLambda implements ComposeLambda {
   /**
    * Picks the path in invoke. The profile constructor sets 1 and the PIN constructor sets 0, and
    * any non-zero value takes the profile path.
    */
   public final byte branch;
   /**
    * Holds the phone String in branch 1 and the first PIN field's FocusTarget in branch 0.
    */
   public final Object owner;
   public final AccountViewModel viewModel;
   /**
    * Holds a SubscriptionPlan, which may be null, in branch 1 and an Android Context in branch 0.
    */
   public final Object context;
   /**
    * Holds the loyalty tier String in branch 1 and, in branch 0, the confirm field's FocusTarget,
    * which is also handed to the first field's change handler.
    */
   public final Object callback;
   /**
    * When false, branch 1 shows an "Enter a valid email" caption. Branch 0 passes it to the Save
    * PIN row and its save handler.
    */
   public final boolean emailValid;
   /**
    * Branch 1 reads it as a Boolean that switches between the form and the summary card, and the
    * card's tap handler toggles it. Branch 0 holds the new PIN text.
    */
   public final MutableState pinState;
   /**
    * Holds the name text in branch 1. In branch 0 it holds an error text that, when non-blank,
    * replaces the view model's status message.
    */
   public final MutableState nameState;
   /**
    * Holds the email text in branch 1 and the confirm PIN text in branch 0.
    */
   public final MutableState emailState;
   public final boolean isSaving;
   /**
    * Holds caption text and is passed to every handler built in either branch.
    */
   public final MutableState messageState;

   /**
    * The shared fields take this branch's values: context receives the plan, owner the phone and
    * callback the tier.
    */
   public ProfileSectionLambda(AccountViewModel viewModel, String phone, String tier, SubscriptionPlan plan, MutableState pinState, MutableState nameState, MutableState emailState, boolean emailValid, boolean isSaving, MutableState messageState) {
      this.branch = 1;
      this.viewModel = viewModel;
      this.owner = phone;
      this.callback = tier;
      this.context = plan;
      this.pinState = pinState;
      this.nameState = nameState;
      this.emailState = emailState;
      this.emailValid = emailValid;
      this.isSaving = isSaving;
      this.messageState = messageState;
   }

   public ProfileSectionLambda(FocusTarget pinFocus, AccountViewModel viewModel, Context context, FocusTarget confirmFocus, boolean emailValid, MutableState pinState, MutableState nameState, MutableState emailState, boolean isSaving, MutableState messageState) {
      this.branch = 0;
      this.owner = pinFocus;
      this.viewModel = viewModel;
      this.context = context;
      this.callback = confirmFocus;
      this.emailValid = emailValid;
      this.pinState = pinState;
      this.nameState = nameState;
      this.emailState = emailState;
      this.isSaving = isSaving;
      this.messageState = messageState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte branch = this.branch;
      Unit unit = Unit.INSTANCE;
      // Default label for both save buttons. It is replaced by "Save" or "Save PIN" only while
      // viewModel.getLoading() is false.
      String buttonLabel = "Saving…";
      Object empty = Composer.Companion.getEmpty();
      Object contextValue = this.context;
      Object callbackValue = this.callback;
      Object ownerValue = this.owner;
      if (branch != 0) {
         String phone = (String)ownerValue;
         String tier = (String)callbackValue;
         SubscriptionPlan plan = (SubscriptionPlan)contextValue;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // The body runs only when shouldExecute allows it; otherwise the group is skipped. The
         // first argument is false only when the bits in 0x11 equal exactly 16, for example
         // changed = 16, while changed = 17 passes true with force bit 1.
         if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            MutableState pinState = this.pinState;
            boolean editing = (Boolean)pinState.getValue();
            AccountViewModel viewModel = this.viewModel;
            MutableState emailState = this.emailState;
            if (editing) {
               composer.startReplaceGroup(-707890690);
               ModifierCompanion root = ModifierCompanion.INSTANCE;
               Modifier padded = Paddings.padding(root, 16.0F);
               ColumnMeasurePolicy policy = Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = Modifiers.materializeModifier(composer, padded);
               // On first insertion a layout node is created, and later passes reuse the existing
               // one. Its measure policy, locals, key hash and modifier are then set before the
               // column's children are emitted.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(LayoutNodes.nodeConstructor);
               } else {
                  composer.useNode();
               }

               Updater.set(UiKeys.setMeasurePolicy, composer, policy);
               Updater.set(UiKeys.setCompositionLocals, composer, locals);
               Updater.set(UiKeys.setCompositeKeyHash, composer, keyHash);
               Updater.updateHash(composer);
               Updater.set(UiKeys.setModifier, composer, materialized);
               MutableState nameState = this.nameState;
               String name = (String)nameState.getValue();
               boolean nameChanged = composer.changed(nameState);
               Object onNameChange = composer.rememberedValue();
               MutableState messageState = this.messageState;
               // The name handler captures nameState and messageState. It is rebuilt only if
               // nameState reports a change or the stored value is the empty marker.
               if (nameChanged || onNameChange == empty) {
                  onNameChange = new StateFieldLambda(nameState, messageState, (byte)11);
                  composer.updateRememberedValue(onNameChange);
               }

               FormWidgets.LabeledField("Name", name, 1, (Function1)onNameChange, composer, 390);
               Spacers.Spacer(composer, Sizes.height(root, 12.0F));
               String email = (String)emailState.getValue();
               boolean emailChanged = composer.changed(emailState);
               Object onEmailChange = composer.rememberedValue();
               // The same rebuild rule as the name handler, keyed on emailState and tagged 12
               // instead of 11.
               if (emailChanged || onEmailChange == empty) {
                  onEmailChange = new StateFieldLambda(emailState, messageState, (byte)12);
                  composer.updateRememberedValue(onEmailChange);
               }

               FormWidgets.LabeledField("Email", email, 6, (Function1)onEmailChange, composer, 390);
               // Both paths open a replace group, so the single endReplaceGroup() below always
               // closes one. Only the invalid-email path emits a caption inside it.
               if (!this.emailValid) {
                  composer.startReplaceGroup(1277876316);
                  OrderScreens.OptionalCaption("Enter a valid email", null, composer, 6);
               } else {
                  composer.startReplaceGroup(959490886);
               }

               composer.endReplaceGroup();
               // Shows whatever messageState currently holds under the form.
               OrderScreens.OptionalCaption((String)messageState.getValue(), null, composer, 0);
               Spacers.Spacer(composer, Sizes.height(root, 14.0F));
               if (!viewModel.getLoading()) {
                  buttonLabel = "Save";
               }

               boolean saving = viewModel.getLoading();
               // The non-short-circuit | makes every comparison call run on each pass, even after
               // an earlier one already reports a change.
               boolean saveChanged = composer.changedInstance(viewModel) | composer.changed(nameState) | composer.changed(emailState);
               Object onSave = composer.rememberedValue();
               if (saveChanged || onSave == empty) {
                  onSave = new ProfileSaveLambda(viewModel, nameState, emailState, pinState, messageState, (byte)2);
                  composer.updateRememberedValue(onSave);
               }

               // The row receives the label, this.isSaving and the live viewModel.getLoading() value.
               OrderScreens.PrimaryButton(0, 2, (Function0)onSave, composer, null, buttonLabel, this.isSaving, saving);
               Modifier topPadded = Paddings.padding(root, 0.0F, 8.0F, 0.0F, 0.0F, 13);
               HorizontalAlignment center = Alignments.centerHorizontally;
               Modifier cancelModifier = topPadded.then(new AlignElement(center));
               // The cancel handler also captures the plan, so a different plan instance rebuilds
               // it along with the view model and both text states.
               boolean cancelChanged = composer.changed(nameState) | composer.changedInstance(viewModel) | composer.changed(emailState) | composer.changedInstance(plan);
               Object onCancel = composer.rememberedValue();
               if (cancelChanged || onCancel == empty) {
                  ProfileCancelLambda cancelLambda = new ProfileCancelLambda(viewModel, plan, nameState, emailState, messageState, pinState, (byte)0);
                  composer.updateRememberedValue(cancelLambda);
                  onCancel = cancelLambda;
               }

               OrderScreens.TextLink("Cancel", cancelModifier, (Function0)onCancel, composer, 6, 0);
               // endNode() closes the node opened by startReusableNode. The following
               // endReplaceGroup() closes the editing replace group.
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-706469371);
               String displayName = viewModel.getFullName();
               // A blank display name gives the title "Add your name". A blank email gives the
               // subtitle "Tap to edit name & email".
               String title = StringsKt.isBlank(displayName) ? "Add your name" : displayName;
               String subtitle = !StringsKt.isBlank((String)emailState.getValue()) ? (String)emailState.getValue()
                       : "Tap to edit name & email";
               Object onEdit = composer.rememberedValue();
               // No change check is made here, so the toggle handler is built only when nothing is
               // stored yet.
               if (onEdit == empty) {
                  onEdit = new StateToggleLambda(pinState, (byte)4);
                  composer.updateRememberedValue(onEdit);
               }

               OrderScreens.OrderCard(title, subtitle, null, null, (Function0)onEdit, null, composer, 24576, 44);
               composer.endReplaceGroup();
            }

            OrderScreens.ListDivider(0, composer);
            // Only a phone of exactly 10 characters is shown, prefixed with "+91 ", so
            // "0123456789" becomes "+91 0123456789". Any other length shows "Mobile".
            OrderScreens.OrderCard(phone.length() == 10 ? "+91 ".concat(phone) : "Mobile", "Verified number", null, null, null,
                    ComposableSingletons.verifiedBadge, composer, 196656, 28);
            // The loyalty card appears only for a non-blank tier. The blank case still opens and
            // closes an empty group.
            if (!StringsKt.isBlank(tier)) {
               composer.startReplaceGroup(-705740561);
               OrderScreens.ListDivider(0, composer);
               LoyaltyProgress progress;
               if (plan != null) {
                  progress = plan.loyalty;
               } else {
                  progress = null;
               }

               // The first character is upper-cased with Locale.ROOT, so "gold" gives the title
               // "Gold member". The length check keeps charAt(0) from failing on an empty string.
               if (tier.length() > 0) {
                  String firstLetter = String.valueOf(tier.charAt(0));
                  String upperFirst = firstLetter.toUpperCase(Locale.ROOT);
                  tier = upperFirst + tier.substring(1);
               }

               String memberTitle = tier.concat(" member");
               String memberSubtitle;
               // With no plan or no loyalty data the subtitle is "Loyalty". A blank next tier
               // counts as top tier, so 12 orders gives "12 orders · top tier".
               if (progress == null) {
                  memberSubtitle = "Loyalty";
               } else {
                  String nextTier = progress.nextTierName;
                  boolean topTier = StringsKt.isBlank(nextTier);
                  int orders = progress.orderCount;
                  if (topTier) {
                     memberSubtitle = orders + " orders · top tier";
                  } else {
                     // The count is clamped at 0. With 12 orders and nextTierOrders 20 and next
                     // tier "platinum", the subtitle is "12 orders · 8 more to Platinum". With
                     // nextTierOrders 10 it shows 0 more.
                     int remaining = progress.nextTierOrders - orders;
                     if (remaining < 0) {
                        remaining = 0;
                     }

                     if (nextTier.length() > 0) {
                        String firstLetter = String.valueOf(nextTier.charAt(0));
                        String upperFirst = firstLetter.toUpperCase(Locale.ROOT);
                        nextTier = upperFirst + nextTier.substring(1);
                     }

                     memberSubtitle = orders + " orders · " + remaining + " more to " + nextTier;
                  }
               }

               // The icon is built once and stored in CoreUtilsKt.workspacePremiumIcon, and later
               // passes reuse it without redrawing the path.
               VectorIcon icon = CoreUtilsKt.workspacePremiumIcon;
               if (icon == null) {
                  VectorIconBuilder builder = new VectorIconBuilder("Outlined.WorkspacePremium", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  SolidColor fill = new SolidColor(ColorValue.black);
                  PathBuilder path = new PathBuilder((byte)12);
                  path.moveTo(9.68F, 13.69F);
                  path.lineTo(12.0F, 11.93F);
                  path.lineToRelative(2.31F, 1.76F);
                  path.lineToRelative(-0.88F, -2.85F);
                  path.lineTo(15.75F, 9.0F);
                  path.horizontalLineToRelative(-2.84F);
                  path.lineTo(12.0F, 6.19F);
                  path.lineTo(11.09F, 9.0F);
                  path.horizontalLineTo(8.25F);
                  path.lineToRelative(2.31F, 1.84F);
                  path.lineTo(9.68F, 13.69F);
                  path.close();
                  path.moveTo(20.0F, 10.0F);
                  path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                  path.reflectiveCurveToRelative(-8.0F, 3.58F, -8.0F, 8.0F);
                  path.curveToRelative(0.0F, 2.03F, 0.76F, 3.87F, 2.0F, 5.28F);
                  path.verticalLineTo(23.0F);
                  path.lineToRelative(6.0F, -2.0F);
                  path.lineToRelative(6.0F, 2.0F);
                  path.verticalLineToRelative(-7.72F);
                  path.curveTo(19.24F, 13.87F, 20.0F, 12.03F, 20.0F, 10.0F);
                  path.close();
                  path.moveTo(12.0F, 4.0F);
                  path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                  path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                  path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                  path.reflectiveCurveTo(8.69F, 4.0F, 12.0F, 4.0F);
                  path.close();
                  path.moveTo(12.0F, 19.0F);
                  path.lineToRelative(-4.0F, 1.02F);
                  path.verticalLineToRelative(-3.1F);
                  path.curveTo(9.18F, 17.6F, 10.54F, 18.0F, 12.0F, 18.0F);
                  path.reflectiveCurveToRelative(2.82F, -0.4F, 4.0F, -1.08F);
                  path.verticalLineToRelative(3.1F);
                  path.lineTo(12.0F, 19.0F);
                  path.close();
                  // The recorded path nodes are added with a solid black fill before the vector is
                  // built.
                  VectorIconBuilder.addPath(builder, path.nodes, fill);
                  icon = builder.build();
                  CoreUtilsKt.workspacePremiumIcon = icon;
               }

               OrderScreens.OrderCard(memberTitle, memberSubtitle, icon, null, null, null, composer, 0, 56);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-705058251);
               composer.endReplaceGroup();
            }
         } else {
            composer.skipToGroupEnd();
         }
      } else {
         FocusTarget firstFocus = (FocusTarget)ownerValue;
         Context appContext = (Context)contextValue;
         FocusTarget secondFocus = (FocusTarget)callbackValue;
         ColumnScope scope = (ColumnScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // When the caller supplied no change bits for scope (bits in 6 are zero), scope is
         // compared here, giving 4 if it changed or 2 if it did not. For example, changed = 0 with
         // a new scope becomes 4.
         if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
         }

         // With changed = 4 the bits in 0x13 are 0, which differs from 18, so the first argument
         // is true.
         if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            PinTexts.screenHeader("Set a 4-digit PIN", "Next time, sign in with just your PIN. No code needed.", composer, 54);
            PinTexts.fieldLabel("New PIN", 0, composer, 6, 2);
            MutableState pinState = this.pinState;
            String pin = (String)pinState.getValue();
            // Bits 1 to 3 equal to 4 mean scope changed. That is the only comparison made before
            // rebuilding the PIN handler, so a change to its other captures alone does not rebuild
            // it.
            boolean scopeChanged = (changed & 0xe) == 4;
            Object onPinChange = composer.rememberedValue();
            MutableState nameState = this.nameState;
            if (scopeChanged || onPinChange == empty) {
               onPinChange = new PinEntryLambda(scope, pinState, nameState, secondFocus);
               composer.updateRememberedValue(onPinChange);
            }

            OrderScreens.CodeInputField(4, pin, (Function1)onPinChange, null, firstFocus, false, false, composer, 24582, 104);
            PinTexts.fieldLabel("Confirm PIN", 16, composer, 54, 0);
            MutableState emailState = this.emailState;
            String confirmPin = (String)emailState.getValue();
            AccountViewModel viewModel = this.viewModel;
            boolean confirmChanged = composer.changedInstance(viewModel) | composer.changedInstance(appContext);
            Object onConfirmChange = composer.rememberedValue();
            boolean isSaving = this.isSaving;
            MutableState messageState = this.messageState;
            if (confirmChanged || onConfirmChange == empty) {
               // The confirm handler is rebuilt only on a new view model or Context instance. Its
               // other captures (both PIN states, the error state, isSaving and messageState) are
               // not compared.
               onConfirmChange = new PinConfirmLambda(viewModel, emailState, nameState, pinState, isSaving, appContext, messageState);
               composer.updateRememberedValue(onConfirmChange);
            }

            OrderScreens.CodeInputField(4, confirmPin, (Function1)onConfirmChange, null, secondFocus, false, false, composer, 24582, 104);
            String error = (String)nameState.getValue();
            // A blank error text falls back to the view model's status message.
            OrderScreens.OptionalCaption(StringsKt.isBlank(error) ? viewModel.getError() : error, null, composer, 0);
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            Spacers.Spacer(composer, Sizes.height(root, 16.0F));
            if (!viewModel.getLoading()) {
               buttonLabel = "Save PIN";
            }

            boolean saving = viewModel.getLoading();
            boolean emailValid = this.emailValid;
            // The save handler captures emailValid by value, so changed(boolean) rebuilds it
            // whenever that flag flips.
            boolean saveChanged = composer.changed(emailValid) | composer.changedInstance(viewModel) | composer.changedInstance(appContext);
            Object onSave = composer.rememberedValue();
            if (saveChanged || onSave == empty) {
               onSave = new PinSaveLambda(emailValid, viewModel, pinState, emailState, nameState, isSaving, appContext, messageState);
               composer.updateRememberedValue(onSave);
            }

            // The slot that takes this.isSaving in the profile branch receives emailValid here.
            OrderScreens.PrimaryButton(0, 2, (Function0)onSave, composer, null, buttonLabel, emailValid, saving);
            // Centering goes through the ColumnScope scope's align, whereas the profile branch
            // attaches an AlignElement directly.
            Modifier centered = scope.align(root, Alignments.centerHorizontally);
            boolean dismissChanged = composer.changedInstance(viewModel);
            Object onDismiss = composer.rememberedValue();
            if (dismissChanged || onDismiss == empty) {
               // The dismiss handler depends only on the view model instance.
               onDismiss = new AccountActionLambda(viewModel, (byte)0);
               composer.updateRememberedValue(onDismiss);
            }

            OrderScreens.TextLink("Not now", centered, (Function0)onDismiss, composer, 6, 0);
         } else {
            composer.skipToGroupEnd();
         }
      }

      // Both branches, skipped or not, return the unit value.
      return unit;
   }
}
