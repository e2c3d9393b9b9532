// Stand-in for the host platform's type kd.bos.entity.BasedataEntityType: a base-data main type, naming its number field.
package kd.bos.entity;

import kd.bos.dataentity.entity.LocaleString;

public class BasedataEntityType extends MainEntityType {
    private final String numberProperty;

    public BasedataEntityType(String name, LocaleString displayName, String numberProperty) {
        super(name, displayName);
        this.numberProperty = numberProperty;
    }

    public String getNumberProperty() {
        return numberProperty;
    }
}
