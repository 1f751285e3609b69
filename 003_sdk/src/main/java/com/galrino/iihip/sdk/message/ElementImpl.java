/*
 * Fills Avro generic data one node at a time, where each ElementImpl wraps a GenericRecord or a
 * GenericArray in its body slot. createElement adds a child record or a new item of an array
 * field, and returns a node wrapping it. addChildValue writes a leaf value or a whole primitive
 * array into the wrapped record after checking it against the field schema. For array fields, the
 * parent caches one array node per field name in its element map, so repeated createElement calls
 * append to the same array. Failures throw MessageBuildException naming the field.
 */
package com.galrino.iihip.sdk.message;

import com.galrino.iihip.sdk.exception.Errors;
import com.galrino.iihip.sdk.exception.MessageBuildException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.avro.LogicalType;
import org.apache.avro.Schema;
import org.apache.avro.generic.GenericArray;
import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericRecord;

/**
 * @Description 节点实体类
 */

public final class ElementImpl extends Element {

    /**
     * The Avro logical type name checked for Date values; the other three match Avro type names to
     * Java class names in checkDataType.
     */
    private final String CONST_TIMESTAMP_MILLIS = "timestamp-millis";
    private final String CONST_INT = "int";
    private final String CONST_DATE = "date";
    private final String CONST_INTEGER = "integer";

    /**
     * 创建子节点
     *
     * @param key 子节点名字
     * @return element
     */
    @Override
    public Element createElement(String key) {
        Element element = new ElementImpl();

        // A node whose body is neither a record nor an array gets back a new node with no body.
        Object parentObj = this.getBodyElementType();

        // 父节点是record类型
        if (parentObj instanceof GenericRecord) {
            GenericRecord parent = (GenericRecord) parentObj;
            Schema.Field field = parent.getSchema().getField(key);
            Schema fieldSchema = field.schema();
            Schema.Type typeName = fieldSchema.getType();

            element = selectType(key, element, parent, fieldSchema, typeName);
        } else if (parentObj instanceof GenericArray) {
            // 父节点是数组类型
            GenericArray genericArray = (GenericArray) parentObj;

            Schema schema = genericArray.getSchema().getElementType();
            Schema.Type typeName = schema.getType();

            // Each call appends a fresh record or nested array to the parent array and returns a
            // node wrapping it; for any other item type nothing is appended and the returned node
            // has no body.
            if (Schema.Type.RECORD.equals(typeName)) {
                GenericRecord record = new GenericData.Record(schema);
                element.setBodyElementType(record);
                genericArray.add(record);
            } else if (Schema.Type.ARRAY.equals(typeName)) {
                // 5 is only the initial capacity; the array grows as items are added.
                GenericData.Array array = new GenericData.Array(5, schema);
                element.setBodyElementType(array);
                genericArray.add(array);
            }
        }

        return element;
    }

    /**
     * 判断类型，构建节点
     *
     * @param key        子节点名字
     * @param element    当前节点
     * @param parent     父节点
     * @param fieldSchema fieldSchema
     * @param type        type
     * @return Element
     */
    private Element selectType(String key, Element element,GenericRecord parent,Schema fieldSchema,Schema.Type type) {
        // For a union, the first non-null branch is taken as the real type, so a field declared as
        // [null, record] is treated as a record.
        Schema realSchema = fieldSchema;
        if (Schema.Type.UNION.equals(type)) {
            List<Schema> schemas = fieldSchema.getTypes();
            for (Schema schema : schemas) {
                Schema.Type name = schema.getType();
                if (Schema.Type.NULL.equals(name)) {
                    continue;
                } else {
                    realSchema = schema;
                    break;
                }
            }
        }

        if (Schema.Type.ARRAY.equals(realSchema.getType())) {
            // Array fields go through the cached array node, so the returned node wraps a new item
            // of that array rather than the array itself.
            element = generateInfo(key);
        } else if (Schema.Type.RECORD.equals(realSchema.getType())) {
            GenericRecord genericRecord = new GenericData.Record(realSchema);
            element.setBodyElementType(genericRecord);
            parent.put(key, genericRecord);
        } else {
            // Leaf fields are rejected here; they are set with addChildValue.
            throw new MessageBuildException(key,"请使用赋值语句");
        }
        return element;
    }

