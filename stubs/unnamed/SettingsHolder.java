// Stand-in for the mediation SDK's settings: the app's user info, if given.
package unnamed;

public final class SettingsHolder {
    public Object userInfo;
}
