// Stand-in for the measurement SDK's result receiver: keeps the last bytes or results handed to it.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class K_2 {
    public Object answer;
    public int calls;

    public void a(byte[] data) {
        answer = data;
        calls++;
    }

    public void b(List results) {
        answer = results;
        calls++;
    }
}
