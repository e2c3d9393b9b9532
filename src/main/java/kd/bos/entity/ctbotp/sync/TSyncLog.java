/*
 * SyncLog subtype whose static create() returns a new, empty instance.
 */
package kd.bos.entity.ctbotp.sync;

public class TSyncLog extends SyncLog {


    private static final long serialVersionUID = 4608959623880357789L;

    public static TSyncLog create() {
        return new TSyncLog();
    }
}
