// Stand-in for androidx.room:room-rxjava3, which is not served: thrown by Room's generated DAO code
// when a Single query finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
