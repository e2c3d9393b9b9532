// Stand-in for the host platform's type kd.bos.script.ScriptExecutor: runs JavaScript through Mozilla Rhino. A script can
// extend a required Java class with "new JavaAdapter(ClassName, {method: function (e) {...}})".
package kd.bos.script;

import java.util.function.Consumer;
import java.util.function.Function;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ImporterTopLevel;
import org.mozilla.javascript.NativeJavaClass;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import kd.bos.dataentity.TypesContainer;
import kd.bos.script.annotations.KSObject;

public class ScriptExecutor {
    private static final ThreadLocal<ScriptExecutor> CURRENT = ThreadLocal.withInitial(ScriptExecutor::new);
    private Function<ScriptContext, ?> initializer;
    private Context cx;
    private Scriptable scope;
    private final ScriptContext context = new ScriptContext() {
        @Override
        public Object get(String name) {
            Object value = ScriptableObject.getProperty(scope, name);
            return value == Scriptable.NOT_FOUND ? null : Context.jsToJava(value, Object.class);
        }

        @Override
        public Object require(String[] classNames) {
            for (String className : classNames) {
                Class<?> type = TypesContainer.getOrRegister(className);
                KSObject ks = type.getAnnotation(KSObject.class);
                String name = ks != null && !ks.name().isEmpty() ? ks.name() : type.getSimpleName();
                ScriptableObject.putProperty(scope, name, new NativeJavaClass(scope, type));
            }
            return classNames.length;
        }
    };

    /** This thread's executor. */
    public static ScriptExecutor getOrCreate() {
        return CURRENT.get();
    }

    public void init(Consumer<ScriptContext> initializer) {
        this.initializer = c -> {
            initializer.accept(c);
            return null;
        };
    }

    public void init(Function<ScriptContext, ?> initializer) {
        this.initializer = initializer;
    }

    /** Opens a new scope and runs the initializer in it. */
    public void begin() {
        if (cx == null) {
            cx = Context.enter();
        }
        scope = new ImporterTopLevel(cx);
        if (initializer != null) {
            initializer.apply(context);
        }
    }

    public void exec(String... scripts) {
        for (String script : scripts) {
            cx.evaluateString(scope, script, "script", 1, null);
        }
    }

    public ScriptContext getContext() {
        return context;
    }

    public void end() {
        if (cx != null) {
            Context.exit();
            cx = null;
        }
    }
}
