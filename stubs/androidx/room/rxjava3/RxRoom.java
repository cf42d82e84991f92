// Stand-in for androidx.room:room-rxjava3, which is not served: the member that Room's generated
// DAO code calls for Single returns.
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public final class RxRoom {
    private RxRoom() {
    }

    /**
     * Runs the query when subscribed; a query that throws, such as EmptyResultSetException for no
     * row, ends the Single with that error.
     */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
