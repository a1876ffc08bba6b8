// Stand-in for WorkManager's WorkProgress: a work's id and its progress data.
package X0;

public class g_2 {
    public final String a;
    public final O0.f_2 b;

    public g_2(String workSpecId, O0.f_2 progress) {
        a = workSpecId;
        b = progress;
    }
}
