/*
 * Lookup table indexed by ApprovalStatus ordinal that gives 1, 2 and 3 for APPROVED, REJECTED and
 * UNKNOWN, and 0 for any other slot. Each assignment catches NoSuchFieldError on its own, so a
 * missing constant leaves only its slot at 0.
 */
package unnamed;

// Maps ApprovalStatus ordinals to switch case indices.
public abstract class WtStatusOrdinals {
    public static final int[] $SwitchMap$unnamed$ApprovalStatus;

    static {
        int[] ordinals = new int[ApprovalStatus.values().length];
        try {
            ordinals[ApprovalStatus.APPROVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ApprovalStatus.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ApprovalStatus.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ApprovalStatus = ordinals;
    }
}
