// Stand-in for the mediation SDK's consent state sent with requests (unknown until the user answers).
package unnamed;

public final class PrivacyDefaults {
    public static ConsentLevel consentLevel = ConsentLevel.UNKNOWN;
    public static boolean userConsent;
    public static String consentString;
}
