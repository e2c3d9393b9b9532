/*
 * Resolves data entity types for DcJsonSerializer while rule elements are read and written. The
 * constructor registers the CtWriteBackRuleElement type under its exact, case-sensitive name. On
 * read, a "class" attribute takes precedence and is registered through TypesContainer; otherwise
 * the element name is looked up in the map.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.serialization.DcBinder;
import kd.bos.dataentity.utils.OrmUtils;
import kd.bos.entity.rule.BR;

public class CtWriteBackRuleElementDcBinder extends DcBinder
{
    protected Map<String, IDataEntityType> _dts = new HashMap<>();

    public CtWriteBackRuleElementDcBinder()
    {
        super.setIgnoreCase(false);

        IDataEntityType ruleType = OrmUtils.getDataEntityType(CtWriteBackRuleElement.class);
        this._dts.put(ruleType.getName(), ruleType);
    }

    public IDataEntityType tryBindToType(String elementName, Map<String, String> attributes)
    {
        String className = attributes.get("class");
        if (className != null) {
            return OrmUtils.getDataEntityType(TypesContainer.getOrRegister(className));
        }
        if (super.isIgnoreCase()) {
            return this._dts.get(elementName.toLowerCase());
        }
        return this._dts.get(elementName);
    }

    /**
     * Only BR instances get a "class" attribute holding their concrete class name, so reading them
     * back resolves the same subclass. Every other entity gets null.
     */
    public Map<String, String> getDataEntityAttributes(Object dataEntity)
    {
        Map<String, String> attr = null;
        if (dataEntity instanceof BR) {
            attr = new HashMap<>();
            attr.put("class", dataEntity.getClass().getName());
        }
        return attr;
    }
}
