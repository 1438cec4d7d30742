/*
 * Parcelable that carries a boolean flag plus two binders. The constructor turns the first binder
 * into an AppEventCallback, and writeToParcel turns that callback back into a binder, so a parcel
 * written and read again holds equivalent values. The second binder is stored and written as
 * given.
 */
package app.adcontent;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.n3_2;

import client.AppEventCallback;
import client.AppEventCallbackProxy;
import client.AppEventCallbackStub;

import safeparcel.BaseSafeParcelable;

public final class AppEventParcel extends BaseSafeParcelable {
    public final boolean flag;
    public final IBinder listenerBinder;
    public final AppEventCallback listener;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int token = n3_2.E(dest, 20293);
        boolean value = this.flag;
        n3_2.r(dest, 1, value);
        IInterface listenerInterface = this.listener;
        // A null listener, from a null binder in the constructor, is passed on as a null binder.
        IBinder listenerToken = listenerInterface == null ? null : listenerInterface.asBinder();
        n3_2.u(dest, 2, listenerToken);
        n3_2.u(dest, 3, this.listenerBinder);
        n3_2.T(dest, token);
    }

    public AppEventParcel(boolean flag, IBinder binder, IBinder listenerBinder) {
        this.flag = flag;
        AppEventCallback eventListener;
        if (binder != null) {
            int stubId = AppEventCallbackStub.stubId;
            // A same-process object answering this descriptor with an AppEventCallback is used
            // directly. Any other binder, including a remote one, is wrapped in a proxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            eventListener = localInterface instanceof AppEventCallback ? (AppEventCallback) localInterface : (AppEventCallback) (new AppEventCallbackProxy(binder));
        } else {
            eventListener = null;
        }

        this.listener = eventListener;
        this.listenerBinder = listenerBinder;
    }

    @NonNull
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new androidx.activity.result.a_2(15);
}
