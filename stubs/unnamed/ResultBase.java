// Stand-in for the base of a library's result types (origin unknown): a result carries its code.
package unnamed;

public class ResultBase {
    public final int code;

    public ResultBase(int code) {
        this.code = code;
    }
}
