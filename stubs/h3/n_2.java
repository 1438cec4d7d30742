/* Stand-in for the ads SDK's load error: an ad error reported when an ad fails to load. */
package h3;

public final class n_2 extends a_2 {
    public n_2(int code, String message) {
        super(code, message);
    }
}
