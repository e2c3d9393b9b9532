// Stand-in for the host platform's type kd.bos.dataentity.trace.EntityTracer: opens spans that keep their tags; the last 100
// closed spans can be read back, each as "type/name" followed by its tags.
package kd.bos.dataentity.trace;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EntityTracer {
    private static final LinkedList<String> CLOSED = new LinkedList<>();

    public static EntityTraceSpan create(String type, String name, EntityTraceHint hint) {
        Map<String, String> tags = new LinkedHashMap<>();
        return new EntityTraceSpan() {
            @Override
            public boolean isRealtime() {
                return true;
            }

            @Override
            public void addTag(String key, String value) {
                tags.put(key, value);
            }

            @Override
            public void close() {
                synchronized (CLOSED) {
                    CLOSED.add(type + "/" + name + tags);
                    if (CLOSED.size() > 100) {
                        CLOSED.removeFirst();
                    }
                }
            }
        };
    }

    /** Host side. */
    public static List<String> getClosedSpans() {
        synchronized (CLOSED) {
            return new ArrayList<>(CLOSED);
        }
    }
}
