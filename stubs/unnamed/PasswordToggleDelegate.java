// Stand-in for Material's PasswordToggleEndIconDelegate: the end icon that shows or hides a password.
package unnamed;

public class PasswordToggleDelegate extends EndIconDelegate {
    public PasswordToggleDelegate(EndIconLayout host) {
        super(host);
    }
}
