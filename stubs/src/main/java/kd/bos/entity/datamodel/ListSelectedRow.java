// Stand-in for the host platform's type kd.bos.entity.datamodel.ListSelectedRow: a row selected in a list; only held here.
package kd.bos.entity.datamodel;

public class ListSelectedRow implements java.io.Serializable {
}
