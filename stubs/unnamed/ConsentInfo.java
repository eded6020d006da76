// Stand-in for the legacy Tapsell SDK's user consent: npa (no personalised ads) while consent is not given.
package unnamed;

public final class ConsentInfo {
    public boolean npa = true;

    public boolean getNpa() {
        return npa;
    }
}
