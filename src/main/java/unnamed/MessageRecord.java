/*
 * Lite message with one repeated items_ field that starts as the shared empty list, registered at
 * class load as its own default instance. invokeMethod maps operation numbers 1, 3, 4, 5 and 6 to
 * an initialized flag, schema info, a new instance, a builder and the default.
 */
package unnamed;

public final class MessageRecord extends LiteMessage {
    private static final MessageRecord DEFAULT_INSTANCE;
    // Populated reflectively by the message runtime.
    private RecordList items_ = ListDefaults.EMPTY;

    static {
        MessageRecord messageRecord = new MessageRecord();
        DEFAULT_INSTANCE = messageRecord;
        LiteMessage.registerDefault(MessageRecord.class, messageRecord);
    }

    @Override
    public final Object invokeMethod(final int n) {
        // Any other operation, including 2, throws NullPointerException through throw null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] array = {"", ItemEntry.DESCRIPTOR};
                return new SchemaInfo(MessageRecord.DEFAULT_INSTANCE, "", array);
            case 3:
                return new MessageRecord();
            case 4:
                return new MessageBuilder(MessageRecord.DEFAULT_INSTANCE);
            case 5:
                return MessageRecord.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
