/*
 * Plain bean that holds one rule version record as text: its version id, rule id, original
 * version, extension version and data. Each field has a getter and setter. Nothing is converted or
 * validated, so numeric values stay strings.
 */
package kd.bos.entity.ctbotp.runtime;

public class CtWriteBackRuleVer
{
    private String fverid;
    private String fruleid;
    private String foriversion;
    private String fextversion;
    private String fdata;

    public String getFverid()
    {
        return this.fverid;
    }

    public void setFverid(String fverid) {
        this.fverid = fverid;
    }

    public String getFruleid() {
        return this.fruleid;
    }

    public void setFruleid(String fruleid) {
        this.fruleid = fruleid;
    }

    public String getForiversion() {
        return this.foriversion;
    }

    public void setForiversion(String foriversion) {
        this.foriversion = foriversion;
    }

    public String getFextversion() {
        return this.fextversion;
    }

    public void setFextversion(String fextversion) {
        this.fextversion = fextversion;
    }

    public String getFdata() {
        return this.fdata;
    }

    public void setFdata(String fdata) {
        this.fdata = fdata;
    }
}
