// Stand-in for the host platform's type kd.bos.logging.LogFactory: hands on to java.util.logging.
package kd.bos.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each Log wraps a java.util.logging Logger named after the class; error logs at SEVERE with the
 * throwable's message.
 */
public class LogFactory {
    public static Log getLog(Class<?> cls) {
        Logger logger = Logger.getLogger(cls.getName());
        return new Log() {
            @Override
            public void info(String msg) {
                logger.info(msg);
            }

            @Override
            public void error(Throwable t) {
                logger.log(Level.SEVERE, t.getMessage(), t);
            }
        };
    }
}
