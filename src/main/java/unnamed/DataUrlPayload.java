package unnamed;

/**
 * The decoded bytes of a data URL and its MIME type.
 */
public final class DataUrlPayload {
    public final byte[] data;
    public final String mimeType;

    public DataUrlPayload(byte[] data, String mimeType) {
        this.data = data;
        this.mimeType = mimeType;
    }
}
