/*
 * SyncLog subtype that adds only a serialization version identifier.
 */
package kd.bos.entity.ctbotp.sync;

public class SSyncLog extends SyncLog{


    private static final long serialVersionUID = -5342685516694527816L;
}
