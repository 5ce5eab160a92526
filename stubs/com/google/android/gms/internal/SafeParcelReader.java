// Stand-in for the Google Mobile Ads SDK's class of this name: the SDK is an ad service and is not rebuilt here.
// Reads the format that SafeParcelWriter writes.
package com.google.android.gms.internal;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;

public final class SafeParcelReader
{
	// Returns the position just past the object.
	public static int validateObjectHeader(Parcel parcel)
	{
		// Unlike the SDK's reader, this doesn't check the header's object id.
		int header = parcel.readInt();
		return parcel.dataPosition() + (header >>> 16);
	}

	public static void skipUnknownField(Parcel parcel, int header)
	{
		parcel.setDataPosition(parcel.dataPosition() + (header >>> 16));
	}

	public static boolean readBoolean(Parcel parcel, int header)
	{
		return parcel.readInt() != 0;
	}

	public static IBinder readIBinder(Parcel parcel, int header)
	{
		return (header >>> 16) == 0 ? null : parcel.readStrongBinder();
	}

	public static void ensureAtEnd(Parcel parcel, int end)
	{
		if (parcel.dataPosition() != end)
		{
			throw new BadParcelableException("Reading stopped at " + parcel.dataPosition() + ", not at the object's end " + end);
		}
	}
}
