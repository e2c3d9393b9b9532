// Stand-in for the host platform's type kd.bos.entity.plugin.Plugin: whether a script-engine feature is on, from the system
// property "kingscript.<feature>" (e.g. -Dkingscript.ScriptInitial=true); off by default.
package kd.bos.entity.plugin;

public class Plugin {
    public static boolean enableKingScript(String feature) {
        return Boolean.getBoolean("kingscript." + feature);
    }
}
