// Stand-in for the host platform's type kd.bos.db.tx.TXHandle: a transaction scope.
package kd.bos.db.tx;

public interface TXHandle extends AutoCloseable {
    @Override
    void close();
}
