/* Stand-in for the Kotlin stdlib view the order rows iterate (CollectionsKt.asIterable): the list itself. */
package unnamed;

import java.util.List;

public final class ListOps {
    public static Iterable view(List list) {
        return list;
    }
}
