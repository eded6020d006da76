// Stand-in for the generated converter from ints to ValueKind (its step is ValueKind.fromNumber).
package unnamed;

public final class ValueKindConverter implements IntConverter {
}
