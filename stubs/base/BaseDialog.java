/* Stand-in for AndroidX AppCompatDialog (androidx.appcompat.app): the framework Dialog. */
package base;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
