// Stand-in for the host platform's type kd.bos.entity.botp.CRPlugin: a plug-in registered on a rule (type 0 Java class, 1 script, 4 script mixture).
package kd.bos.entity.botp;

import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.dataentity.utils.StringUtils;

public class CRPlugin {
    private String className;
    private String scriptId;
    private int type;
    private boolean enabled = true;

    @SimplePropertyAttribute
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    @SimplePropertyAttribute
    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    @SimplePropertyAttribute
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @SimplePropertyAttribute
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** An enabled plug-in must name its class or its script. */
    public void check(CheckPoint checkPoint, CheckResult checkResult) {
        if (enabled && StringUtils.isBlank(className) && StringUtils.isBlank(scriptId)) {
            checkResult.addErrorMessage(checkPoint, "插件没有指定类名或脚本");
        }
    }
}
