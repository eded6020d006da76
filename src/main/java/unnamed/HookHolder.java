package unnamed;

/**
 * Where the open page may take a push message before it becomes a notification (set while
 * ShellActivity is resumed).
 */
public final class HookHolder {
    public static volatile Invoker messageInterceptor;
}
