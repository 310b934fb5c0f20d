package unnamed;

// The renderer whose events a DispatchKind carries.
public interface RendererHost {
}
