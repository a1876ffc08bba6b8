// Stand-in for the signal request that TaskRunnable kind 1 hands on.
package com.google.android.gms.internal.ads;

public class Rd {
}
