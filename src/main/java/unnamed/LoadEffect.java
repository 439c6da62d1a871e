/*
 * LaunchedEffect block of a screen that loads its data when it first shows; the tag picks the
 * view-model loader: 3 alerts, 4 mark alerts seen, 5 notification settings, 6 rate card,
 * 7 support requests, 8 stores, 9 the home, 12 plans, 13 referral, 14 wallet. Each loader starts
 * its own request on the view model's scope, so the block returns at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadEffect implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;
    public final byte tag;

    public LoadEffect(AccountViewModel viewModel, Continuation completion, byte tag) {
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        switch (tag) {
            case 3:
                viewModel.loadAlerts();
                break;
            case 4:
                viewModel.markAlertsSeen();
                break;
            case 5:
                viewModel.loadNotificationPrefs();
                break;
            case 6:
                viewModel.loadRateCard();
                break;
            case 7:
                viewModel.fetchHistory();
                break;
            case 8:
                viewModel.loadStores();
                break;
            case 12:
                viewModel.loadPlans();
                break;
            case 13:
                viewModel.loadReferral();
                break;
            case 14:
                viewModel.loadWallet();
                break;
            default:
                viewModel.refreshHome();
                break;
        }
        return Unit.INSTANCE;
    }
}
