package unnamed;

/**
 * Where the open page listens for a new push token (set while ShellActivity is resumed).
 */
public final class TokenHolder {
    public static volatile Callback tokenListener;
}
