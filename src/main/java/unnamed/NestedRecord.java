package unnamed;

// A nested field of a ProtoRecordExt; its fields are filled by the message runtime.
public final class NestedRecord {
}
