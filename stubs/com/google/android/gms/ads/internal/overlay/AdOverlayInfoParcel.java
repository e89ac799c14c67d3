// Stand-in for the ads SDK's overlay info parcel: keeps the values its creator read.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

import com.google.android.gms.internal.ads.OverlayStringParcel;

import intents.IntentInfoParcel;

import options.OptionsParcel;

/**
 * Holds only the values handed to its constructor. Unlike the ads SDK's class, which is
 * Parcelable, it declares no CREATOR and cannot write itself to a parcel.
 */
public final class AdOverlayInfoParcel {
    public final IntentInfoParcel intentInfo;
    public final IBinder binder3;
    public final IBinder binder4;
    public final IBinder binder5;
    public final IBinder binder6;
    public final String string7;
    public final boolean flag8;
    public final String string9;
    public final IBinder binder10;
    public final int int11;
    public final int int12;
    public final String string13;
    public final OverlayStringParcel stringParcel14;
    public final String string16;
    public final OptionsParcel options17;
    public final IBinder binder18;
    public final String string19;
    public final IBinder binder20;
    public final IBinder binder21;
    public final IBinder binder22;
    public final IBinder binder23;
    public final String string24;
    public final String string25;
    public final IBinder binder26;
    public final IBinder binder27;

    public AdOverlayInfoParcel(IntentInfoParcel intentInfo, IBinder binder3, IBinder binder4, IBinder binder5, IBinder binder6, String string7, boolean flag8, String string9, IBinder binder10, int int11, int int12, String string13, OverlayStringParcel stringParcel14, String string16, OptionsParcel options17, IBinder binder18, String string19, IBinder binder20, IBinder binder21, IBinder binder22, IBinder binder23, String string24, String string25, IBinder binder26, IBinder binder27) {
        this.intentInfo = intentInfo;
        this.binder3 = binder3;
        this.binder4 = binder4;
        this.binder5 = binder5;
        this.binder6 = binder6;
        this.string7 = string7;
        this.flag8 = flag8;
        this.string9 = string9;
        this.binder10 = binder10;
        this.int11 = int11;
        this.int12 = int12;
        this.string13 = string13;
        this.stringParcel14 = stringParcel14;
        this.string16 = string16;
        this.options17 = options17;
        this.binder18 = binder18;
        this.string19 = string19;
        this.binder20 = binder20;
        this.binder21 = binder21;
        this.binder22 = binder22;
        this.binder23 = binder23;
        this.string24 = string24;
        this.string25 = string25;
        this.binder26 = binder26;
        this.binder27 = binder27;
    }
}
