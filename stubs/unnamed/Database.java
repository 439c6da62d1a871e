// Stands in for Room's RoomDatabase, as far as a query flow uses it: a body run in a transaction
// runs alone.
package unnamed;

import java.util.concurrent.Callable;

public class Database {
    public synchronized <T> T runInTransaction(Callable<T> body) throws Exception {
        return body.call();
    }
}
