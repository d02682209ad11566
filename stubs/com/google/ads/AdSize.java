// Stand-in for the ad library's AdSize: no ad service is rebuilt here. It holds the size of the banner in dp.
package com.google.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
