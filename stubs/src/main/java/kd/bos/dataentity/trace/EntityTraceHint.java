// Stand-in for the host platform's type kd.bos.dataentity.trace.EntityTraceHint: options of a trace span.
package kd.bos.dataentity.trace;

public class EntityTraceHint {
    public EntityTraceHint(boolean hint) {
    }
}
