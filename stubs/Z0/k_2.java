// Stand-in for WorkManager's SettableFuture: completed with a value or failed with an error.
package Z0;

import java.util.concurrent.CompletableFuture;

public class k_2 extends CompletableFuture<Object> {
    public boolean i(Object value) {
        return complete(value);
    }

    public boolean j(Throwable error) {
        return completeExceptionally(error);
    }
}
