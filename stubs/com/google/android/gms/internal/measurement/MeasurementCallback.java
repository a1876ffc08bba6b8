// Stand-in for the measurement SDK's result receiver: keeps the last bytes or results handed to it.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class MeasurementCallback {
    public Object answer;
    public int calls;

    public void onBytes(byte[] data) {
        answer = data;
        calls++;
    }

    public void onResults(List results) {
        answer = results;
        calls++;
    }
}
