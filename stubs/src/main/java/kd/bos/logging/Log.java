// Stand-in for the host platform's type kd.bos.logging.Log.
package kd.bos.logging;

public interface Log {
    void info(String msg);

    void error(Throwable t);
}
