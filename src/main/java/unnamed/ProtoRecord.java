/*
 * Lite message with an int flags field and header and body sub-records, registered at class load
 * as its own default instance. invokeMethod answers operation 1 with the initialized flag, 3 with
 * schema info holding three entries, 4 with a new instance, 5 with a builder and 6 with the
 * default. Any other operation throws NullPointerException through throw null.
 */
package unnamed;

public final class ProtoRecord extends LiteMessage {
    private static final ProtoRecord DEFAULT_INSTANCE;
    // Fields are populated reflectively by the message runtime.
    private int flags;
    private HeaderRecord header_;
    private BodyRecord body_;

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        LiteMessage.registerDefault(ProtoRecord.class, protoRecord);
    }

    @Override
    public final Object invokeMethod(int i) {
        int op = i - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoRecord();
            }
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