    /**
     * 创建数组类型节点
     *
     * @param key 节点key
     * @return Element
    */
    private Element generateInfo(String key) {
        Element element;
        // Example: two createElement("items") calls on a record whose items field is an array of
        // records. The first finds nothing cached, creates the array, appends record 1 and caches
        // the array node under items; the second reuses it and appends record 2, so the array
        // holds two items.
        Map<String, Element> mapInfo = getElementMap();
        // 存放数组节点
        if (mapInfo == null) {
            mapInfo = new HashMap<String, Element>();
            this.setElementMap(mapInfo);
            Element arrayElement = createArrayElement(key);
            element = arrayElement.createElement(key);
            mapInfo.put(key, arrayElement);
        } else {
            if (mapInfo.get(key) != null) {
                Element arrayElement = mapInfo.get(key);
                element = arrayElement.createElement(key);
            } else {
                Element arrayElement = createArrayElement(key);
                element = arrayElement.createElement(key);
                mapInfo.put(key, arrayElement);
                this.setElementMap(mapInfo);
            }
        }
        return element;
    }

    /**
     * 创建数组节点
     *
     * @param name 节点名称
     * @return element
     */
    private Element createArrayElement(String name) {
        // Puts a new empty array into the current record's field, replacing any value there, and
        // returns a node wrapping it. For a union, the first non-null branch is used as the array
        // schema. For a field of any other type, the node has no body.
        Element element = new ElementImpl();
        Object selfType = this.getBodyElementType();

        // 当前节点是record类型
        if (selfType instanceof GenericRecord) {
            GenericRecord record = (GenericRecord) selfType;
            Schema schema = record.getSchema().getField(name).schema();
            Schema.Type typeName = schema.getType();
            if (Schema.Type.ARRAY.equals(typeName)) {
                GenericData.Array array = new GenericData.Array(5, schema);
                element.setBodyElementType(array);
                record.put(name, array);
            }
            if (Schema.Type.UNION.equals(typeName)) {
                List<Schema> schemas = schema.getTypes();
                Schema.Type schemaName = null;
                for (Schema sche : schemas) {
                    schemaName = sche.getType();
                    if (Schema.Type.NULL.equals(schemaName)) {
                        continue;
                    } else {
                        GenericData.Array array = new GenericData.Array(5, sche);
                        element.setBodyElementType(array);
                        record.put(name, array);
                        break;
                    }
                }
            }
        }
        return element;
    }

