/*
 * One callback class whose single-argument behaviour is picked by a byte code fixed at
 * construction. Codes 23 to 28, and every code not listed, parse a JSONObject into an order, chat,
 * item, status, address, store or package record. The remaining codes return constant results,
 * notify registered listeners, update session state or write entries into a StateBuilder. The
 * argument is cast to the type its code expects, so an argument of another type throws
 * ClassCastException.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobSupportKt;
import org.json.JSONObject;

/** Single-argument callback whose behaviour is selected by {@link #id}. */
public final class ActionDispatcher implements BooleanCallback {
    /**
     * Values with no case of their own reach the default branch and are parsed as a package row.
     */
    public final byte id;

    /**
     * The argument is ignored; id is always 10, so invoke calls invoke on a Function0.
     */
    public ActionDispatcher(int i) {
        this.id = 10;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Integer division truncates toward zero: 25 gives 2, -25 gives -2.
                return ((Integer) obj).intValue() / 12;
            case 2:
                return JobSupportKt.boxIncomplete(obj);
            case 3:
                return Boolean.TRUE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return obj;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return ((Function0) obj).invoke();
            case 11:
                // Notify every registered listener while holding the registry lock
                synchronized (ListenerRegistry.lock) {
                    List list = ListenerRegistry.listeners;
                    // The size is read once before the loop. Listeners run while the lock is held,
                    // so other code synchronizing on it waits until all have been notified.
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) list.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                return Boolean.TRUE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17: {
                // Nothing happens unless the ref is attached and its session is still open. The
                // pending key and value are cleared either way; with no current callback the
                // pending callback is dropped and the session invalidated, otherwise the session
                // is bound to this ref before the callback is stored as pending.
                SessionRef sessionRef = (SessionRef) obj;
                if (sessionRef.isAttached()) {
                    SessionState sessionState = sessionRef.session;
                    if (!sessionState.closed) {
                        Function1 callback = sessionRef.callbackSource.current();
                        if (callback == null) {
                            sessionState.nextKey = null;
                            sessionState.nextValue = null;
                            sessionState.pendingCallback = null;
                            sessionState.invalidate();
                        } else {
                            sessionState.nextKey = null;
                            sessionState.nextValue = null;
                            sessionState.bind(sessionRef, 9223372034707292159L, 0L);
                            sessionState.pendingCallback = callback;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Runs only when the ref is attached, has an item key, and the session's key map
                // holds a handle for it. The key's slot in the parallel arrays is removed only if
                // present, but a found handle is always removed from the session and released.
                SessionRef sessionRef = (SessionRef) obj;
                if (sessionRef.isAttached()) {
                    ItemKey itemKey = sessionRef.itemKey;
                    if (itemKey != null) {
                        SessionState sessionState = sessionRef.session;
                        KeyMap keyMap = sessionState.keyMap;
                        JobHandle handle;
                        if (keyMap != null) {
                            handle = (JobHandle) keyMap.get(itemKey);
                        } else {
                            handle = null;
                        }
                        if (handle != null) {
                            ItemArrays itemArrays = sessionState.itemArrays;
                            if (itemArrays != null) {
                                int index = ArraysKt.indexOf((ItemKey[]) itemArrays.keys, itemKey);
                                if (index >= 0) {
                                    // Remove the entry by shifting the parallel arrays left by one
                                    ItemKey[] keys = (ItemKey[]) itemArrays.keys;
                                    int next = index + 1;
                                    ArraysKt.copyInto(keys, keys, index, next, itemArrays.size);
                                    ItemKey[] shiftedKeys = (ItemKey[]) itemArrays.keys;
                                    int size = itemArrays.size;
                                    // Clearing the vacated last key slot drops the extra reference
                                    // to the shifted key; values and flags keep their old tail
                                    // entries, which lie past size after the decrement.
                                    shiftedKeys[size - 1] = null;
                                    float[] values = (float[]) itemArrays.values;
                                    // Elements next to size-1 move down one. Example: size 4,
                                    // index 1, so next is 2 and two elements move: slots 2 and 3
                                    // land in 1 and 2, and the new size is 3.
                                    System.arraycopy(values, next, values, index, size - next);
                                    byte[] flags = (byte[]) itemArrays.flags;
                                    System.arraycopy(flags, next, flags, index, itemArrays.size - next);
                                    itemArrays.size--;
                                }
                            }
                            sessionState.removeHandle(handle);
                            handle.release();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Boolean.TRUE;
            case 21: {
                StateBuilder stateBuilder = (StateBuilder) obj;
                // The StateBuilder is changed in place; invoke itself returns the unit.
                stateBuilder.set(StateKeys.flagKey, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 22: {
                StateBuilder stateBuilder = (StateBuilder) obj;
                Unit unit = Unit.INSTANCE;
                stateBuilder.set(StateKeys.unitKey, unit);
                return unit;
            }
            case 23: {
                JSONObject object = (JSONObject) obj;
                String id = JsonHelper.stringValue(object, "id");
                String orderId = JsonHelper.stringValue(object, "orderId");
                String orderNumber = JsonHelper.stringValue(object, "orderNumber");
                String status = JsonHelper.stringValue(object, "status");
                String title = JsonHelper.stringValue(object, "title");
                String at = JsonHelper.stringValue(object, "at");
                return new OrderSummary(id, orderId, orderNumber, status, title, at);
            }
            case 24: {
                JSONObject object = (JSONObject) obj;
                // fromCustomer is true only when from equals exactly "customer"; any other value,
                // a case difference included, means not from the customer.
                boolean fromCustomer = JsonHelper.stringValue(object, "from").equals("customer");
                String body = JsonHelper.stringValue(object, "body");
                String at = JsonHelper.stringValue(object, "at");
                return new ChatMessage(body, at, fromCustomer);
            }
            case 25: {
                JSONObject object = (JSONObject) obj;
                String name = JsonHelper.stringValue(object, "name");
                String service = JsonHelper.stringValue(object, "service");
                // optInt falls back to 1 when quantity is absent or not a number.
                int quantity = object.optInt("quantity", 1);
                double unitPrice = JsonHelper.doubleValue(object, "unitPrice");
                double lineTotal = JsonHelper.doubleValue(object, "lineTotal");
                String itemStatus = JsonHelper.stringValue(object, "itemStatus");
                String tag = JsonHelper.stringValue(object, "tag");
                return new OrderItem(name, service, quantity, unitPrice, lineTotal, itemStatus, tag);
            }
            case 26: {
                JSONObject object = (JSONObject) obj;
                String status = JsonHelper.stringValue(object, "status");
                String label = JsonHelper.stringValue(object, "label");
                String at = JsonHelper.stringValue(object, "at");
                return new StatusEntry(status, label, at);
            }
            case 27: {
                JSONObject object = (JSONObject) obj;
                String id = JsonHelper.stringValue(object, "id");
                String label = JsonHelper.stringValue(object, "label");
                String flat = JsonHelper.stringValue(object, "flat");
                String area = JsonHelper.stringValue(object, "area");
                String sector = JsonHelper.stringValue(object, "sector");
                String pin = JsonHelper.stringValue(object, "pin");
                String landmark = JsonHelper.stringValue(object, "landmark");
                Double lat = JsonHelper.optionalDouble(object, "lat");
                Double lng = JsonHelper.optionalDouble(object, "lng");
                // optBoolean gives false when isDefault is absent or not a boolean.
                boolean isDefault = object.optBoolean("isDefault");
                String line = JsonHelper.stringValue(object, "line");
                return new AddressRecord(id, label, flat, area, sector, pin, landmark, lat, lng, isDefault, line);
            }
            case 28: {
                JSONObject object = (JSONObject) obj;
                String id = JsonHelper.stringValue(object, "id");
                String name = JsonHelper.stringValue(object, "name");
                String address = JsonHelper.stringValue(object, "address");
                String phone = JsonHelper.stringValue(object, "phone");
                String mapsUrl = JsonHelper.stringValue(object, "mapsUrl");
                // mine is false when the field is absent or not a boolean.
                boolean mine = object.optBoolean("mine");
                return new StoreRecord(id, name, address, phone, mapsUrl, mine);
            }
            default: {
                JSONObject object = (JSONObject) obj;
                String id = JsonHelper.stringValue(object, "id");
                String name = JsonHelper.stringValue(object, "name");
                double price = JsonHelper.doubleValue(object, "price");
                String description = JsonHelper.stringValue(object, "description");
                String endsAt = JsonHelper.stringValue(object, "endsAt");
                // isNull is true for both a missing key and a JSON null, so either gives a null
                // remainingUses instead of 0.
                Integer remainingUses = !object.isNull("remainingUses") ? Integer.valueOf(object.optInt("remainingUses")) : null;
                Double creditRemaining = JsonHelper.optionalDouble(object, "creditRemaining");
                Double weightRemainingKg = JsonHelper.optionalDouble(object, "weightRemainingKg");
                return new PackageRow(id, name, price, description, endsAt, remainingUses, creditRemaining, weightRemainingKg);
            }
        }
    }

    /**
     * The only constructor that keeps the code it is given.
     */
    public ActionDispatcher(byte b) {
        this.id = b;
    }

    /**
     * The Host is not stored; id is always 12, so invoke returns TRUE.
     */
    public ActionDispatcher(Host host) {
        this.id = 12;
    }
}
