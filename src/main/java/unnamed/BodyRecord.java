package unnamed;

// Body of a ProtoRecord; its fields are filled by the message runtime.
public final class BodyRecord {
}
