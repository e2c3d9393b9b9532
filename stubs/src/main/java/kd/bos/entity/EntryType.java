// Stand-in for the host platform's type kd.bos.entity.EntryType: the row type of an entry (or sub-entry).
package kd.bos.entity;

import kd.bos.dataentity.entity.LocaleString;

public class EntryType extends EntityType {
    public EntryType(String name, LocaleString displayName) {
        super(name, displayName);
    }
}
