// Stand-in for the mediation SDK's own name and version, sent with reports.
package unnamed;

public final class SdkInfo {
    public final String name;
    public final String version;

    public SdkInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static SdkInfo current() {
        return new SdkInfo("tapsell-mediation", "1.3.0");
    }

    @Override
    public String toString() {
        return name + "/" + version;
    }
}
