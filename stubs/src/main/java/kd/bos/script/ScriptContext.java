// Stand-in for the host platform's type kd.bos.script.ScriptContext: the variables of a running script.
package kd.bos.script;

public interface ScriptContext {
    /** A variable the script has set, as a Java object; null when it is not set. */
    Object get(String name);

    /** Makes these Java classes visible to the script under their @KSObject names (else their simple names); returns their count. */
    Object require(String[] classNames);
}
