// Stand-in for the platform's Log: writes to standard error.
package kd.bos.logging;

public class Log {

    public void info(String format, Object... args) {
        System.err.printf("INFO " + format.replace("{}", "%s") + "%n", args);
    }

    public void error(String format, Object... args) {
        System.err.printf("ERROR " + format.replace("{}", "%s") + "%n", args);
    }
}
