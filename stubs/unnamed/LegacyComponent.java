// Stand-in for the mediation SDK's legacy adapter component.
package unnamed;

public final class LegacyComponent implements ExtensionMarker {
}
