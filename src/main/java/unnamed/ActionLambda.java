/*
 * Click actions of the order and request cards, by tag: 5 a pending order's card and 6 a status
 * card's "Open order" button hand their item to onAction and then open it through onOrder; 7 a
 * support request's card loads that request and selects it; 17 buys a package on its card.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function0<Unit> {
    public final Object first;
    public final Object second;
    public final Object item;
    public final byte tag;

    public ActionLambda(Object first, Object second, Object item, byte tag) {
        this.first = first;
        this.second = second;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        if (tag == 17) {
            PackagePurchaseKt.buyPackage((AccountViewModel) second, (Context) first, (PackageRow) item);
        } else if (tag == 7) {
            SupportRequest ticket = (SupportRequest) first;
            ((AccountViewModel) second).loadRequest(ticket.id);
            ((MutableState) item).setValue(ticket.id);
        } else {
            ((Function1) second).invoke(item);
            ((Function0) first).invoke();
        }
        return Unit.INSTANCE;
    }
}
