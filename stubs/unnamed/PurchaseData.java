// Stand-in for the billing client's purchase data, as a PurchaseRecord2 is copied from it.
package unnamed;

public class PurchaseData {
    public String productId;
    public long purchaseTime;
    public String purchaseToken;
    public String developerPayload;
    public String store;
    public int purchaseState;
    public String price;
    public String title;
    public String type;
    public String packageName;
}
