// Stand-in for the Google Mobile Ads SDK's class of this name: the SDK is an ad service and is not rebuilt here.
// The format is this stand-in's own: an object starts with an int holding the size of what follows it,
// and each field with a header int holding the field id in its low 16 bits and its size in bytes above them.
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
		writeSizeBefore(parcel, start, 0);
	}

	public static void writeBoolean(Parcel parcel, int id, boolean value)
	{
		int start = beginObjectHeader(parcel);
		parcel.writeInt(value ? 1 : 0);
		writeSizeBefore(parcel, start, id);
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
			writeSizeBefore(parcel, start, id);
		}
	}

	// Writes the size of what stands from start to the end, with the id in the low 16 bits, into the int before start.
	private static void writeSizeBefore(Parcel parcel, int start, int id)
	{
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt(id == 0 ? end - start : ((end - start) << 16) | id);
		parcel.setDataPosition(end);
	}
}