    /**
     * 往节点里添加子节点
     *
     * @param key 子节点名字
     * @param val 子节点值
     */
    @Override
    public void addChildValue(String key, Object val) {
        // Only a record body is handled; on a node wrapping an array or nothing, the call does
        // nothing.
        Object selfType = this.getBodyElementType();
        boolean nullable = false;
        // 当前节点是record类型
        if (selfType instanceof GenericRecord) {
            Schema schema = null;
            try {
                // For an unknown field name getField returns null, and the resulting exception is
                // reported as a missing node.
                schema = ((GenericRecord) selfType).getSchema().getField(key).schema();
            } catch (Exception e1) {
                throw new MessageBuildException(key, "该节点名称不存在");
            }
            Schema.Type type = schema.getType();

            // 判断是否是联合类型
            if (Schema.Type.UNION.equals(type)) {
                // For a non-null value, the first non-null union branch becomes the target schema.
                // A null value keeps the union type and is stored as-is below without any check.
                // Union fields are marked nullable.
                List<Schema> schemas = schema.getTypes();
                if (val != null) {
                    for (Schema sche : schemas) {
                        Schema.Type name = sche.getType();
                        if (Schema.Type.NULL.equals(name)) {
                            continue;
                        } else {
                            schema = sche;
                            type = name;
                            break;
                        }
                    }
                }
                nullable = true;
            } else {
                // Non-union fields reject null and any value whose string form is blank, such as a
                // whitespace-only string.
                if (val == null || "".equals(val.toString().trim())) {
                    throw new MessageBuildException(Errors.MESSAGE_FIELD_TYPE_ERROR, key);
                }
            }

            if (Schema.Type.RECORD.equals(type)) {
                throw new MessageBuildException(key, "该节点不是值节点");
            }

            if (Schema.Type.ARRAY.equals(type)) {
                // A fresh array replaces whatever the field held, so a second call for the same
                // key overwrites rather than appends.
                Element element = createArrayElement(key);
                GenericArray array = (GenericArray) element.getBodyElementType();
                array.clear();
                //判断数组类型
                if (schema.getElementType().getLogicalType() != null && CONST_TIMESTAMP_MILLIS.equals(schema.getElementType().getLogicalType().getName())) {
                    String logicalTypeName = schema.getElementType().getLogicalType().getName();
                    if (CONST_TIMESTAMP_MILLIS.equals(logicalTypeName)) {
                        try {
                            Date[] dateVals = (Date[]) val;
                            for (Date d : dateVals) {
                                array.add(d);
                            }
                        } catch (ClassCastException e) {
                            throw new MessageBuildException(Errors.MESSAGE_FIELD_TYPE_ERROR, key, Date[].class.getSimpleName(), val.getClass().getSimpleName());
                        }
                    }
                } else {
                    Schema.Type elementType = schema.getElementType().getType();
                    // Each case needs the exact Java array type, so an Integer[] for an int field
                    // fails the cast to int[]. String items must be non-null and non-blank. Other
                    // element types, such as booleans or records, add nothing.
                    switch (elementType) {
                        case STRING:
                            String[] stringVals = null;
                            try {
                                stringVals = (String[]) val;
                            } catch (Exception e) {
                                throw new MessageBuildException(key, "数组类型不正确，要求类型为string");
                            }
                            for (int i = 0; i < stringVals.length; i++) {
                                if (stringVals[i] == null || "".equals(stringVals[i].trim())) {
                                    throw new MessageBuildException(key, "数组中的值不能为空");
                                }
                                array.add(stringVals[i]);
                            }
                            break;
                        case INT:
                            int[] intVals = null;
                            try {
                                intVals = (int[]) val;
                            } catch (Exception e) {
                                throw new MessageBuildException(key, "数组类型不正确，要求类型为int");
                            }
                            for (int i = 0; i < intVals.length; i++) {
                                array.add(intVals[i]);
                            }
                            break;
                        case LONG:
                            long[] longVals = null;
                            try {
                                longVals = (long[]) val;
                            } catch (Exception e) {
                                throw new MessageBuildException(key, "数组类型不正确，要求类型为long");
                            }
                            for (int i = 0; i < longVals.length; i++) {
                                array.add(longVals[i]);
                            }
                            break;
                        case FLOAT:
                            float[] floatVals = null;
                            try {
                                floatVals = (float[]) val;
                            } catch (Exception e) {
                                throw new MessageBuildException(key, "数组类型不正确，要求类型为float");
                            }
                            for (int i = 0; i < floatVals.length; i++) {
                                array.add(floatVals[i]);
                            }
                            break;
                        case DOUBLE:
                            double[] doubleVals = null;
                            try {
                                doubleVals = (double[]) val;
                            } catch (Exception e) {
                                throw new MessageBuildException(key, "数组类型不正确，要求类型为double");
                            }
                            for (int i = 0; i < doubleVals.length; i++) {
                                array.add(doubleVals[i]);
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Only union fields reject an empty array. Example: new String[0] on a [null,
                // array<string>] field throws, while on a plain array<string> field it stores an
                // empty array.
                if (nullable) {
                    if (array.isEmpty()) {
                        throw new MessageBuildException(key, "数组不能为空");
                    }
                }
            } else {
                // 可空字段赋null时不做类型校验
                if (val != null) {
                    checkDataType(val, schema, key);
                }
                GenericRecord r = (GenericRecord) selfType;
                r.put(key, val);
            }

        }
    }

    /**
     * Compares the value's lowercased simple class name with the schema's type name, mapping
     * Integer to int. A Long for a long field passes, while an Integer for a long field gives int
     * versus long and throws. A timestamp-millis field needs a Date instance, and any other
     * logical type skips the check.
     */
    private void checkDataType(Object val, Schema sche, String key) {
        Schema.Type type;
        LogicalType logicalType = sche.getLogicalType();
        if (logicalType != null) {
            String logicalTypeName = logicalType.getName();
            if (CONST_TIMESTAMP_MILLIS.equals(logicalTypeName)) {
                String valType = val.getClass().getSimpleName().toLowerCase();
                if (!(val instanceof Date)) {
                    throw new MessageBuildException(Errors.MESSAGE_FIELD_TYPE_ERROR, key, CONST_DATE, valType);
                }
            }
        } else {
            type = sche.getType();
            String _type = type.getName().toLowerCase();
            String valType = val.getClass().getSimpleName().toLowerCase();
            if (CONST_INTEGER.equals(valType)) {
                valType = CONST_INT;
            }
            if (!_type.equals(valType)) {
                throw new MessageBuildException(Errors.MESSAGE_FIELD_TYPE_ERROR, key, _type, valType);
            }
        }
    }
}
