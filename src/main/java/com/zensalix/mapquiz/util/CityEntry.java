/*
 * Holds one immutable pair of a state and its capital, built by CityLoader from one line of the
 * asset file.
 */
package com.zensalix.mapquiz.util;

public class CityEntry
{
	private final String state;
	private final String capital;

	public CityEntry(String state, String capital)
	{
		this.state = state;
		this.capital = capital;
	}

	public String getState()
	{
		return this.state;
	}

	public String getCapital()
	{
		return this.capital;
	}
}
