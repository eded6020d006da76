// Stand-in for the mediation SDK's report settings.
package unnamed;

public final class ReportSettings {
}
