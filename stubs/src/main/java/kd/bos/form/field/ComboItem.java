// Stand-in for the host platform's type kd.bos.form.field.ComboItem: an option of a combo field; only held here.
package kd.bos.form.field;

public class ComboItem implements java.io.Serializable {
}
