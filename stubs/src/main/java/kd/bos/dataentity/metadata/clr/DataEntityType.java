// Stand-in for the host platform's data-entity type of a Java class: the properties its annotated getters declare.
package kd.bos.dataentity.metadata.clr;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kd.bos.dataentity.entity.CollectionPropertyAttribute;
import kd.bos.dataentity.entity.ComplexPropertyAttribute;
import kd.bos.dataentity.entity.DataEntityTypeAttribute;
import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.dataentity.metadata.IDataEntityType;

public class DataEntityType implements IDataEntityType {
    private final Class<?> type;
    private final List<Property> properties = new ArrayList<>();

    public DataEntityType(Class<?> type) {
        this.type = type;
        for (Method getter : type.getMethods()) {
            String name = getter.getName();
            int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
            if (prefix == 0 || getter.getParameterCount() != 0) {
                continue;
            }
            SimplePropertyAttribute simple = getter.getAnnotation(SimplePropertyAttribute.class);
            CollectionPropertyAttribute collection = getter.getAnnotation(CollectionPropertyAttribute.class);
            if (simple == null && collection == null && getter.getAnnotation(ComplexPropertyAttribute.class) == null) {
                continue;
            }
            Method setter = null;
            try {
                setter = type.getMethod("set" + name.substring(prefix), getter.getReturnType());
            } catch (NoSuchMethodException e) {
                // read-only property: a collection is filled through its getter
            }
            String key = simple != null && !simple.name().isEmpty() ? simple.name() : name.substring(prefix);
            properties.add(new Property(key, simple, collection, getter, setter));
        }
        properties.sort(Comparator.comparing(p -> p.name));
    }

    @Override
    public String getName() {
        return type.getSimpleName();
    }

    public String getTableName() {
        DataEntityTypeAttribute attribute = type.getAnnotation(DataEntityTypeAttribute.class);
        return attribute == null ? null : attribute.tableName();
    }

    public List<Property> getProperties() {
        return properties;
    }

    public Object createInstance() {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName(), e);
        }
    }

    /** One annotated getter (and its setter, if any). */
    public static class Property {
        public final String name;
        public final SimplePropertyAttribute simple;
        public final CollectionPropertyAttribute collection;
        public final Method getter;
        public final Method setter;

        Property(String name, SimplePropertyAttribute simple, CollectionPropertyAttribute collection, Method getter, Method setter) {
            this.name = name;
            this.simple = simple;
            this.collection = collection;
            this.getter = getter;
            this.setter = setter;
        }

        public Object getValue(Object entity) {
            try {
                return getter.invoke(entity);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }

        public void setValue(Object entity, Object value) {
            try {
                setter.invoke(entity, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
    }
}
