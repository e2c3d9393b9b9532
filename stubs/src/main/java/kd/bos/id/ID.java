// Stand-in for the host platform's type kd.bos.id.ID: new ids, unique in this process and rising.
package kd.bos.id;

import java.util.concurrent.atomic.AtomicLong;

public class ID {
    private static final AtomicLong LAST = new AtomicLong(System.currentTimeMillis() << 12);

    public static String genStringId() {
        return String.valueOf(LAST.incrementAndGet());
    }
}
