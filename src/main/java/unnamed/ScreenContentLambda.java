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

import java.util.ArrayList;
import java.util.List;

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
     * AccountViewModel, tertiary the order DataFlow and secondary the BooleanCallback.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Builds the caseId 4 shortcut section from a SubscriptionPlan, the action callback and a
     * Context.
     */
    public ScreenContentLambda(SubscriptionPlan data, BooleanCallback onAction, Context context) {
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
            DataFlow onOrder = (DataFlow) tertiary;
            BooleanCallback onAction = (BooleanCallback) secondary;
            ColumnScope SectionContainer = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int flags = (Integer) p3;

            // getClass on a null scope throws NullPointerException, so a null receiver is rejected
            // before anything is emitted.
            SectionContainer.getClass();
            // Passes bit 0 of flags, and whether bits 0 and 4 differ from the pattern with only
            // bit 4 set: flags 16 gives 0 and false, flags 17 gives 1 and true. When shouldExecute
            // returns false, skipToGroupEnd skips the whole group and keeps what was emitted
            // before; every branch uses this same test.
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                // Reads the current pending list from the view model on each run; the cast expects
                // a non-null List of OrderSummary.
                List<OrderSummary> orders = (List<OrderSummary>) viewModel.pending.getValue();
                if (orders.isEmpty()) {
                    // Each branch opens a replaceable group with its own key, so the composer
                    // tells the empty and non-empty layouts apart instead of reusing one's slots
                    // for the other.
                    composer.startReplaceableGroup(614846835);
                    OrderScreens.SectionContainer(null, ComposableFactory.composableLambda(-202382126, new ContentLambda(viewModel, (byte) 0), composer), composer, 48);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(615773580);
                    // The nested case 1 instance receives the same list and callbacks and renders
                    // one card per order inside the section.
                    OrderScreens.SectionContainer(null, ComposableFactory.composableLambda(470212777, new ScreenContentLambda(orders, onOrder, onAction, (byte) 1), composer), composer, 48);
                    composer.endGroup(false);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
            case 1: {
            List<OrderSummary> orders = (List<OrderSummary>) primary;
            DataFlow onOrder = (DataFlow) tertiary;
            BooleanCallback onAction = (BooleanCallback) secondary;
            ColumnScope SectionContainer = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int flags = (Integer) p3;
            SectionContainer.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                // index counts the cards already emitted to decide where separators go; i holds
                // the next value and is assigned only after the card is emitted.
                int index = 0;
                for (Object item : orders) {
                    int i = index + 1;
                    // index turns negative only after overflowing past Integer.MAX_VALUE items;
                    // throwIndexOverflow handles that, and throw null ends the branch should the
                    // helper return.
                    if (index < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }

                    OrderSummary order = (OrderSummary) item;
                    // A separator ArrowIcon precedes every card except the first, so three orders
                    // give card, icon, card, icon, card. The first card still opens and closes an
                    // empty group under a different key, so both paths emit exactly one group.
                    if (index > 0) {
                        composer.startReplaceableGroup(640027792);
                        OrderScreens.ArrowIcon(0, composer);
                    } else {
                        composer.startReplaceableGroup(-1633961472);
                    }
                    composer.endGroup(false);

                    String title = order.title;

                    // Joins the non-blank subtitle and the formatted amount with a middle dot; a
                    // blank subtitle leaves only the formatted price, and if both are blank,
                    // details is empty.
                    Iterable parts = ListFactory.listOf(new String[]{order.subtitle, Formatters.formatPrice(order.amount)});
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (!Encoder.isBlank((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    String details = ListUtils.joinToString$default(nonBlankParts, " · ", null, null, null, 62);

                    // The non-short-circuit | makes every changed call run on each pass, so all
                    // three inputs are checked whatever the earlier results.
                    boolean changed = composer.changed(onOrder) | composer.changed(onAction) | composer.changedInstance(order);
                    Object value = composer.rememberedValue();

                    // The click handler is rebuilt only when an input changed or nothing is stored
                    // yet; otherwise the remembered ActionLambda instance is passed again
                    // unchanged.
                    if (changed || value == RememberMarker.empty) {
                        value = new ActionLambda(onOrder, onAction, order, (byte) 5);
                        composer.updateRememberedValue(value);
                    }

                    OrderScreens.OrderCard(title, details, null, null, (DataFlow) value, null, composer, 0, 44);
                    index = i;
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
            case 2: {
            OrderStatus line = (OrderStatus) primary;
            DataFlow onOrder = (DataFlow) tertiary;
            BooleanCallback onAction = (BooleanCallback) secondary;
            ColumnScope SectionContainer = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int flags = (Integer) p3;
            SectionContainer.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                // An outer box with 16 padding holds a row, the optional timeline, a spacer and
                // the open-order button.
                Modifier padding = PaddingModifiers.padding(ModifierCompanion.instance, 16);
                Alignment centerStart = ComposableFactory.startAlignment;

                BoxAlignment boxAlignment = Key.boxAlignment;

                MeasurePolicy next = BoxLayout.rememberBox(centerStart, boxAlignment, composer, 0);
                int iAsLong = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap remembered = composer.currentCompositionLocalMap();
                Modifier materialized = CoroutineTrace.materialize(composer, padding);

                LayoutNode.Constructor.getClass();

                // A new layout node is created while inserting and the existing one is reused
                // otherwise; its measure policy, locals, key hash and modifier are then set. The
                // row and inner box below repeat this pattern, and the three endGroup(true) calls
                // close them in reverse order.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodes.Constructor);
                } else {
                    composer.useNode();
                }

                ComposeUtils.set(Key.measurePolicyKey, composer, next);
                ComposeUtils.set(Key.localsKey, composer, remembered);
                ComposeUtils.set(Key.hashKey, composer, iAsLong);

                ComposeUtils.end(composer);

                ComposeUtils.set(Key.modifierKey, composer, materialized);

                RowArrangement rowArrangement = Key.rowArrangement;

                RowPolicy next2 = RowLayout.rememberRow(ComposableFactory.startArrangement, rowArrangement, composer, 48);
                int iAsLong2 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap remembered2 = composer.currentCompositionLocalMap();
                Modifier materialized2 = CoroutineTrace.materialize(composer, ModifierCompanion.instance);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodes.Constructor);
                } else {
                    composer.useNode();
                }

                ComposeUtils.set(Key.measurePolicyKey, composer, next2);
                ComposeUtils.set(Key.localsKey, composer, remembered2);
                Strings.updateHash(iAsLong2, composer, Key.hashKey, composer);
                ComposeUtils.set(Key.modifierKey, composer, materialized2);

                // The inner box gets a weight of 1 with fill set and shares the row with the
                // status badge emitted after it closes.
                Weight weight = new Weight(1.0f, true);

                MeasurePolicy next3 = BoxLayout.rememberBox(centerStart, boxAlignment, composer, 0);
                int iAsLong3 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap remembered3 = composer.currentCompositionLocalMap();
                Modifier materialized3 = CoroutineTrace.materialize(composer, weight);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodes.Constructor);
                } else {
                    composer.useNode();
                }

                ComposeUtils.set(Key.measurePolicyKey, composer, next3);
                ComposeUtils.set(Key.localsKey, composer, remembered3);
                Strings.updateHash(iAsLong3, composer, Key.hashKey, composer);
                ComposeUtils.set(Key.modifierKey, composer, materialized3);

                String lbl = line.brand;
                int stepIndex = line.stepIndex;

                // A blank brand falls back to the literal title.
                String title = Encoder.isBlank(lbl) ? "Garment" : lbl;
                TextComposables.Text(title, null, Colors.onSurface, ComposeUtils.sp(17), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                // Uses the same non-blank join as the order list, applied to size and date.
                Iterable parts = ListFactory.listOf(new String[]{line.size, line.date});
                ArrayList nonBlankParts = new ArrayList<>();
                for (Object part : parts) {
                    if (!Encoder.isBlank((String) part)) {
                        nonBlankParts.add(part);
                    }
                }
                String details = ListUtils.joinToString$default(nonBlankParts, " · ", null, null, null, 62);
                long s = Colors.onSurfaceVariant;
                TextComposables.Text(details, PaddingModifiers.paddingEdges(ModifierCompanion.instance, 0, 2, 0, 0, 13), s, ComposeUtils.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                // Closes the weighted inner box, so the badge that follows lands in the row.
                composer.endGroup(true);
                OrderScreens.StatusBadge(line.statusText, line.statusTone, composer, 0);
                // Closes the row; the remaining content goes into the outer box.
                composer.endGroup(true);

                // The timeline appears only for a non-negative stepIndex; a negative value emits
                // an empty group under its own key instead.
                if (stepIndex >= 0) {
                    composer.startReplaceableGroup(2115863336);
                    Ranges.Spacer(composer, SizeModifiers.size(ModifierCompanion.instance, 16));
                    OrderScreens.StatusTimeline(stepIndex, 0, composer, null);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(2115994032);
                    composer.endGroup(false);
                }

                Ranges.Spacer(composer, SizeModifiers.size(ModifierCompanion.instance, 14));

                // The button label appends the order id, so an id of "A12" gives "Open order A12".
                String buttonText = "Open order ".concat(line.orderId);

                boolean changed = composer.changed(onOrder) | composer.changed(onAction) | composer.changedInstance(line);
                Object value = composer.rememberedValue();

                if (changed || value == RememberMarker.empty) {
                    value = new ActionLambda(onOrder, onAction, line, (byte) 6);
                    composer.updateRememberedValue(value);
                }

                OrderScreens.TextActionButton(buttonText, null, false, (DataFlow) value, composer, 0, 6);
                // Closes the outer box opened first in this branch.
                composer.endGroup(true);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
            case 3: {
            List<SupportRequest> requests = (List<SupportRequest>) tertiary;
            AccountViewModel viewModel = (AccountViewModel) primary;
            MutableState<SupportRequest> openTicket = (MutableState<SupportRequest>) secondary;
            ColumnScope SectionContainer = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int flags = (Integer) p3;
            SectionContainer.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                // An empty list shows a fixed message; otherwise there is one card per request,
                // with separators placed as in branch 1.
                if (requests.isEmpty()) {
                    composer.startReplaceableGroup(-1281004185);
                    long s = Colors.onSurfaceVariant;
                    TextComposables.Text("No requests yet. We usually reply within a few hours.", PaddingModifiers.padding(ModifierCompanion.instance, 16), s, ComposeUtils.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1280829345);
                    int index = 0;
                    for (Object item : requests) {
                        int i = index + 1;
                        if (index < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }

                        SupportRequest ticket = (SupportRequest) item;
                        if (index > 0) {
                            composer.startReplaceableGroup(-1429257596);
                            OrderScreens.ArrowIcon(0, composer);
                        } else {
                            composer.startReplaceableGroup(-1357299060);
                        }
                        composer.endGroup(false);
                        String subject = ticket.subject;

                        // Blank subjects are shown as "Request", and the date text is passed
                        // through OrderScreens.formatDate.
                        if (Encoder.isBlank(subject)) {
                            subject = "Request";
                        }
                        String formatDate = OrderScreens.formatDate(ticket.dateText);

                        // The handler captures ticket, viewModel and openTicket, and is rebuilt
                        // when ticket or viewModel changes instance.
                        boolean changed = composer.changedInstance(ticket) | composer.changedInstance(viewModel);
                        Object value = composer.rememberedValue();

                        if (changed || value == RememberMarker.empty) {
                            value = new ActionLambda(ticket, viewModel, openTicket, (byte) 7);
                            composer.updateRememberedValue(value);
                        }
                        // Each card also gets a nested StepLambda content slot built from the
                        // ticket.
                        OrderScreens.OrderCard(subject, formatDate, null, null, (DataFlow) value, ComposableFactory.composableLambda(-47899199, new StepLambda(ticket, (byte) 4), composer), composer, 196608, 12);
                        index = i;
                    }
                    composer.endGroup(false);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
            case 4: {
            SubscriptionPlan data = (SubscriptionPlan) primary;
            BooleanCallback onAction = (BooleanCallback) secondary;
            Context context = (Context) tertiary;
            ColumnScope SectionContainer = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int flags = (Integer) p3;
            SectionContainer.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                // The Wallet and Packages cards always show; the invite and offer cards follow
                // only when a referral code or an offer exists, each preceded by an ArrowIcon
                // separator.
                double balance = data.balance;
                String affiliateCode = data.referralCode;

                String balanceText = AppHelpers.formatRupees(balance);
                SharedHolder walletIcon = CloseHelper.walletIcon();

                boolean changed = composer.changed(onAction);
                Object value = composer.rememberedValue();

                if (changed || value == RememberMarker.empty) {
                    // All three shortcut cards wrap the same onAction and are told apart by
                    // CallbackLambda caseId 2, 3 or 4; each one is remembered in its own slot.
                    value = new CallbackLambda(onAction, (byte) 2);
                    composer.updateRememberedValue(value);
                }

                DataFlow onClick = (DataFlow) value;
                OrderScreens.OrderCard("Wallet", balanceText, walletIcon, null, onClick, null, composer, 6, 40);
                OrderScreens.ArrowIcon(0, composer);
                int plansActive = data.activeCount;
                // An activeCount of 2 gives "2 active"; zero or a negative count gives "Browse".
                String packagesText = plansActive > 0 ? plansActive + " active" : "Browse";
                SharedHolder packageIcon = ContextFactoryKt.packageIcon();

                boolean changed2 = composer.changed(onAction);
                Object value2 = composer.rememberedValue();

                if (changed2 || value2 == RememberMarker.empty) {
                    value2 = new CallbackLambda(onAction, (byte) 3);
                    composer.updateRememberedValue(value2);
                }

                DataFlow onClick2 = (DataFlow) value2;
                OrderScreens.OrderCard("Packages", packagesText, packageIcon, null, onClick2, null, composer, 6, 40);
                // The invite card appears only for a non-blank referral code; the else branch
                // still emits an empty group under a different key.
                if (!Encoder.isBlank(affiliateCode)) {
                    composer.startReplaceableGroup(-828024069);
                    OrderScreens.ArrowIcon(0, composer);
                    String codeText = "Your code ".concat(affiliateCode);
                    SharedHolder inviteIcon = PreferenceStoreKt.inviteIcon();

                    boolean changed3 = composer.changed(onAction);
                    Object value3 = composer.rememberedValue();

                    if (changed3 || value3 == RememberMarker.empty) {
                        value3 = new CallbackLambda(onAction, (byte) 4);
                        composer.updateRememberedValue(value3);
                    }

                    DataFlow onClick3 = (DataFlow) value3;
                    OrderScreens.OrderCard("Invite a neighbour", codeText, inviteIcon, null, onClick3, null, composer, 6, 40);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-827684836);
                    composer.endGroup(false);
                }
                OfferInfo promo = data.offer;
                // The offer card needs a non-null offer, and the two group keys differ so the
                // composer keeps the two cases apart.
                if (promo == null) {
                    composer.startReplaceableGroup(-827638709);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-827638708);
                    OrderScreens.ArrowIcon(0, composer);
                    String offerTitle = "Offer ".concat(promo.name);
                    String promoType = promo.kind;
                    double promoValue = promo.amount;

                    // When promoType contains "percent" according to Encoder.indexOf, the amount
                    // is rounded as a percentage, so 12.5 becomes "13% off"; otherwise it is
                    // formatted as rupees followed by " off".
                    String discount = Encoder.indexOf(promoType, "percent", 0, true, 2) >= 0 ? Math.round(promoValue) + "% off" : AppHelpers.formatRupees(promoValue).concat(" off");

                    String str = discount.concat(" · tap to copy");
                    // The offer icon is built once into the static Flows.cachedIcon and reused by
                    // later compositions; the path data below is fixed drawing data.
                    SharedHolder localOffer = Flows.cachedIcon;
                    if (localOffer == null) {
                        VectorBuilder builder = new VectorBuilder("Outlined.LocalOffer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;

                        long black = Palette.black;
                        SolidColor solidColor = new SolidColor(black);
                        Scroller pathBuilder = new Scroller((byte) 12);
                        pathBuilder.moveTo(21.41f, 11.58f);
                        pathBuilder.relativeMoveTo(-9.0f, -9.0f);
                        pathBuilder.curveTo(12.05f, 2.22f, 11.55f, 2.0f, 11.0f, 2.0f);

                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(7.0f);
                        pathBuilder.relativeCurveTo(0.0f, 0.55f, 0.22f, 1.05f, 0.59f, 1.42f);

                        pathBuilder.relativeMoveTo(9.0f, 9.0f);
                        pathBuilder.relativeCurveTo(0.36f, 0.36f, 0.86f, 0.58f, 1.41f, 0.58f);
                        pathBuilder.relativeSmoothCurveTo(1.05f, -0.22f, 1.41f, -0.59f);

                        pathBuilder.relativeMoveTo(7.0f, -7.0f);
                        pathBuilder.relativeCurveTo(0.37f, -0.36f, 0.59f, -0.86f, 0.59f, -1.41f);
                        pathBuilder.relativeSmoothCurveTo(-0.23f, -1.06f, -0.59f, -1.42f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 20.01f);
                        pathBuilder.lineTo(4.0f, 11.0f);
                        pathBuilder.verticalLineTo(4.0f);

                        pathBuilder.horizontalLineToRelative(7.0f);
                        pathBuilder.verticalLineToRelative(-0.01f);
                        pathBuilder.relativeMoveTo(9.0f, 9.0f);
                        pathBuilder.relativeMoveTo(-7.0f, 7.02f);

                        pathBuilder.close();
                        // The first path is added with a solid black fill; the second, made of a
                        // move and two arcs, is added the same way before build.
                        VectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, solidColor);

                        SolidColor solidColor2 = new SolidColor(black);
                        ArrayList arrayList = new ArrayList(32);

                        arrayList.add(new PathMoveTo(6.5f, 6.5f));
                        arrayList.add(new PathRelativeMoveTo(-1.5f, 0.0f));
                        arrayList.add(new PathArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                        arrayList.add(new PathArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
                        VectorBuilder.addPath(builder, arrayList, solidColor2);
                        localOffer = builder.build();
                        Flows.cachedIcon = localOffer;
                    }

                    // Tapping the offer runs a Callback holding the context and the offer, rebuilt
                    // when either one changes instance.
                    boolean changed4 = composer.changedInstance(context) | composer.changedInstance(promo);
                    Object value4 = composer.rememberedValue();

                    if (changed4 || value4 == RememberMarker.empty) {
                        value4 = new Callback(context, promo, (byte) 17);
                        composer.updateRememberedValue(value4);
                    }

                    DataFlow onClick4 = (DataFlow) value4;
                    // Unlike the other shortcut cards, this one passes Equality.defaultBlock as
                    // its trailing content.
                    OrderScreens.OrderCard(offerTitle, str, localOffer, null, onClick4, Equality.defaultBlock, composer, 196608, 8);
                    composer.endGroup(false);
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
            ColumnScope SectionContainer = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int flags = (Integer) p3;
            SectionContainer.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                // Current plans go in their own section; the available list below falls back to an
                // empty list when state or its plans are null.
                OrderScreens.SubtitleText("YOUR PLANS", null, 4, composer, 390, 2);
                OrderScreens.SectionContainer(null, ComposableFactory.composableLambda(1642607833, new PlanLambda(state, (byte) 0), composer), composer, 48);
                OrderScreens.SubtitleText("AVAILABLE PLANS", null, 4, composer, 390, 2);

                List plans;

                if (state != null) {
                    plans = state.plans;
                } else {
                    plans = null;
                }

                if (plans == null) {
                    plans = EmptyListHolder.instance;
                }

                // An empty available list shows a nested PlanLambda placeholder section instead of
                // rows.
                if (plans.isEmpty()) {
                    composer.startReplaceableGroup(-111286602);
                    OrderScreens.SectionContainer(null, ComposableFactory.composableLambda(1260287902, new PlanLambda(state, (byte) 1), composer), composer, 48);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-110957196);
                    for (PackageRow pkg : (List<PackageRow>) plans) {
                        // The submitting and refreshing flags are read from the view model for
                        // every row, so each ReferralOffer reflects the current values.
                        boolean submitting = viewModel.isSubmitting();
                        boolean refreshing = viewModel.isRefreshing();
                        boolean changed = composer.changedInstance(context) | composer.changedInstance(viewModel) | composer.changedInstance(pkg);
                        Object value = composer.rememberedValue();

                        if (changed || value == RememberMarker.empty) {
                            // The row action captures context, viewModel and the package, and is
                            // rebuilt when any of them changes instance.
                            value = new ActionLambda(context, viewModel, pkg, (byte) 17);

                            composer.updateRememberedValue(value);
                        }

                        DataFlow onAction = (DataFlow) value;

                        WalletScreens.ReferralOffer(pkg, submitting, refreshing, onAction, composer, 0);
                        // A 10-unit spacer follows every row, including the last.
                        Ranges.Spacer(composer, SizeModifiers.size(ModifierCompanion.instance, 10));
                    }

                    composer.endGroup(false);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
            // Any caseId outside 0 to 5 lands here. The section built from fallbackCode and
            // context always shows, and the invites section shows only when data is non-null.
            default: {
            Invites data = (Invites) primary;
            String fallbackCode = (String) tertiary;
            Context context = (Context) secondary;
            ColumnScope SectionContainer = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int flags = (Integer) p3;
            SectionContainer.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                OrderScreens.SectionContainer(null, ComposableFactory.composableLambda(-1286894128, new TextContextLambda(fallbackCode, context, (byte) 14), composer), composer, 48);
                if (data != null) {
                    composer.startReplaceableGroup(1359278718);
                    OrderScreens.SubtitleText("YOUR INVITES", null, 4, composer, 390, 2);
                    OrderScreens.SectionContainer(null, ComposableFactory.composableLambda(116443435, new StepLambda(data, (byte) 8), composer), composer, 48);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1359685221);
                    composer.endGroup(false);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        }
    }

}
