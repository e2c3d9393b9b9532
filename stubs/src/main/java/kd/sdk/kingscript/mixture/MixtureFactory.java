// Stand-in for the host platform's type kd.sdk.kingscript.mixture.MixtureFactory: the script engine is not rebuilt here, so
// the plug-in of a mixture is its named Java class.
package kd.sdk.kingscript.mixture;

import kd.bos.dataentity.TypesContainer;

public class MixtureFactory {
    public static Object createMixtureProxy(PluginMixtureProxy proxy) {
        return TypesContainer.createInstance(proxy.getClassName());
    }
}
