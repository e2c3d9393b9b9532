// Stand-in for the host platform's type kd.bos.entity.function.FunctionTypes: a function library's groups and function types.
// get(URL) reads a properties file: "groups" and "functions", each a comma-separated list of names.
package kd.bos.entity.function;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class FunctionTypes {
    private final List<String> functionGroups = new ArrayList<>();
    private final List<String> functionTypes = new ArrayList<>();

    public List<String> getFunctionGroups() {
        return functionGroups;
    }

    public List<String> getFunctionTypes() {
        return functionTypes;
    }

    /** Null for a null URL (no such file). */
    public static FunctionTypes get(URL url, boolean cache) {
        if (url == null) {
            return null;
        }
        Properties properties = new Properties();
        try (InputStream in = url.openStream()) {
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        FunctionTypes types = new FunctionTypes();
        addNames(properties.getProperty("groups"), types.functionGroups);
        addNames(properties.getProperty("functions"), types.functionTypes);
        return types;
    }

    private static void addNames(String names, List<String> list) {
        if (names != null) {
            for (String name : names.split(",")) {
                if (!name.trim().isEmpty()) {
                    list.add(name.trim());
                }
            }
        }
    }
}
