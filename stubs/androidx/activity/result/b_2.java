/* Stand-in for AndroidX ActivityResult (androidx.activity): n is the result code, t the data. */
package androidx.activity.result;

import android.content.Intent;

public final class b_2 {
    public final int n;
    public final Intent t;

    public b_2(int resultCode, Intent data) {
        this.n = resultCode;
        this.t = data;
    }
}
