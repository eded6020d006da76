// Stand-in for Material's ClearTextEndIconDelegate: the end icon whose alpha ValueUpdateListener fades.
package unnamed;

public class FadingIconDelegate extends EndIconDelegate {
    public FadingIconDelegate(EndIconLayout host) {
        super(host);
    }
}
