// Stand-in for the mediation SDK's user info (the app's user id).
package unnamed;

public final class UserInfo {
    public final String id;

    public UserInfo(String id) {
        this.id = id;
    }
}
