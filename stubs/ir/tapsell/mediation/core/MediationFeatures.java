// Stand-in for the mediation SDK's feature flags kept by the legacy SDK.
package ir.tapsell.mediation.core;

public final class MediationFeatures {
}
