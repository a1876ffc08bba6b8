// Stand-in for Google's AppMeasurementDynamiteService: holds the measurement core.
package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementCore;

public class AppMeasurementDynamiteService {
    public MeasurementCore core;
}
