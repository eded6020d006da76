// Stand-in for the mediation SDK's core handle kept by the legacy SDK.
package ir.tapsell.mediation.core;

public final class MediationCore {
}
