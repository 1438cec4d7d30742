/* Stand-in for the ads SDK's ad error: a code (a; 1 is an invalid request) and a message (b). */
package h3;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "{ Code: " + a + ", Message: " + b + " }";
    }
}
