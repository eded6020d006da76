// Stand-in for the mediation SDK's privacy settings sent with requests and reports.
package ir.tapsell.mediation.network.model;

import java.util.Objects;

import unnamed.ConsentLevel;

public final class PrivacySettings {
    public final ConsentLevel consentLevel;
    public final boolean userConsent;
    public final String consentString;

    public PrivacySettings(ConsentLevel consentLevel, boolean userConsent, String consentString) {
        this.consentLevel = consentLevel;
        this.userConsent = userConsent;
        this.consentString = consentString;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PrivacySettings)) {
            return false;
        }
        PrivacySettings that = (PrivacySettings) other;
        return consentLevel == that.consentLevel && userConsent == that.userConsent && Objects.equals(consentString, that.consentString);
    }

    @Override
    public int hashCode() {
        return Objects.hash(consentLevel, userConsent, consentString);
    }
}
