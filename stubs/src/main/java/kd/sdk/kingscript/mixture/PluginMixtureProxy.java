// Stand-in for the host platform's type kd.sdk.kingscript.mixture.PluginMixtureProxy: names the plug-in class of a script mixture.
package kd.sdk.kingscript.mixture;

import java.util.function.Function;

public class PluginMixtureProxy {
    private final String className;

    public PluginMixtureProxy(String className, Function<String, Object> debugResolver) {
        this.className = className;
    }

    String getClassName() {
        return className;
    }
}
