// Stand-in for the host platform's type kd.bos.script.ProjectInitializerManager: script-engine debugging, which is off here.
package kd.bos.script;

public class ProjectInitializerManager {
    public static Object getEngineAutoDebug(String engine) {
        return Boolean.FALSE;
    }
}
