/*
 * Frame value pairing an id with a name and a url, where only the name may be null.
 */
package unnamed;

import java.util.Objects;

public final class NamedUrl extends TaggedFrame {
    public final String name;
    public final String url;

    public NamedUrl(final String id, final String name, final String url) {
        super(id);
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || NamedUrl.class != o.getClass()) {
            return false;
        }
        final NamedUrl namedUrl = (NamedUrl) o;
        // name is compared with Objects.equals, so two null names match; a null id or url would
        // throw here.
        return this.id.equals(namedUrl.id) && Objects.equals(this.name, namedUrl.name) && this.url.equals(namedUrl.url);
    }

    @Override
    public final int hashCode() {
        final int base = this.id.hashCode() + 527;
        final String name = this.name;
        final int n = (base * 31 + (name != null ? name.hashCode() : 0)) * 31;
        return this.url.hashCode() + n;
    }

    @Override
    public final String toString() {
        final String id = this.id;
        final String url = this.url;
        // toString leaves out name; the capacity fits the id, the six characters of ": url=" and
        // the url.
        final StringBuilder builder = new StringBuilder(url.length() + (id.length() + 6));
        builder.append(id);
        builder.append(": url=");
        builder.append(url);
        return builder.toString();
    }
}
