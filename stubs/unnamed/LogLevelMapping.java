// Stand-in for the compiler's switch map over LogLevel (TRACE..WTF become 1..6).
package unnamed;

public final class LogLevelMapping {
    public static final int[] $SwitchMap$unnamed$LogLevel = new int[LogLevel.values().length];

    static {
        for (LogLevel level : LogLevel.values()) {
            $SwitchMap$unnamed$LogLevel[level.ordinal()] = level.ordinal() + 1;
        }
    }
}
