// Stand-in for the mediation SDK's option-less ad formats, one fixed instance each, and the default.
package unnamed;

public final class SimpleAdOptions extends BaseAdOptions {
    public static final SimpleAdOptions rewarded = new SimpleAdOptions("REWARDED");
    public static final SimpleAdOptions interstitial = new SimpleAdOptions("INTERSTITIAL");
    public static final SimpleAdOptions appOpen = new SimpleAdOptions("APP_OPEN");
    public static final SimpleAdOptions banner = new SimpleAdOptions("BANNER");
    public static final SimpleAdOptions preRoll = new SimpleAdOptions("PRE_ROLL");
    public static final SimpleAdOptions defaultOptions = new SimpleAdOptions("DEFAULT");
    public final transient String format;

    private SimpleAdOptions(String format) {
        this.format = format;
    }
}
