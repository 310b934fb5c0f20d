/*
 * Pairs the default message with the instance its invokeMethod(4) returns; the cast requires that
 * result to be a LiteMessage.
 */
package unnamed;

// Builds a message, starting from a new instance of the default's type.
public final class MessageBuilder {
    public final LiteMessage defaultInstance;
    public final LiteMessage instance;

    public MessageBuilder(final LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.invokeMethod(4);
    }
}
