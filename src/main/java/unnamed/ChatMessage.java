/*
 * One message of a support request's chat: its text, when it was sent, and whether the customer
 * (rather than support) wrote it.
 */
package unnamed;

public final class ChatMessage {
    public final String text;
    public final String time;
    public final boolean fromUser;

    public ChatMessage(String body, String at, boolean fromCustomer) {
        this.text = body;
        this.time = at;
        this.fromUser = fromCustomer;
    }
}
