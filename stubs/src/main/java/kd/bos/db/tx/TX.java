// Stand-in for the host platform's type kd.bos.db.tx.TX: opens a transaction; the in-memory tables write at once, so there is nothing to commit or roll back.
package kd.bos.db.tx;

public class TX {
    public static TXHandle requiresNew() {
        return () -> {
        };
    }
}
