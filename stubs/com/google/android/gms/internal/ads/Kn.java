// Stand-in for the query data TaskRunnable kind 8 hands on.
package com.google.android.gms.internal.ads;

public class Kn {
}
