// Stand-in for Play services measurement's test flags, each a key with its default.
package unnamed;

public final class SettingFlags {
    public static final Flag stringFlag = new Flag("measurement.test.string_flag", "---");
    public static final Flag longFlag = new Flag("measurement.test.long_flag", -1L);
    public static final Flag intFlag = new Flag("measurement.test.int_flag", -2);
    public static final Flag doubleFlag = new Flag("measurement.test.double_flag", -3.0);
    public static final Flag booleanFlag = new Flag("measurement.test.boolean_flag", false);

    public static final class Flag {
        public final String key;
        public final Object defaultValue;

        public Flag(String key, Object defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }
}
