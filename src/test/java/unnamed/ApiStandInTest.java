package unnamed;

import android.content.Context;

import customerapi.CustomerApiServer;
import customerapi.Store;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Tests against the customer API stand-in: a fresh one for each test, which the app reaches. */
abstract class ApiStandInTest {
    CustomerApiServer server;
    Store store;
    Context app;

    @Before
    public void startApi() {
        server = CustomerApiServer.start(0);
        store = server.store();
        System.setProperty("customer.api", "http://127.0.0.1:" + server.port());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopApi() {
        server.stop();
    }
}
