/*
 * Rebuilds an options parcel by reading safe-parcel fields up to the header's end position,
 * keeping field 1 as the flag and field 2 as the binder.
 */
package com.google.android.gms.ads.nativead;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.SafeParcelReader;

public final class NativeAdOptionsParcelCreator
  implements Parcelable.Creator<NativeAdOptionsParcel>
{
  @Override
  public final NativeAdOptionsParcel createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields missing from the parcel keep these defaults: false and no binder.
    boolean requestMultipleImages = false;
    IBinder binder = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The low 16 bits of each header are the field id; unknown ids are skipped, so a parcel with
      // extra fields still reads.
      switch (0xFFFF & header)
      {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1:
          requestMultipleImages = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 2:
          binder = SafeParcelReader.readIBinder(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new NativeAdOptionsParcel(requestMultipleImages, binder);
  }
  
  @Override
  public final NativeAdOptionsParcel[] newArray(int size)
  {
    return new NativeAdOptionsParcel[size];
  }
}
