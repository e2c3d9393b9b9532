// Stand-in for the host platform's type kd.bos.dataentity.resource.ResManager: no translations are loaded, so the given text comes back.
package kd.bos.dataentity.resource;

public class ResManager {
    public static String loadKDString(String text, String resId, String project, Object... args) {
        return text;
    }
}
