// Stands in for the block Room's query flow (CoroutinesRoom.createFlow) runs in coroutineScope: it
// runs the query, inside a transaction when asked, and emits the result to the collector. Room runs
// it again whenever one of tableNames changes; nothing here changes tables, so it runs once.
package unnamed;

import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransactionBody implements Function2<Object, Object, Object> {
    private final boolean inTransaction;
    private final Database database;
    private final FlowCollector collector;
    private final String[] tableNames;
    private final Callable callable;

    public TransactionBody(boolean inTransaction, Database database, FlowCollector collector, String[] tableNames, Callable callable, Continuation completion) {
        this.inTransaction = inTransaction;
        this.database = database;
        this.collector = collector;
        this.tableNames = tableNames;
        this.callable = callable;
    }

    // (scope, continuation): the emit is the block's last step, so its result is the block's.
    @Override
    public Object invoke(Object scope, Object continuation) {
        Object result;
        try {
            result = this.inTransaction && this.database != null ? this.database.runInTransaction(this.callable) : this.callable.call();
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
        return this.collector.emit(result, (Continuation) continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
