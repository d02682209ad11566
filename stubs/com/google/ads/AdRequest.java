// Stand-in for the ad library's AdRequest: no ad service is rebuilt here, and a request carries nothing.
package com.google.ads;

public class AdRequest {
}
