package com.galrino.iihip.sdk.message;

import java.util.Map;

/**
 * @Description 节点接口
 */

public abstract class Element {

    /**
     * 节点名称集合
     */
    private Map<String, Element> elementMap;

    /**
     * 节点
     */
    private Object bodyElementType;

    /**
     * Subclasses use the map to keep child nodes by name and the body to hold the underlying
     * object the node writes into.
     */
    protected Map<String, Element> getElementMap() {
        return elementMap;
    }

    protected void setElementMap(Map<String, Element> elementMap) {
        this.elementMap = elementMap;
    }

    protected Object getBodyElementType() {
        return bodyElementType;
    }

    protected void setBodyElementType(Object bodyElement) {
        this.bodyElementType = bodyElement;
    }

    /**
     * 创建子节点
     *
     * @param key 节点名称
     * @return Element
     */
    public abstract Element createElement(String key);

    /**
     * 给子节点赋值
     *
     * @param key 节点名称
     * @param val 值
     */
    public abstract void addChildValue(String key, Object val);
}
