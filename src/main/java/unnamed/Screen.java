/*
 * The signed-in screens the 45-second poll (SuspendTask label 6) refreshes: the home, and the
 * orders list.
 */
package unnamed;

public enum Screen {
    Home,
    Orders
}
