package unnamed;

/**
 * The JsonName values are the serialized keys. Keep them unchanged when renaming the Java fields.
 */
public final class PurchaseRecord2 {

    @JsonName("productId")
    private String productId;

    @JsonName("purchaseTime")
    private long purchaseTime;

    @JsonName("purchaseToken")
    private String purchaseToken;

    @JsonName("developerPayload")
    private String developerPayload;

    @JsonName("store")
    private String store;

    @JsonName("purchaseState")
    private int purchaseState;

    @JsonName("price")
    private String price;

    @JsonName("title")
    private String title;

    @JsonName("type")
    private String type;

    @JsonName("packageName")
    private String packageName;

    /**
     * Copies every field from source one for one. source must not be null.
     */
    public PurchaseRecord2( PurchaseData source ) {
        this.productId = source.productId;
        this.purchaseTime = source.purchaseTime;
        this.purchaseToken = source.purchaseToken;
        this.developerPayload = source.developerPayload;
        this.store = source.store;
        this.purchaseState = source.purchaseState;
        this.price = source.price;
        this.title = source.title;
        this.type = source.type;
        this.packageName = source.packageName;
    }
}
