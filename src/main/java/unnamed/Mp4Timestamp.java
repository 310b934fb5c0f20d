/*
 * Immutable value for three MP4 time fields, compared field by field in equals and hashCode.
 */
package unnamed;

public final class Mp4Timestamp implements MetadataItem {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    public Mp4Timestamp(final long creationTime, final long modificationTime, final long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Mp4Timestamp)) {
            return false;
        }
        final Mp4Timestamp mp4Timestamp = (Mp4Timestamp) o;
        return this.creationTime == mp4Timestamp.creationTime && this.modificationTime == mp4Timestamp.modificationTime && this.timescale == mp4Timestamp.timescale;
    }

    @Override
    public final int hashCode() {
        // The hash starts from 17 times 31 = 527 and multiplies the running total by 31 before
        // each field is added, so equal fields always give equal hashes.
        final int hash = (Long.hashCode(this.creationTime) + 527) * 31;
        final int hash1 = (Long.hashCode(this.modificationTime) + hash) * 31;
        return Long.hashCode(this.timescale) + hash1;
    }

    @Override
    public final String toString() {
        final long creationTime = this.creationTime;
        final int creationLength = String.valueOf(creationTime).length();
        final long modificationTime = this.modificationTime;
        final int modificationLength = String.valueOf(modificationTime).length();
        final long timescale = this.timescale;
        final int timescaleLength = String.valueOf(timescale).length();
        // Capacity is the three digit counts plus 60 characters of label text. Example: 0, 0 and
        // 1000 give 1 + 48 + 1 + 12 + 4 = 66, exactly the length of the finished string.
        final StringBuilder builder = new StringBuilder(creationLength + 48 + modificationLength + 12 + timescaleLength);
        builder.append("Mp4Timestamp: creation time=");
        builder.append(creationTime);
        builder.append(", modification time=");
        builder.append(modificationTime);
        builder.append(", timescale=");
        builder.append(timescale);
        return builder.toString();
    }
}
