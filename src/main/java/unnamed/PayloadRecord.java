package unnamed;

// The payload message type of a ProtoRecordExt; its fields are filled by the message runtime.
public final class PayloadRecord {
}
