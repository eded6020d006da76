/*
 * Gson-serializable snapshot of a purchase: ten fields taken from PurchaseData, each written under
 * the key given by its SerializedName annotation.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The SerializedName values are the serialized keys. Keep them unchanged when renaming the Java fields.
 */
public final class PurchaseRecord2 {

    @SerializedName("productId")
    private String productId;

    /**
     * Kept as a long, so Gson writes it as a JSON number rather than a string.
     */
    @SerializedName("purchaseTime")
    private long purchaseTime;

    @SerializedName("purchaseToken")
    private String purchaseToken;

    @SerializedName("developerPayload")
    private String developerPayload;

    @SerializedName("store")
    private String store;

    @SerializedName("purchaseState")
    private int purchaseState;

    @SerializedName("price")
    private String price;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("packageName")
    private String packageName;

    /**
     * Assigns each field once at construction, so later changes to the source's fields are not
     * reflected here; a null source throws NullPointerException.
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
