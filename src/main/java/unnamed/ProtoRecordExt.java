/*
 * Lite message with a payload_ slot, two NestedRecord fields and int state, flags and count
 * fields, registered at class load as its default instance. invokeMethod maps operations 1, 3, 4,
 * 5 and 6 to the initialized flag, schema info, a new instance, a builder and the default. Any
 * other operation throws NullPointerException.
 */
package unnamed;

public final class ProtoRecordExt extends LiteMessage {
    private static final ProtoRecordExt DEFAULT_INSTANCE;
    // Fields are populated reflectively by the message runtime.
    private Object payload_;
    private NestedRecord primaryField_;
    private NestedRecord secondaryField_;
    private int state_ = 0;
    private int flags;
    private int count;

    static {
        ProtoRecordExt protoRecordExt = new ProtoRecordExt();
        DEFAULT_INSTANCE = protoRecordExt;
        LiteMessage.registerDefault(ProtoRecordExt.class, protoRecordExt);
    }

    @Override
    public final Object invokeMethod(final int n) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // After six entries, the schema array carries the state verifier and the
                // PayloadRecord class.
                final Object[] array = {"", "", "", "", "", "", Verifiers.STATE_VERIFIER, PayloadRecord.class};
                return new SchemaInfo(ProtoRecordExt.DEFAULT_INSTANCE, "", array);
            case 3:
                return new ProtoRecordExt();
            case 4:
                return new MessageBuilder(ProtoRecordExt.DEFAULT_INSTANCE);
            case 5:
                return ProtoRecordExt.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
