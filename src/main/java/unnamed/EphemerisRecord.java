package unnamed;

/**
 * One 48-byte SNTP packet as fields, in the order PrimitiveDispatcher.encodeRecord writes them:
 * the packed leap/version/mode byte, stratum, poll and precision, the two 16.16 root values and
 * the four 32.32 timestamps.
 */
public final class EphemerisRecord {
    public final byte leapIndicator;
    public final byte version;
    public final byte mode;
    public final byte stratum;
    public final byte poll;
    public final byte precision;
    public final double rootDelay;
    public final double rootDispersion;
    public final double referenceTime;
    public final double originateTime;
    public final double receiveTime;
    public final double transmitTime;

    public EphemerisRecord(byte leapIndicator, byte version, byte mode, byte stratum, byte poll, byte precision, double rootDelay, double rootDispersion, double referenceTime, double originateTime, double receiveTime, double transmitTime) {
        this.leapIndicator = leapIndicator;
        this.version = version;
        this.mode = mode;
        this.stratum = stratum;
        this.poll = poll;
        this.precision = precision;
        this.rootDelay = rootDelay;
        this.rootDispersion = rootDispersion;
        this.referenceTime = referenceTime;
        this.originateTime = originateTime;
        this.receiveTime = receiveTime;
        this.transmitTime = transmitTime;
    }
}
