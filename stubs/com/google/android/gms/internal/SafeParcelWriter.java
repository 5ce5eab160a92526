// Stand-in for the Google Mobile Ads SDK's class of this name: the SDK is an ad service and is not rebuilt here.
// The format is this stand-in's own: an object and each of its fields start with a header int holding the
// field id (0 for the object) in its low 16 bits and the size in bytes of what follows above them.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class SafeParcelWriter
{
	// Reserves the header int, of an object or of a field, and returns the position after it.
	public static int beginObjectHeader(Parcel parcel)
	{
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	public static void finishObjectHeader(Parcel parcel, int start)
	{
		writeHeaderBefore(parcel, start, 0);
	}

	public static void writeBoolean(Parcel parcel, int id, boolean value)
	{
		int start = beginObjectHeader(parcel);
		parcel.writeInt(value ? 1 : 0);
		writeHeaderBefore(parcel, start, id);
	}

	public static void writeIBinder(Parcel parcel, int id, IBinder binder, boolean writeNull)
	{
		if ((binder != null) || writeNull)
		{
			int start = beginObjectHeader(parcel);
			if (binder != null)
			{
				parcel.writeStrongBinder(binder);
			}
			writeHeaderBefore(parcel, start, id);
		}
	}

	// Writes the header into the int before start: the size of what stands from start to the end, and the id.
	private static void writeHeaderBefore(Parcel parcel, int start, int id)
	{
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt(((end - start) << 16) | id);
		parcel.setDataPosition(end);
	}
}
