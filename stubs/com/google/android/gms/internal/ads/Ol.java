// Stand-in for the value TaskRunnable kind 2 hands on.
package com.google.android.gms.internal.ads;

public class Ol {
}
