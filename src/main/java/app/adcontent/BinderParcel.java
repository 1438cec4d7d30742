/*
 * Parcelable pair of a flag and a raw IBinder, fixed at construction. Unlike AppEventParcel, the
 * binder is kept and written without wrapping.
 */
package app.adcontent;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.n3_2;

import safeparcel.BaseSafeParcelable;

public final class BinderParcel extends BaseSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<BinderParcel> CREATOR = new androidx.activity.result.a_2(14);

    public final IBinder binder;
    public final boolean flag;

    public BinderParcel(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 1 and 2 go between an opening call and a closing call given its token.
        int token = n3_2.E(dest, 20293);
        boolean value = this.flag;
        n3_2.r(dest, 1, value);
        n3_2.u(dest, 2, this.binder);
        n3_2.T(dest, token);
    }
}
