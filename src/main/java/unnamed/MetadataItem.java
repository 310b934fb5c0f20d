package unnamed;

// One entry of a media file's metadata.
public interface MetadataItem {
}
