// Stand-in for Google's AppMeasurementDynamiteService: holds the measurement core {@code q}.
package com.google.android.gms.measurement.internal;

import app.measurement.d0_2;

public class AppMeasurementDynamiteService {
    public d0_2 q;
}
