// Stand-in for the host platform's type kd.bos.dataentity.serialization.DcJsonSerializer: writes and reads the annotated
// properties of a data entity as JSON, through jackson-databind. Format: {"<TypeName>": {"<Property>": value, ...}};
// nested objects are JSON objects, collections are arrays, and the binder's attributes are written as "@<name>" keys.
package kd.bos.dataentity.serialization;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import kd.bos.dataentity.entity.ISupportInitialize;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityType;
import kd.bos.dataentity.utils.OrmUtils;

public class DcJsonSerializer {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private final DcBinder binder;
    private boolean localeValueFull;

    public DcJsonSerializer(DcBinder binder) {
        this.binder = binder;
    }

    /** True: a LocaleString is written and read with all its languages; false: as the default language's text. */
    public void setIsLocaleValueFull(boolean localeValueFull) {
        this.localeValueFull = localeValueFull;
    }

    /** Writes the whole entity; the base entity is not needed to read it back. */
    public String serializeToString(Object entity, Object baseEntity) {
        DataEntityType type = (DataEntityType) OrmUtils.getDataEntityType(entity.getClass());
        ObjectNode root = MAPPER.createObjectNode();
        root.set(type.getName(), write(entity));
        return root.toString();
    }

    /** Reads the entity; with a base entity, the JSON is applied onto a copy of it. Null when no type is bound. */
    public Object deserializeFromString(String json, Object baseEntity) {
        try {
            JsonNode root = MAPPER.readTree(json);
            String elementName = root.fieldNames().next();
            JsonNode node = root.get(elementName);
            IDataEntityType type = binder.tryBindToType(elementName, attributes(node));
            if (type == null) {
                return null;
            }
            Object entity = baseEntity == null ? ((DataEntityType) type).createInstance()
                    : deserializeFromString(serializeToString(baseEntity, null), null);
            read(entity, node);
            return entity;
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private ObjectNode write(Object entity) {
        ObjectNode node = MAPPER.createObjectNode();
        Map<String, String> attributes = binder.getDataEntityAttributes(entity);
        if (attributes != null) {
            attributes.forEach((k, v) -> node.put("@" + k, v));
        }
        DataEntityType type = (DataEntityType) OrmUtils.getDataEntityType(entity.getClass());
        for (DataEntityType.Property property : type.getProperties()) {
            Object value = property.getValue(entity);
            if (value == null) {
                continue;
            }
            if (property.collection != null) {
                ArrayNode items = node.putArray(property.name);
                for (Object item : (Collection<?>) value) {
                    items.add(write(item));
                }
            } else if (property.simple == null) {
                node.set(property.name, write(value));
            } else if (value instanceof LocaleString && !localeValueFull) {
                node.put(property.name, value.toString());
            } else {
                node.set(property.name, MAPPER.valueToTree(value));
            }
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private void read(Object entity, JsonNode node) {
        if (entity instanceof ISupportInitialize) {
            ((ISupportInitialize) entity).beginInit();
        }
        DataEntityType type = (DataEntityType) OrmUtils.getDataEntityType(entity.getClass());
        for (DataEntityType.Property property : type.getProperties()) {
            JsonNode value = node.get(property.name);
            if (value == null || value.isNull()) {
                continue;
            }
            if (property.collection != null) {
                Collection<Object> items = (Collection<Object>) property.getValue(entity);
                if (items == null) {
                    items = new java.util.ArrayList<>();
                    property.setValue(entity, items);
                }
                items.clear();
                for (JsonNode item : value) {
                    items.add(readNested(property.collection.collectionItemPropertyType(), item));
                }
            } else if (property.setter == null) {
                continue;
            } else if (property.simple == null) {
                property.setValue(entity, readNested(property.getter.getReturnType(), value));
            } else if (property.getter.getReturnType() == LocaleString.class) {
                LocaleString text = readLocale(value);
                if (text != null) {
                    property.setValue(entity, text);
                }
            } else {
                property.setValue(entity, MAPPER.convertValue(value, property.getter.getReturnType()));
            }
        }
        if (entity instanceof ISupportInitialize) {
            ((ISupportInitialize) entity).endInit();
        }
    }

    private LocaleString readLocale(JsonNode value) {
        if (localeValueFull) {
            return value.isObject() ? MAPPER.convertValue(value, LocaleString.class) : null;
        }
        if (value.isObject()) {
            JsonNode text = value.get(LocaleString.DEFAULT_LOCALE);
            return text == null ? null : new LocaleString(text.asText());
        }
        return new LocaleString(value.asText());
    }

    private Object readNested(Class<?> declaredType, JsonNode node) {
        IDataEntityType bound = binder.tryBindToType(declaredType.getSimpleName(), attributes(node));
        DataEntityType type = bound != null ? (DataEntityType) bound : (DataEntityType) OrmUtils.getDataEntityType(declaredType);
        Object entity = type.createInstance();
        read(entity, node);
        return entity;
    }

    private static Map<String, String> attributes(JsonNode node) {
        Map<String, String> attributes = new HashMap<>();
        for (Iterator<String> names = node.fieldNames(); names.hasNext();) {
            String name = names.next();
            if (name.startsWith("@")) {
                attributes.put(name.substring(1), node.get(name).asText());
            }
        }
        return attributes;
    }
}
