// Stand-in for Google Mobile Ads' VersionInfo (major, minor, micro).
package unnamed;

public final class SdkVersion {
    public final int major;
    public final int minor;
    public final int micro;

    public SdkVersion(final int major, final int minor, final int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.micro;
    }
}
