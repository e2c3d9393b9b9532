/*
 * SyncLog subtype whose static create() returns a new, empty instance.
 */
package kd.bos.entity.ctbotp.sync;

public class GSyncLog extends SyncLog {


    private static final long serialVersionUID = 5081518746440552438L;

    public static GSyncLog create() {
        return new GSyncLog();
    }
}
