/*
 * Renders the bodies of several account and order screen sections inside a column scope, one
 * instance per section, with caseId picking the branch in invoke. The constructors store up to
 * three captured values in primary, secondary and tertiary, and each branch casts them back to the
 * types it needs, so the constructor, the caseId and the stored types must agree. invoke receives
 * the column scope, the composer and a flags int, and each branch either emits its content or
 * skips the group when the composer allows it. Branches nest further lambdas, including new
 * instances of this class, and remember click handlers in the composer so they are rebuilt only
 * when their inputs change.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// Composable lambda variants, selected by caseId.
public final class ScreenContentLambda implements ComposeLambda {

    /**
     * Chooses the branch in invoke: 0 is the pending orders section, 1 the order list, 2 the order
     * status card, 3 support requests, 4 account shortcuts and 5 plans; any other value gives the
     * invites section.
     */
    public final byte caseId;

    /**
     * Captured values whose types depend on caseId; for case 0, for example, primary is the
     * AccountViewModel, tertiary the order Function0 and secondary the Function1.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Builds the caseId 4 shortcut section from a SubscriptionPlan, the action callback and a
     * Context.
     */
    public ScreenContentLambda(SubscriptionPlan data, Function1 onAction, Context context) {
        this.caseId = (byte) 4;
        this.primary = data;
        this.secondary = onAction;
        this.tertiary = context;
    }

    /**
     * Stores the view model as primary and the other two values in tertiary and secondary, which
     * suits branches 0, 3 and 5, since they read the view model from primary.
     */
    public ScreenContentLambda(Object tertiary, AccountViewModel viewModel, Object secondary, byte caseId) {
        this.caseId = caseId;
        this.tertiary = tertiary;
        this.primary = viewModel;
        this.secondary = secondary;
    }

    /**
     * General form for when primary is not a view model, as in branch 0's nested call that builds
     * case 1 with the order list as primary, the order flow as tertiary and the callback as
     * secondary.
     */
    public ScreenContentLambda(Object primary, Object tertiary, Object secondary, byte caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (caseId) {
            case 0: {
            AccountViewModel viewModel = (AccountViewModel) primary;
            Function0 onOrder = (Function0) tertiary;
            Function1 onAction = (Function1) secondary;
            ColumnScope scope = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int flags = (Integer) p3;

            // getClass on a null scope throws NullPointerException, so a null receiver is rejected
            // before anything is emitted.
            scope.getClass();
            // Passes bit 0 of flags, and whether bits 0 and 4 differ from the pattern with only
            // bit 4 set: flags 16 gives 0 and false, flags 17 gives 1 and true. When shouldExecute
            // returns false, skipToGroupEnd skips the whole group and keeps what was emitted
            // before; every branch uses this same test.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                // Reads the current pending list from the view model on each run; the list is never
                // null.
                List<PendingOrder> orders = viewModel.getPending();
                if (orders.isEmpty()) {
                    // Each branch opens a replaceable group with its own key, so the composer
                    // tells the empty and non-empty layouts apart instead of reusing one's slots
                    // for the other.
                    composer.startReplaceableGroup(614846835);
                    OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-202382126, true, new PendingOrdersEmptyContent(viewModel, (byte) 0), composer, 54), composer, 48);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(615773580);
                    // The nested case 1 instance receives the same list and callbacks and renders
                    // one card per order inside the section.
                    OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(470212777, true, new ScreenContentLambda(orders, onOrder, onAction, (byte) 1), composer, 54), composer, 48);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
            case 1: {
            List<PendingOrder> orders = (List<PendingOrder>) primary;
            Function0 onOrder = (Function0) tertiary;
            Function1 onAction = (Function1) secondary;
            ColumnScope scope = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int flags = (Integer) p3;
            scope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                // index counts the cards already emitted to decide where separators go; i holds
                // the next value and is assigned only after the card is emitted.
                int index = 0;
                for (Object item : orders) {
                    int i = index + 1;
                    // index turns negative only after overflowing past Integer.MAX_VALUE items;
                    // throwIndexOverflow handles that, and throw null ends the branch should the
                    // helper return.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    PendingOrder order = (PendingOrder) item;
                    // A separator ListDivider precedes every card except the first, so three
                    // orders give card, divider, card, divider, card. The first card still opens
                    // and closes an empty group under a different key, so both paths emit exactly
                    // one group.
                    if (index > 0) {
                        composer.startReplaceableGroup(640027792);
                        OrderScreens.ListDivider(0, composer);
                    } else {
                        composer.startReplaceableGroup(-1633961472);
                    }
                    composer.endReplaceableGroup();

                    String title = order.title;

                    // Joins the non-blank subtitle and the formatted amount with a middle dot; a
                    // blank subtitle leaves only the formatted price, and if both are blank,
                    // details is empty.
                    Iterable parts = CollectionsKt.listOf(new String[]{order.subtitle, AppHelpers.formatRupees(order.amount)});
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringsKt.isBlank((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    String details = CollectionsKt.joinToString(nonBlankParts, " · ", "", "", -1, "...", null);

                    // The non-short-circuit | makes every changed call run on each pass, so all
                    // three inputs are checked whatever the earlier results.
                    boolean changed = composer.changed(onOrder) | composer.changed(onAction) | composer.changedInstance(order);
                    Object value = composer.rememberedValue();

                    // The click handler is rebuilt only when an input changed or nothing is stored
                    // yet; otherwise the remembered ActionLambda instance is passed again
                    // unchanged.
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new ActionLambda(onOrder, onAction, order, (byte) 5);
                        composer.updateRememberedValue(value);
                    }

                    OrderScreens.OrderCard(title, details, null, null, (Function0) value, null, composer, 0, 44);
                    index = i;
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
            case 2: {
            OrderStatus line = (OrderStatus) primary;
            Function0 onOrder = (Function0) tertiary;
            Function1 onAction = (Function1) secondary;
            ColumnScope scope = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int flags = (Integer) p3;
            scope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                // An outer column with 16 padding holds a row, the optional timeline, a spacer and
                // the open-order button.
                Modifier padding = Paddings.padding(ModifierCompanion.INSTANCE, 16);
                VerticalArrangement top = LayoutDefaults.top;

                HorizontalAlignment start = Alignments.start;

                MeasurePolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = Modifiers.materializeModifier(composer, padding);

                UiNodeFactory.COMPANION.getClass();

                // A new layout node is created while inserting and the existing one is reused
                // otherwise; its measure policy, locals, key hash and modifier are then set. The
                // row and inner column below repeat this pattern, and the three endNode() calls
                // close them in reverse order.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutNodes.nodeConstructor);
                } else {
                    composer.useNode();
                }

                Updater.set(UiKeys.setMeasurePolicy, composer, columnPolicy);
                Updater.set(UiKeys.setCompositionLocals, composer, columnLocals);
                Updater.set(UiKeys.setCompositeKeyHash, composer, columnKeyHash);

                Updater.updateHash(composer);

                Updater.set(UiKeys.setModifier, composer, columnMaterialized);

                VerticalAlignment rowAlignment = Alignments.centerVertically;

                RowMeasurePolicy rowPolicy = Rows.measurePolicy(LayoutDefaults.start, rowAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = Modifiers.materializeModifier(composer, ModifierCompanion.INSTANCE);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutNodes.nodeConstructor);
                } else {
                    composer.useNode();
                }

                Updater.set(UiKeys.setMeasurePolicy, composer, rowPolicy);
                Updater.set(UiKeys.setCompositionLocals, composer, rowLocals);
                Updater.setCompositeKeyHash(rowKeyHash, composer, UiKeys.setCompositeKeyHash, composer);
                Updater.set(UiKeys.setModifier, composer, rowMaterialized);

                // The inner column gets a weight of 1 with fill set and shares the row with the
                // status badge emitted after it closes.
                WeightModifier weight = new WeightModifier(1.0f, true);

                MeasurePolicy innerPolicy = Columns.measurePolicy(top, start, composer, 0);
                int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = Modifiers.materializeModifier(composer, weight);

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

                String brand = line.brand;
                int stepIndex = line.stepIndex;

                // A blank brand falls back to the literal title.
                String title = StringsKt.isBlank(brand) ? "Garment" : brand;
                Texts.text(title, null, Theme.textPrimary, Fonts.sp(17), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                // Uses the same non-blank join as the order list, applied to size and date.
                Iterable parts = CollectionsKt.listOf(new String[]{line.size, line.date});
                ArrayList nonBlankParts = new ArrayList<>();
                for (Object part : parts) {
                    if (!StringsKt.isBlank((String) part)) {
                        nonBlankParts.add(part);
                    }
                }
                String details = CollectionsKt.joinToString(nonBlankParts, " · ", "", "", -1, "...", null);
                long textSecondary = Theme.textSecondary;
                Texts.text(details, Paddings.padding(ModifierCompanion.INSTANCE, 0, 2, 0, 0, 13), textSecondary, Fonts.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                // Closes the weighted inner column, so the badge that follows lands in the row.
                composer.endNode();
                OrderScreens.StatusBadge(line.statusText, line.statusTone, composer, 0);
                // Closes the row; the remaining content goes into the outer column.
                composer.endNode();

                // The timeline appears only for a non-negative stepIndex; a negative value emits
                // an empty group under its own key instead.
                if (stepIndex >= 0) {
                    composer.startReplaceableGroup(2115863336);
                    Spacers.Spacer(composer, Sizes.size(ModifierCompanion.INSTANCE, 16));
                    OrderScreens.StatusTimeline(stepIndex, 0, composer, null);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(2115994032);
                    composer.endReplaceableGroup();
                }

                Spacers.Spacer(composer, Sizes.size(ModifierCompanion.INSTANCE, 14));

                // The button label appends the order id, so an id of "A12" gives "Open order A12".
                String buttonText = "Open order ".concat(line.orderId);

                boolean changed = composer.changed(onOrder) | composer.changed(onAction) | composer.changedInstance(line);
                Object value = composer.rememberedValue();

                if (changed || value == Composer.Companion.getEmpty()) {
                    value = new ActionLambda(onOrder, onAction, line, (byte) 6);
                    composer.updateRememberedValue(value);
                }

                OrderScreens.TextActionButton(buttonText, null, false, (Function0) value, composer, 0, 6);
                // Closes the outer column opened first in this branch.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
            case 3: {
            List<SupportRequest> requests = (List<SupportRequest>) tertiary;
            AccountViewModel viewModel = (AccountViewModel) primary;
            MutableState<SupportRequest> openTicket = (MutableState<SupportRequest>) secondary;
            ColumnScope scope = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int flags = (Integer) p3;
            scope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                // An empty list shows a fixed message; otherwise there is one card per request,
                // with separators placed as in branch 1.
                if (requests.isEmpty()) {
                    composer.startReplaceableGroup(-1281004185);
                    long textSecondary = Theme.textSecondary;
                    Texts.text("No requests yet. We usually reply within a few hours.", Paddings.padding(ModifierCompanion.INSTANCE, 16), textSecondary, Fonts.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1280829345);
                    int index = 0;
                    for (Object item : requests) {
                        int i = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        SupportRequest ticket = (SupportRequest) item;
                        if (index > 0) {
                            composer.startReplaceableGroup(-1429257596);
                            OrderScreens.ListDivider(0, composer);
                        } else {
                            composer.startReplaceableGroup(-1357299060);
                        }
                        composer.endReplaceableGroup();
                        String subject = ticket.subject;

                        // Blank subjects are shown as "Request", and the date text is passed
                        // through OrderScreens.formatDate.
                        if (StringsKt.isBlank(subject)) {
                            subject = "Request";
                        }
                        String dateText = OrderScreens.formatDate(ticket.createdAt);

                        // The handler captures ticket, viewModel and openTicket, and is rebuilt
                        // when ticket or viewModel changes instance.
                        boolean changed = composer.changedInstance(ticket) | composer.changedInstance(viewModel);
                        Object value = composer.rememberedValue();

                        if (changed || value == Composer.Companion.getEmpty()) {
                            value = new ActionLambda(ticket, viewModel, openTicket, (byte) 7);
                            composer.updateRememberedValue(value);
                        }
                        // Each card also gets a nested StepLambda content slot built from the
                        // ticket.
                        OrderScreens.OrderCard(subject, dateText, null, null, (Function0) value, ComposableLambdaKt.rememberComposableLambda(-47899199, true, new StepLambda(ticket, (byte) 4), composer, 54), composer, 196608, 12);
                        index = i;
                    }
                    composer.endReplaceableGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
            case 4: {
            SubscriptionPlan data = (SubscriptionPlan) primary;
            Function1 onAction = (Function1) secondary;
            Context context = (Context) tertiary;
            ColumnScope scope = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int flags = (Integer) p3;
            scope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                // The Wallet and Packages cards always show; the invite and offer cards follow
                // only when a referral code or an offer exists, each preceded by a ListDivider
                // separator.
                double balance = data.balance;
                String affiliateCode = data.referralCode;

                String balanceText = AppHelpers.formatRupees(balance);
                VectorIcon walletIcon = Icons.walletIcon();

                boolean changed = composer.changed(onAction);
                Object value = composer.rememberedValue();

                if (changed || value == Composer.Companion.getEmpty()) {
                    // All three shortcut cards wrap the same onAction and are told apart by
                    // CallbackLambda caseId 2, 3 or 4; each one is remembered in its own slot.
                    value = new CallbackLambda(onAction, (byte) 2);
                    composer.updateRememberedValue(value);
                }

                Function0 onClick = (Function0) value;
                OrderScreens.OrderCard("Wallet", balanceText, walletIcon, null, onClick, null, composer, 6, 40);
                OrderScreens.ListDivider(0, composer);
                int plansActive = data.activeCount;
                // An activeCount of 2 gives "2 active"; zero or a negative count gives "Browse".
                String packagesText = plansActive > 0 ? plansActive + " active" : "Browse";
                VectorIcon packageIcon = Icons.packageIcon();

                boolean changed2 = composer.changed(onAction);
                Object value2 = composer.rememberedValue();

                if (changed2 || value2 == Composer.Companion.getEmpty()) {
                    value2 = new CallbackLambda(onAction, (byte) 3);
                    composer.updateRememberedValue(value2);
                }

                Function0 onClick2 = (Function0) value2;
                OrderScreens.OrderCard("Packages", packagesText, packageIcon, null, onClick2, null, composer, 6, 40);
                // The invite card appears only for a non-blank referral code; the else branch
                // still emits an empty group under a different key.
                if (!StringsKt.isBlank(affiliateCode)) {
                    composer.startReplaceableGroup(-828024069);
                    OrderScreens.ListDivider(0, composer);
                    String codeText = "Your code ".concat(affiliateCode);
                    VectorIcon inviteIcon = Icons.inviteIcon();

                    boolean changed3 = composer.changed(onAction);
                    Object value3 = composer.rememberedValue();

                    if (changed3 || value3 == Composer.Companion.getEmpty()) {
                        value3 = new CallbackLambda(onAction, (byte) 4);
                        composer.updateRememberedValue(value3);
                    }

                    Function0 onClick3 = (Function0) value3;
                    OrderScreens.OrderCard("Invite a neighbour", codeText, inviteIcon, null, onClick3, null, composer, 6, 40);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-827684836);
                    composer.endReplaceableGroup();
                }
                OfferInfo promo = data.offer;
                // The offer card needs a non-null offer, and the two group keys differ so the
                // composer keeps the two cases apart.
                if (promo == null) {
                    composer.startReplaceableGroup(-827638709);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-827638708);
                    OrderScreens.ListDivider(0, composer);
                    String offerTitle = "Offer ".concat(promo.name);
                    String promoType = promo.kind;
                    double promoValue = promo.amount;

                    // When promoType contains "percent" according to StringsKt.indexOf, the amount
                    // is rounded as a percentage, so 12.5 becomes "13% off"; otherwise it is
                    // formatted as rupees followed by " off".
                    String discount = StringsKt.indexOf(promoType, "percent", 0, true) >= 0 ? Math.round(promoValue) + "% off" : AppHelpers.formatRupees(promoValue).concat(" off");

                    String offerText = discount.concat(" · tap to copy");
                    // The offer icon is built once into the static Icons.localOfferIcon and reused
                    // by later compositions; the path data below is fixed drawing data.
                    VectorIcon localOffer = Icons.localOfferIcon;
                    if (localOffer == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.LocalOffer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        long black = ColorValue.black;
                        SolidColor solidColor = new SolidColor(black);
                        PathBuilder pathBuilder = new PathBuilder((byte) 12);
                        pathBuilder.moveTo(21.41f, 11.58f);
                        pathBuilder.lineToRelative(-9.0f, -9.0f);
                        pathBuilder.curveTo(12.05f, 2.22f, 11.55f, 2.0f, 11.0f, 2.0f);

                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(7.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.22f, 1.05f, 0.59f, 1.42f);

                        pathBuilder.lineToRelative(9.0f, 9.0f);
                        pathBuilder.curveToRelative(0.36f, 0.36f, 0.86f, 0.58f, 1.41f, 0.58f);
                        pathBuilder.reflectiveCurveToRelative(1.05f, -0.22f, 1.41f, -0.59f);

                        pathBuilder.lineToRelative(7.0f, -7.0f);
                        pathBuilder.curveToRelative(0.37f, -0.36f, 0.59f, -0.86f, 0.59f, -1.41f);
                        pathBuilder.reflectiveCurveToRelative(-0.23f, -1.06f, -0.59f, -1.42f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 20.01f);
                        pathBuilder.lineTo(4.0f, 11.0f);
                        pathBuilder.verticalLineTo(4.0f);

                        pathBuilder.horizontalLineToRelative(7.0f);
                        pathBuilder.verticalLineToRelative(-0.01f);
                        pathBuilder.lineToRelative(9.0f, 9.0f);
                        pathBuilder.lineToRelative(-7.0f, 7.02f);

                        pathBuilder.close();
                        // The first path is added with a solid black fill; the second, made of a
                        // move and two arcs, is added the same way before build.
                        VectorIconBuilder.addPath(builder, pathBuilder.nodes, solidColor);

                        SolidColor solidColor2 = new SolidColor(black);
                        ArrayList arrayList = new ArrayList(32);

                        arrayList.add(new MoveToNode(6.5f, 6.5f));
                        arrayList.add(new RelativeMoveToNode(-1.5f, 0.0f));
                        arrayList.add(new RelativeArcToNode(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                        arrayList.add(new RelativeArcToNode(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
                        VectorIconBuilder.addPath(builder, arrayList, solidColor2);
                        localOffer = builder.build();
                        Icons.localOfferIcon = localOffer;
                    }

                    // Tapping the offer runs a Callback holding the context and the offer, rebuilt
                    // when either one changes instance.
                    boolean changed4 = composer.changedInstance(context) | composer.changedInstance(promo);
                    Object value4 = composer.rememberedValue();

                    if (changed4 || value4 == Composer.Companion.getEmpty()) {
                        value4 = new Callback(context, promo, (byte) 17);
                        composer.updateRememberedValue(value4);
                    }

                    Function0 onClick4 = (Function0) value4;
                    // Unlike the other shortcut cards, this one passes
                    // ComposableSingletons.offerTrailing as its trailing content.
                    OrderScreens.OrderCard(offerTitle, offerText, localOffer, null, onClick4, ComposableSingletons.offerTrailing, composer, 196608, 8);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
            case 5: {
            PlanState state = (PlanState) tertiary;
            AccountViewModel viewModel = (AccountViewModel) primary;
            Context context = (Context) secondary;
            ColumnScope scope = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int flags = (Integer) p3;
            scope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                // Current plans go in their own section; the available list below falls back to an
                // empty list when state or its plans are null.
                OrderScreens.SubtitleText("YOUR PLANS", null, 4, composer, 390, 2);
                OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(1642607833, true, new PlanLambda(state, (byte) 0), composer, 54), composer, 48);
                OrderScreens.SubtitleText("AVAILABLE PLANS", null, 4, composer, 390, 2);

                List plans;

                if (state != null) {
                    plans = state.plans;
                } else {
                    plans = null;
                }

                if (plans == null) {
                    plans = CollectionsKt.emptyList();
                }

                // An empty available list shows a nested PlanLambda placeholder section instead of
                // rows.
                if (plans.isEmpty()) {
                    composer.startReplaceableGroup(-111286602);
                    OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(1260287902, true, new PlanLambda(state, (byte) 1), composer, 54), composer, 48);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-110957196);
                    for (PackageRow pkg : (List<PackageRow>) plans) {
                        // The submitting and refreshing flags are read from the view model for
                        // every row, so each ReferralOffer reflects the current values.
                        boolean submitting = viewModel.getSubmitting();
                        boolean refreshing = viewModel.getRefreshing();
                        boolean changed = composer.changedInstance(context) | composer.changedInstance(viewModel) | composer.changedInstance(pkg);
                        Object value = composer.rememberedValue();

                        if (changed || value == Composer.Companion.getEmpty()) {
                            // The row action captures context, viewModel and the package, and is
                            // rebuilt when any of them changes instance.
                            value = new ActionLambda(context, viewModel, pkg, (byte) 17);

                            composer.updateRememberedValue(value);
                        }

                        Function0 onAction = (Function0) value;

                        WalletScreens.ReferralOffer(pkg, submitting, refreshing, onAction, composer, 0);
                        // A 10-unit spacer follows every row, including the last.
                        Spacers.Spacer(composer, Sizes.size(ModifierCompanion.INSTANCE, 10));
                    }

                    composer.endReplaceableGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
            // Any caseId outside 0 to 5 lands here. The section built from fallbackCode and
            // context always shows, and the invites section shows only when data is non-null.
            default: {
            ReferralState data = (ReferralState) primary;
            String fallbackCode = (String) tertiary;
            Context context = (Context) secondary;
            ColumnScope scope = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int flags = (Integer) p3;
            scope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-1286894128, true, new ComposeContentLambda(fallbackCode, context, (byte) 14), composer, 54), composer, 48);
                if (data != null) {
                    composer.startReplaceableGroup(1359278718);
                    OrderScreens.SubtitleText("YOUR INVITES", null, 4, composer, 390, 2);
                    OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(116443435, true, new StepLambda(data, (byte) 8), composer, 54), composer, 48);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1359685221);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        }
    }

}
