package com.google.ads;

/** Stand-in for the AdMob SDK's ad request, which is not rebuilt here: it carries nothing. */
public class AdRequest {
}
