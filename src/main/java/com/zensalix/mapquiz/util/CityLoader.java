/*
 * Parses a comma-separated asset file into a map from state to CityEntry. getEntries returns that
 * same map, not a copy. A repeated state, or a second load, replaces the earlier entry for that
 * state.
 */
package com.zensalix.mapquiz.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public class CityLoader
{
	static final String TAG = CityLoader.class.getSimpleName();
	private final HashMap<String, CityEntry> entries = new HashMap<String, CityEntry>();

	// Reads the asset file, one "state,capital" a line, into entries keyed by state.
	public void load(Context context, String fileName)
	{
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8")))
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				// Fields past the second are ignored. A line with no comma throws
				// ArrayIndexOutOfBoundsException, which the catch below does not handle.
				String[] fields = line.split(",");
				this.entries.put(fields[0], new CityEntry(fields[0], fields[1]));
			}
		}
		catch (IOException e)
		{
			// After a read error, the lines already stored stay in the map.
			Log.e(TAG, "Unable to read " + fileName, e);
		}
	}

	public HashMap<String, CityEntry> getEntries()
	{
		return this.entries;
	}
}
