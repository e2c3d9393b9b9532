// Stand-in for the host platform's type kd.bos.dataentity.trace.EntityTraceSpan: a traced call with its tags.
package kd.bos.dataentity.trace;

public interface EntityTraceSpan extends AutoCloseable {
    boolean isRealtime();

    void addTag(String key, String value);

    @Override
    void close();
}
